// Stand-in for SubtitleCollapsingToolbarLayout (collapsingtoolbarlayout-subtitle, not served by any
// registry): a Material CollapsingToolbarLayout whose subtitle is shown by its Toolbar child.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    @Nullable
    private CharSequence subtitle;

    public SubtitleCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        showSubtitle();
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showSubtitle();
    }

    /**
     * This stub passes the subtitle to each Toolbar child, so the Toolbar shows it. The library's
     * layout instead draws its own subtitle, which collapses and expands together with the title.
     */
    private void showSubtitle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setSubtitle(subtitle);
            }
        }
    }
}
