/*
 * Shows Aria download tasks in a list and keeps each row in step with download events.
 * initActivity styles the bars, registers the activity with Aria, loads every known task in
 * reversed order into mData and hands that same list to DownAdapter. The task callbacks, reached
 * through the listener proxy, pass each task's entity to the adapter. Progress ticks go through
 * setProgress and every other state change through updateState. A single overflow menu entry
 * removes all tasks and empties the list.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoapps.adapter.DownAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDownloadBinding;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {
    private DownAdapter mAdapter;
    /**
     * The adapter is given this exact list, so clearing or filling it here changes what the
     * adapter shows once it is notified.
     */
    private List<AbsEntity> mData = new ArrayList<>();

    private void backClick(View v) {
        onBackPressed();
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String string, int key) {
        try {
            int len = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] buffer = new byte[len];

            byte lastEncodeByte;
            int i;
            for(i = 0; i < len; ++i) {
                lastEncodeByte = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                buffer[i] = lastEncodeByte;
            }

            lastEncodeByte = (byte)(key ^ 110);
            buffer[0] = (byte)(buffer[0] ^ 22);

            for(i = 1; i < len; ++i) {
                buffer[i] = (byte)(buffer[i] ^ buffer[i - 1] ^ lastEncodeByte);
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry point used by the navigation click dispatch class.
    public static void dispatchBackClick(DownloadActivity activity, View view) {
        activity.backClick(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(((ActivityDownloadBinding)this.binding).toolbar);
        // Dark icons are used unless the whole uiMode value equals exactly 33.
        mImmersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        this.setSupportActionBar(((ActivityDownloadBinding)this.binding).toolbar);
        ((ActivityDownloadBinding)this.binding).ctl.setTitle(stringDecrypt("", 52));
        ((ActivityDownloadBinding)this.binding).ctl.setSubtitle(stringDecrypt("", 52));
        ((ActivityDownloadBinding)this.binding).toolbar.setNavigationOnClickListener(new androidx.navigation.SharedClickListener(9, this));
        Utils.setClipRadius(((ActivityDownloadBinding)this.binding).rv, 10);
        // Registering lets Aria send this activity's task events, which arrive through the
        // listener proxy's callbacks.
        Aria.download(this.context).register();
        ((ActivityDownloadBinding)this.binding).rv.setItemViewCacheSize(9999);
        // A null or empty list leaves mData empty, and the adapter starts with no rows.
        List<AbsEntity> list = Aria.download(this).getTotalTaskList();
        if (null != list && !list.isEmpty()) {
            this.mData.addAll(list);
        }

        // The list shows tasks in the reverse of the order Aria returns them.
        Collections.reverse(this.mData);
        this.mAdapter = new DownAdapter(this.mData);
        ((ActivityDownloadBinding)this.binding).rv.setLayoutManager(new LinearLayoutManager(this.context));
        ((ActivityDownloadBinding)this.binding).rv.setAdapter(this.mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 with showAsAction 0 puts this single entry in the overflow menu, and
        // onOptionsItemSelected matches on that id.
        menu.add(0, 0, 0, stringDecrypt("", 52)).setShowAsAction(0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The false argument removes the task records but keeps the downloaded files on disk.
            // The local list is then cleared and the adapter notified, so the rows disappear at
            // once.
            Aria.download(this).removeAllTask(false);
            this.mData.clear();
            Objects.requireNonNull(((ActivityDownloadBinding)this.binding).rv.getAdapter()).notifyDataSetChanged();
        }

        // Every selection, including id 0, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void onPre(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    public void onWait(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    /**
     * Running ticks go to setProgress, while every other event in this class goes to updateState.
     */
    public void taskRunning(DownloadTask task) {
        this.mAdapter.setProgress(task.getEntity());
    }

    public void taskComplete(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        this.mAdapter.updateState(task.getEntity());
    }

    public void taskFail(DownloadTask task) {
        // Failure is the only event checked for a null task or entity, and when either is null
        // nothing is updated.
        if (null != task && null != task.getEntity()) {
            this.mAdapter.updateState(task.getEntity());
        }

    }
}
