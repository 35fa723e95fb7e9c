/*
 * On click, hands the stored ActivityResultLauncher and the clicked view to a static launchPicker
 * method: PictureColorActivity's for kind 0, PictureNineActivity's for any other value.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener4 implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener4(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PictureColorActivity.launchPicker(launcher, view);
                break;
            default:
                PictureNineActivity.launchPicker(launcher, view);
        }
    }
}
