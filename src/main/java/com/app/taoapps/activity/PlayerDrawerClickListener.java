/*
 * Click listener for an option in a drawer popup that stores the popup, five TextViews and a type,
 * and on click forwards all of them with the clicked view to a handler on the popup. It has the
 * same shape as DrawerTextClickListener and ParseDrawerClickListener; only the popup classes and
 * handlers differ.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

/** Forwards a click on a drawer option to the popup's handler chosen by {@code type}. */
public final class PlayerDrawerClickListener implements View.OnClickListener {
    public final int type;
    public final DrawerPopupView popup;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    /**
     * The type is not checked against the popup's class here; a mismatch surfaces only as a
     * ClassCastException on click.
     */
    public PlayerDrawerClickListener(DrawerPopupView drawerPopupView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, int i) {
        this.type = i;
        this.popup = drawerPopupView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 expects PlayerActivity.CustomDrawerPopupView, which plays at 1.5x. Any other
        // value expects VideoParseActivity.CustomDrawerPopupView, which slows playback.
        switch (this.type) {
            case 0:
                // Type 0 uses a static handler that takes the popup as its first argument, while
                // the default branch calls an instance method on the cast popup.
                PlayerActivity.CustomDrawerPopupView.onSpeed15Clicked((PlayerActivity.CustomDrawerPopupView) this.popup, this.textView, this.textView2, this.textView3, this.textView4, this.textView5, view);
                return;
            default:
                ((VideoParseActivity.CustomDrawerPopupView) this.popup).onSpeedSlow(this.textView, this.textView2, this.textView3, this.textView4, this.textView5, view);
                return;
        }
    }
}
