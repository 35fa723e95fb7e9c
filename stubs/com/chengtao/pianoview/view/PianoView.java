// Stand-in for PianoView (com.chengtao.pianoview, not served by any registry): a keyboard of 52 white
// and 36 black keys drawn on a canvas, scrolled by a 0-100 progress, that plays a tone when a key is
// pressed and reports the key to its listener.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.chengtao.pianoview.utils.AudioUtils;

import java.util.ArrayList;
import java.util.List;

public class PianoView extends View {
    private static final int WHITE_KEYS = 52;
    /** White keys of an octave (from C) that have a black key on their right. */
    private static final boolean[] HAS_BLACK = {true, true, false, true, true, true, false};

    public AudioUtils audioUtils;
    /** True while an auto-play thread runs. */
    public boolean isAutoPlaying;
    private boolean canPress = true;
    private int maxStream = 10;
    private int scrollX;
    private final int[] whiteSemitones = new int[WHITE_KEYS];
    private final List<Integer> blackSemitones = new ArrayList<>();
    private final List<Integer> blackAfterWhite = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPianoListener pianoListener;
    private OnPianoAutoPlayListener autoPlayListener;
    private OnLoadAudioListener loadAudioListener;
    private int pressedWhite = -1;
    private int pressedBlack = -1;

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The keyboard starts at A0: white keys A, B, then C D E F G A B per octave.
        int semitone = 0;
        int[] steps = {2, 1, 2, 2, 1, 2, 2}; // from A: A-B, B-C, C-D, D-E, E-F, F-G, G-A
        for (int i = 0; i < WHITE_KEYS; i++) {
            whiteSemitones[i] = semitone;
            int noteFromC = (i + 5) % 7; // 0 = C
            if (i < WHITE_KEYS - 1 && HAS_BLACK[noteFromC]) {
                blackSemitones.add(semitone + 1);
                blackAfterWhite.add(i);
            }
            semitone += steps[i % 7];
        }
    }

    public void setSoundPollMaxStream(int maxStream) {
        this.maxStream = maxStream;
    }

    public void setPianoListener(OnPianoListener listener) {
        pianoListener = listener;
    }

    public void setAutoPlayListener(OnPianoAutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public OnPianoAutoPlayListener getAutoPlayListener() {
        return autoPlayListener;
    }

    public void setLoadAudioListener(OnLoadAudioListener listener) {
        loadAudioListener = listener;
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return (int) (whiteWidth() * WHITE_KEYS);
    }

    private float whiteWidth() {
        return Math.max(getHeight() / 4.5f, 1f);
    }

    /** Scrolls to the given progress, 0 (left end) to 100 (right end). */
    public void scroll(int progress) {
        scrollX = Math.max(0, (getPianoWidth() - getWidth()) * progress / 100);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (audioUtils == null) {
            audioUtils = new AudioUtils(getContext(), maxStream);
            int[] black = new int[blackSemitones.size()];
            for (int i = 0; i < black.length; i++) black[i] = blackSemitones.get(i);
            audioUtils.loadMusic(whiteSemitones, black, loadAudioListener);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pianoListener != null && oldw == 0) {
            pianoListener.onPianoInitFinish();
        }
    }

    private RectF blackRect(int i) {
        float ww = whiteWidth();
        float left = (blackAfterWhite.get(i) + 1) * ww - ww / 3 - scrollX;
        return new RectF(left, 0, left + ww * 2 / 3, getHeight() * 0.6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ww = whiteWidth();
        for (int i = 0; i < WHITE_KEYS; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == pressedWhite ? Color.LTGRAY : Color.WHITE);
            canvas.drawRect(i * ww - scrollX, 0, (i + 1) * ww - scrollX, getHeight(), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(i * ww - scrollX, 0, (i + 1) * ww - scrollX, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < blackSemitones.size(); i++) {
            paint.setColor(i == pressedBlack ? Color.DKGRAY : Color.BLACK);
            canvas.drawRect(blackRect(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPress) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < blackSemitones.size(); i++) {
                if (blackRect(i).contains(event.getX(), event.getY())) {
                    press(Piano.PianoKeyType.BLACK, i);
                    return true;
                }
            }
            int white = (int) ((event.getX() + scrollX) / whiteWidth());
            if (white >= 0 && white < WHITE_KEYS) {
                press(Piano.PianoKeyType.WHITE, white);
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressedWhite = pressedBlack = -1;
            invalidate();
        }
        return true;
    }

    /** Strikes a key: index is the white or black key number from the left. */
    public void press(Piano.PianoKeyType type, int index) {
        boolean white = type == Piano.PianoKeyType.WHITE;
        int whiteIndex = white ? index : blackAfterWhite.get(index);
        pressedWhite = white ? index : -1;
        pressedBlack = white ? -1 : index;
        invalidate();
        if (audioUtils != null) {
            audioUtils.play(white, index);
        }
        if (pianoListener != null) {
            int fromC = whiteIndex + 5; // keys counted from the C below A0
            pianoListener.onPianoClick(type, Piano.PianoVoice.values()[fromC % 7], fromC / 7, fromC % 7);
        }
    }

    /** Strikes the key an auto-play step names (group of seven white keys from C, position in it). */
    public void play(AutoPlayEntity entity) {
        int whiteIndex = Math.min(Math.max(entity.group * 7 + entity.position - 5, 0), WHITE_KEYS - 1);
        if (entity.type == Piano.PianoKeyType.WHITE) {
            press(Piano.PianoKeyType.WHITE, whiteIndex);
        } else {
            int black = blackAfterWhite.indexOf(whiteIndex);
            if (black >= 0) press(Piano.PianoKeyType.BLACK, black);
        }
    }
}
