/*
 * One click listener class shared by two screens: kind 0 forwards the click to
 * DebugActivity.onButtonClick, and any other kind forwards it to GameSearchActivity.onEmptyClick.
 */
package com.app.taoapps.activity;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                DebugActivity.onButtonClick(view);
                return;
            }
            default: {
                GameSearchActivity.onEmptyClick(view);
                return;
            }
        }
    }
}
