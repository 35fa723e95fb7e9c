// Stand-in for the LrcView library (me.wcy.lrcview, not served by the registry): a view that
// parses LRC text ("[mm:ss.xx]line") and draws the line playing at the current time in the middle,
// with the lines around it above and below. Only the members the app calls are here.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = 0;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.set(normalPaint);
        currentPaint.setColor(Color.BLACK);
    }

    /** Runs the action on the main thread: at once when already there, else posted. */
    public void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }

    /** Replaces the lyrics; the second text (a translation) is shown under its timed line. */
    public void loadLrc(String mainLrcText, String secondLrcText) {
        runOnUi(() -> {
            times.clear();
            lines.clear();
            current = 0;
            parse(mainLrcText);
            if (secondLrcText != null) {
                List<Long> mainTimes = new ArrayList<>(times);
                List<String> mainLines = new ArrayList<>(lines);
                times.clear();
                lines.clear();
                parse(secondLrcText);
                for (int i = 0; i < times.size(); i++) {
                    int at = mainTimes.indexOf(times.get(i));
                    if (at >= 0) mainLines.set(at, mainLines.get(at) + "\n" + lines.get(i));
                }
                times.clear();
                lines.clear();
                times.addAll(mainTimes);
                lines.addAll(mainLines);
            }
            invalidate();
        });
    }

    /** Moves the highlight to the last line whose time is not after the given position in ms. */
    public void updateTime(long time) {
        runOnUi(() -> {
            int line = 0;
            for (int i = 0; i < times.size(); i++) {
                if (times.get(i) <= time) line = i;
            }
            if (line != current) {
                current = line;
                invalidate();
            }
        });
    }

    private void parse(String text) {
        if (text == null) return;
        for (String row : text.split("\\r?\\n")) {
            Matcher m = TIME.matcher(row);
            List<Long> rowTimes = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                if (m.group(3) != null) ms += Long.parseLong((m.group(3) + "00").substring(0, 3));
                rowTimes.add(ms);
                end = m.end();
            }
            for (Long t : rowTimes) {
                int at = 0;
                while (at < times.size() && times.get(at) <= t) at++;
                times.add(at, t);
                lines.add(at, row.substring(end).trim());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = normalPaint.getTextSize() * 2;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float lineY = y + (i - current) * step;
            if (lineY < -step || lineY > getHeight() + step) continue;
            canvas.drawText(lines.get(i).replace('\n', ' '), x, lineY, i == current ? currentPaint : normalPaint);
        }
    }
}
