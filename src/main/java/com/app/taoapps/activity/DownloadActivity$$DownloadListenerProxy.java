/*
 * Forwards Aria download task events to a DownloadActivity, mapping each callback to the activity
 * method for the same event. setListener stores the target and must run before any event arrives,
 * because each forwarder dereferences it. Failure events pass on only the task, so the exception
 * is dropped.
 */
package com.app.taoapps.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadActivity obj;

    public DownloadActivity$$DownloadListenerProxy() {
    }

    @Override
    public void setListener(Object targetObj) {
        // The cast throws ClassCastException if the target is not a DownloadActivity.
        this.obj = (DownloadActivity)targetObj;
    }

    @Override
    public void onPre(DownloadTask task) {
        this.obj.onPre(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        this.obj.taskCancel(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.taskFail(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        this.obj.taskResume(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.taskComplete(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        this.obj.taskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        this.obj.taskStart(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        this.obj.onWait(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        this.obj.taskStop(task);
    }
}
