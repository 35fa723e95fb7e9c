/*
 * Runs a landscape, full-screen piano screen around a PianoView. initActivity registers the
 * activity as the piano, auto-play, audio-load, seek bar and click listener. The seek bar's 0–100
 * progress drives the keyboard's horizontal scroll, and the two arrow buttons move that progress
 * by one visible width. The music button starts an AutoPlayThread over a fixed note list. Toasts
 * appear when auto-play starts and ends and on audio load events, and onDestroy releases the
 * view's audio pool and key-sound maps.
 */
package com.app.taoapps.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPianoBinding;
import com.chengtao.pianoview.utils.AudioUtils;
import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import com.chengtao.pianoview.view.AutoPlayThread;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;

public class PianoActivity extends BaseActivity<ActivityPianoBinding>
        implements OnPianoListener,
        OnLoadAudioListener,
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener,
        OnPianoAutoPlayListener {
    /**
     * Thumb offset in dp, turned into pixels in initActivity; at 480 dpi it becomes -60 px.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20F;
    private final ArrayList<AutoPlayEntity> litterStarList = new ArrayList<>();
    {
        // 小星星: white keys of the middle group (0 = C), a longer break after each line's last note
        int[] notes = {0, 0, 4, 4, 5, 5, 4, 3, 3, 2, 2, 1, 1, 0, 4, 4, 3, 3, 2, 2, 1,
                4, 4, 3, 3, 2, 2, 1, 0, 0, 4, 4, 5, 5, 4, 3, 3, 2, 2, 1, 1, 0};
        // 42 notes; i % 7 == 6 picks indices 6, 13, 20, 27, 34 and 41, so those six notes get 800
        // and the other 36 get 400.
        for (int i = 0; i < notes.length; i++) {
            litterStarList.add(new AutoPlayEntity(Piano.PianoKeyType.WHITE, 4, notes[i], i % 7 == 6 ? 800 : 400));
        }
    }
    /**
     * Seek bar step per arrow click, in percent. 0 means it is not yet known, and onClick computes
     * it on first use.
     */
    private int scrollProgress = 0;
    private boolean isPlay = false;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        // Allows up to 10 simultaneous streams in the view's sound pool.
        binding.pv.setSoundPollMaxStream(10);
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
    }

    private float convertDpToPixel(float dp) {
        float px;
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.densityDpi;
        float baseDensity = DisplayMetrics.DENSITY_DEFAULT;
        // dp is scaled by densityDpi / 160 (DENSITY_DEFAULT); for example, -20 dp at 320 dpi gives
        // -40 px.
        px = dp * (density / baseDensity);
        return px;
    }

    @Override
    public void onClick(View view) {
        // Computed on a click rather than in initActivity, once the view has been laid out. If the
        // division throws (such as when the piano width is 0) or rounds down to 0, the step stays
        // 0 and is tried again on the next click.
        if (scrollProgress == 0) {
            try {
                //可见宽度占钢琴总宽度的百分比，即每次滑动的进度
                scrollProgress = (binding.pv.getLayoutWidth() * 100) / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (view.getId() == R.id.iv_left_arrow) {
            // 向左滑动
            int pre = scrollProgress == 0 ? 0 : binding.sb.getProgress() - scrollProgress;
            if (pre < 0) {
                pre = 0;
            }
            binding.sb.setProgress(pre);
        } else if (view.getId() == R.id.iv_right_arrow) {
            // 向右滑动
            int next = scrollProgress == 0 ? 100 : binding.sb.getProgress() + scrollProgress;
            if (next > 100) {
                next = 100;
            }
            binding.sb.setProgress(next);
        } else if (view.getId() == R.id.iv_music) {
            if (!isPlay) {
                //调用自动演播
                PianoView pv = binding.pv;
                // The view's isAutoPlaying flag is set and key presses are disabled before the
                // thread starts, so a second click during playback starts no second thread.
                if (!pv.isAutoPlaying) {
                    pv.isAutoPlaying = true;
                    pv.setCanPress(false);
                    new AutoPlayThread(pv, litterStarList).start();
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also runs for programmatic changes, so the arrow buttons' setProgress calls scroll the
        // keyboard too.
        binding.pv.scroll(progress);
    }

    @Override
    public void onPianoClick(Piano.PianoKeyType key, Piano.PianoVoice keyState, int keyWidth, int index) {

    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
        // Cleared when the view reports that auto-play has ended.
        isPlay = false;
    }

    @Override
    public void onResume() {
        //锁定横屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Only requested when it differs, so a resume that is already in landscape makes no
            // new request; the request comes before super.onResume.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioError(Exception e) {
        Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioProgress(int i) {

    }

    @Override
    public void onPianoInitFinish() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the view holds no audioUtils. The pool is released before its field is
        // nulled, and both key-sound collections are cleared and dropped.
        AudioUtils soundManager = binding.pv.audioUtils;
        if (soundManager != null) {
            soundManager.context = null;
            soundManager.pool.release();
            soundManager.pool = null;
            soundManager.whiteKeyMusics.clear();
            soundManager.whiteKeyMusics = null;
            soundManager.blackKeyMusics.clear();
            soundManager.blackKeyMusics = null;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Turns each pair of characters into one byte: the first character's index in a lookup string
     * gives the high four bits, and the second gives the low four. The first byte is XORed with
     * 0x6b. Each later byte is XORed with the previous result and with a mask of length ^ 0x5d,
     * which is 0x2b for the 118 used here. Any exception is printed and an empty string is
     * returned.
     */
    public static String stringDecrypt(String encoded, int length) {
        try {
            final int len = encoded.length() / 2;
            final char[] encodedChars = encoded.toCharArray();
            final byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                byte n = (byte) (((("").indexOf(encodedChars[i * 2])) << 4) | (("").indexOf(encodedChars[i * 2 + 1])));
                result[i] = n;
            }
            byte uiRippleMask = (byte) (length ^ 0x5d);
            byte p = (byte) (result[0] ^ 0x6b);
            result[0] = p;
            for (int i = 1; i < len; i++) {
                p = (byte) (result[i] ^ p ^ uiRippleMask);
                result[i] = p;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
