/*
 * Forwards a touch event, by kind, to LengthActivity's or VolumeActivity's handleTouch and returns
 * that method's answer; for any other kind it treats the callback as a Material SearchView.
 */
package com.app.taoapps.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback callback;

    public TouchListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return LengthActivity.handleTouch((LengthActivity) this.callback, v, event);
            case 1:
                return VolumeActivity.handleTouch((VolumeActivity) this.callback, v, event);
            default:
                // SearchView's content touch handler: hides the keyboard when the window resizes nothing.
                SearchView searchView = (SearchView) this.callback;
                // With SOFT_INPUT_ADJUST_NOTHING the window does not resize for the keyboard, so a
                // touch clears focus and hides the keyboard instead.
                if (searchView.getSoftInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.clearFocusAndHideKeyboard();
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
        }
    }
}
