/*
 * Floating clock service: onCreate builds a text view and adds it as an overlay window, then a
 * main-thread runnable updates it each second until onDestroy removes both. Dragging rewrites the
 * window position from the touch point. If adding the window fails, the service stops itself
 * before the ticker starts.
 */
package com.app.taoapps.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Floating clock: a small window over other apps that shows the time to the second and can be
 * dragged; it is removed when the service stops.
 */
public class FloatingTimeService extends Service {
    /**
     * Main-looper handler, so the ticks may touch the text view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private WindowManager windowManager;
    private TextView clock;
    /**
     * Re-posts itself each second; it is first posted only after addView succeeds, so clock is
     * non-null here.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            clock.setText(format.format(new Date()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        clock = new TextView(this);
        clock.setTextColor(Color.WHITE);
        clock.setBackgroundColor(0x99000000);
        clock.setTextSize(18);
        clock.setPadding(16, 8, 16, 8);
        // TYPE_APPLICATION_OVERLAY is required from API 26, older versions take TYPE_PHONE; not
        // focusable so keys still reach the app beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes x and y offsets from the top-left corner, so the drag code can
        // use raw screen coordinates.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 200;
        clock.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Centres the window on the finger: raw x 500 on a 120-pixel-wide view gives x
                // 440.
                params.x = (int) event.getRawX() - view.getWidth() / 2;
                params.y = (int) event.getRawY() - view.getHeight() / 2;
                windowManager.updateViewLayout(view, params);
            }
            // Consuming the down event too is what keeps the move events coming.
            return true;
        });
        try {
            windowManager.addView(clock, params);
        } catch (RuntimeException e) {
            // No overlay permission: nothing is shown.
            clock = null;
            stopSelf();
            return;
        }
        handler.post(tick);
    }

    @Override
    public void onDestroy() {
        // Stops the ticker first; clock is null when the window was never added, so there is
        // nothing to remove.
        handler.removeCallbacks(tick);
        if (clock != null) {
            windowManager.removeView(clock);
        }
        super.onDestroy();
    }
}
