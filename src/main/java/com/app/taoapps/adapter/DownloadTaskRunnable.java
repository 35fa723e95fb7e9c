/*
 * Runs the follow-up to a download-item click: it cancels the toast, passes the entity to
 * DownAdapter.handleTaskClick, then reloads the task from Aria by its id. If the reloaded task has
 * state 0, the click's params are stored on it as JSON and the row at the captured holder and
 * position is redrawn. The outer DownAdapter, reached through listener, supplies both the Context
 * for Aria and the adapter being refreshed.
 */
package com.app.taoapps.adapter;

import android.widget.Toast;

import com.app.taoapps.base.BaseAdapter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.gson.Gson;

import java.util.Map;

public final class DownloadTaskRunnable implements Runnable {
    public final AbsEntity entity;

    public final Toast toast;

    public final Map params;

    public final BaseAdapter.ViewHolder holder;

    public final int position;

    public final DownAdapter$1$1 listener;

    public DownloadTaskRunnable(DownAdapter$1$1 listener, Toast toast, AbsEntity entity, Map params, BaseAdapter.ViewHolder holder, int position) {
        this.listener = listener;
        this.toast = toast;
        this.entity = entity;
        this.params = params;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        DownAdapter$1$1 owner = listener;
        Toast toast = this.toast;
        AbsEntity entity = this.entity;
        toast.cancel();
        DownAdapter.handleTaskClick(owner.this$1.outer, entity);
        int type = entity.getTaskType();
        AbsEntity taskEntity = null;
        DownAdapter downAdapter = owner.this$1.outer;
        // The task type picks the Aria loader: 3 uses loadFtp, 4 loadFtpDir, 1 and 7 load, and 2
        // loadGroup. Any other type leaves taskEntity null, so nothing is stored or refreshed.
        if (type == 3) {
            taskEntity =
                    Aria.download(downAdapter.context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .getEntity();
        } else if (type == 4) {
            taskEntity =
                    Aria.download(downAdapter.context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions()
                    .getEntity();
        } else if (type == 1 || type == 7) {
            taskEntity =
                    Aria.download(downAdapter.context)
                    .load(entity.getId())
                    .ignoreCheckPermissions()
                    .getEntity();
        } else if (type == 2) {
            taskEntity =
                    Aria.download(downAdapter.context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .getEntity();
        }
        // This null check covers unmatched types as well as a lookup that returns no entity. For
        // example, a type-2 task in state 0 gets params serialized by Gson before its row is
        // refreshed.
        if (taskEntity != null && taskEntity.getState() == 0) {
            taskEntity.setStr(new Gson().toJson(params));
            DownAdapter.refreshItem(downAdapter, holder, position);
        }
    }
}
