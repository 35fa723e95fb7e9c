/*
 * Hands a click and an ActivityResultLauncher to an image-picking handler. Kind 0 goes to
 * AvatarMakeActivity.pickAvatar, and any other kind goes to PictureHideActivity.pickPicture.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener3 implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener3(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AvatarMakeActivity.pickAvatar(this.launcher, v);
                return;
            default:
                PictureHideActivity.pickPicture(this.launcher, v);
                return;
        }
    }
}
