/*
 * Routes Aria download-task events to a DownActivity. setListener stores the activity, and each
 * callback passes the task on to the matching activity method. setListener must run before any
 * event arrives, because otherwise the field is null and the callbacks throw. The exception passed
 * to onTaskFail is dropped, and only the task reaches taskFail. onTaskRunning goes to taskRunning,
 * which updates progress rather than state.
 */
package com.app.taoapps;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownActivity activity;

    @Override
    public void setListener(Object listener) { activity = (DownActivity) listener; }

    @Override
    public void onPre(DownloadTask task) {
        activity.onPre(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        activity.onWait(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        activity.taskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.taskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        activity.taskFail(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        activity.taskResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.taskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        activity.taskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        activity.taskStop(task);
    }
}
