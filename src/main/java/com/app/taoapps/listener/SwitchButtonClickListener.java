package com.app.taoapps.listener;

import android.view.View;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.LanzouFolderActivity;

/** Click listener whose kind picks the screen handler that it calls. */
public final class SwitchButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // the splash's exit button on the PIN dialog
                FirstActivity.exitApp((FirstActivity) target, view);
                return;
            default:
                // 3: the folder screen's back button
                LanzouFolderActivity.goBack((LanzouFolderActivity) target, view);
                return;
        }
    }
}
