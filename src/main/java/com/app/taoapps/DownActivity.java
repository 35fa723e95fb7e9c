/*
 * Lists Aria download tasks, with the order reversed from Aria's list, and keeps each row current
 * as task events arrive through the listener proxy that calls the public task methods.
 * initActivity styles the bars and then calls initData. initData registers with Aria, loads the
 * task list, builds the adapter and wires the switch panel, whose two entries each remove every
 * task. mData is the same list the adapter displays, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.app.taoapps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoapps.adapter.DownAdapter;
import com.app.taoapps.adapter.SwitchListAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityDownBinding;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {
    private DownAdapter mAdapter;
    /**
     * Shared with mAdapter. Clearing or filling this list changes what the adapter shows.
     */
    private List<AbsEntity> mData = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Registers the activity with Aria's download side before the task list is read.
        Aria.download(context).register();
        // A cache of 9999 row views means rows are rarely recycled, at the cost of memory.
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> tempData = Aria.download(DownActivity.this).getTotalTaskList();
        if (tempData != null && !tempData.isEmpty()) {
            mData.addAll(tempData);
        }
        // Reverses the order Aria returned, so the last task in its list appears at the top.
        Collections.reverse(mData);
        mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);
        // Two switch entries are built. The values array is also given to the click listener for
        // matching.
        String[] values = {stringDecrypt("", 72), stringDecrypt("", 72)};
        String[] list = {stringDecrypt("", 72), stringDecrypt("", 72)};
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 72), values[i]);
            item.put(stringDecrypt("", 72), list[i]);
            arrayList.add(item);
        }
        BaseAdapter adapter = new SwitchListAdapter(arrayList);
        adapter.setOnItemClickListener(new TaskDispatcher(0, this, values));
        binding.switchRv.setAdapter(adapter);
        binding.switchLayout.setOnClickListener(new ListenerDispatcher(1, this));
        binding.iconCard.setOnClickListener(new ClickDispatcher2(2, this));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }


    private void onSwitchItemClick(String[] values, View v, HashMap<String, Object> item, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.iconCard);
        // Both branches remove every task and empty the list. The only difference is the flag
        // passed to removeAllTask: false for the first entry and true for the second.
        if (values[0].equals(item.get(stringDecrypt("", 72)))) {
            Aria.download(this).removeAllTask(false);
            mData.clear();
            binding.rv.getAdapter().notifyDataSetChanged();
        }
        if (values[1].equals(item.get(stringDecrypt("", 72)))) {
            Aria.download(this).removeAllTask(true);
            mData.clear();
            binding.rv.getAdapter().notifyDataSetChanged();
        }
    }

    private void hideSwitchPanel(View v) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.iconCard);
    }

    /**
     * Does the same as the second switch entry and then shows a toast.
     */
    private void clearAllTasks(View v){
        Aria.download(this).removeAllTask(true);
        mData.clear();
        binding.rv.getAdapter().notifyDataSetChanged();
        Toast.makeText(context, stringDecrypt("", 72), Toast.LENGTH_SHORT).show();
    }

    /**
     * These forwarders let listener classes reach the private handlers, passing their arguments
     * unchanged.
     */
    public static void hideSwitchPanel(DownActivity aThis, View v) {
        aThis.hideSwitchPanel(v);
    }

    public static void onSwitchItemClick(DownActivity aThis, String[] values, View v, HashMap<String, Object> item, int position) {
        aThis.onSwitchItemClick(values, v, item, position);
    }

    public static void clearAllTasks(DownActivity aThis, View v) {
       aThis.clearAllTasks(v);
    }
    public static void goBack(DownActivity aThis, View view) {
        aThis.onBackClicked(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Integer color = getBarColor(context);
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        ImmersionBar immersionBar = ImmersionBar.with(DownActivity.this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.navigation_bar);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Wires the back button through a shared listener class.
        binding.back.setOnClickListener(new androidx.navigation.SharedClickListener(1, this));
        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }
    // Hex-decodes the input, then undoes its chained XOR.
    public static String stringDecrypt(String input, int j) {
        String one = "";
        try {
            int s = input.length();
            char[] hexStringArray = input.toCharArray();
            byte[] byteArray = new byte[s / 2];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) ("".indexOf(hexStringArray[2 * i]) << 4 | "".indexOf(hexStringArray[2 * i + 1]));
            }
            // Uses its own constants, so strings meant for this class decode correctly only with
            // this method.
            byte f = (byte) (j ^ 0x7c);
            byte dec = (byte) (byteArray[0] ^ 0x65);
            byteArray[0] = dec;
            for (int i = 1; i < byteArray.length; i++) {
                dec = (byte) (dec ^ byteArray[i] ^ f);
                byteArray[i] = dec;
            }
            one = new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return one;
    }

    /**
     * Each state event looks up the task's entity in the adapter and refreshes that row's state.
     */
    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * Only this handler checks the task and its entity for null before updating the row.
     */
    public void taskFail(DownloadTask task) {
        if (task != null && task.getEntity() != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * Running events update only the progress display, not the row state.
     */
    public void taskRunning(DownloadTask task) {
        mAdapter.setProgress(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }
}
