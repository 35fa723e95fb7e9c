/*
 * Click listener whose onClick reads PictureHideActivity$1.currentIndex into a local and takes no
 * other action.
 */
package com.app.taoapps.activity;

import android.view.View;

public final class PictureHideClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        final int currentIndex = PictureHideActivity$1.currentIndex;
    }
}
