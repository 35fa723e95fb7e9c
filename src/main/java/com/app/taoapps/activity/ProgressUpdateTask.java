/*
 * Runnable that writes a fractional progress value to PictureHideActivity's progress bar, scaled
 * to percent. For example, 0.42f becomes 42, and because the int cast truncates, 0.999f becomes
 * 99.
 */
package com.app.taoapps.activity;

import androidx.core.widget.ContentLoadingProgressBar;

import com.app.taoapps.R;

/**
 * 进度条更新任务类
 */
public final class ProgressUpdateTask implements Runnable {
    public final PictureHideActivity$1 owner;
    /**
     * Expected as a fraction from 0 to 1; values outside that range scale the same way.
     */
    public final float progress;

    public ProgressUpdateTask(PictureHideActivity$1 owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The bar is looked up on the outer activity, reached through owner.this$0, on every run.
        ContentLoadingProgressBar progressBar = owner.this$0.findViewById(R.id.progressBar);
        progressBar.setProgress((int) (progress * 100));
    }
}
