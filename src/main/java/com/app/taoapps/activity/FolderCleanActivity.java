/*
 * Walks shared external storage from its root on a background thread and deletes directories that
 * have no entries. Each deleted path is listed in a RecyclerView, and the directory being visited
 * is shown as the walk goes. onCleanClick disables the button, clears the list and starts
 * runClean; clean then recurses through readable and writable subdirectories. Every UI update goes
 * through log or logNow with runOnUiThread because the walk runs off the main thread, and runClean
 * reports a count and re-enables the button at the end.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoapps.adapter.MovieButtonAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityFolderCleanBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private MovieButtonAdapter mAdapter;
	
	@Override
	public void initActivity(Bundle savedInstanceState)
	{
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// 33 = night mode with the normal UI type
		immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 32));
		binding.ctl.setSubtitle(stringDecrypt("", 32));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		Utils.setClipRadius(binding.linear,10);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this)  ;
		layoutManager.setStackFromEnd(true);//设置item从底部往上叠加
		layoutManager.setReverseLayout(true);//设置列表翻转
		binding.recyclerView.setLayoutManager(layoutManager);
		mAdapter = new MovieButtonAdapter(listmap);
		binding.recyclerView.setAdapter(mAdapter);
		binding.button1.setOnClickListener(this::onCleanClick);
	}
	
	public static void dispatchCleanClick(FolderCleanActivity activity, View view) {
		activity.onCleanClick(view);
	}

	private void onBackClick(View view) {
		this.onBackPressed();
	}
	
	/**
	 * Disabling the button first stops a second walk from starting while one is running;
	 * onCleanFinished re-enables it after runClean ends.
	 */
	private void onCleanClick(View view) {
		binding.button1.setEnabled(false);
		listmap.clear();
		mAdapter.refreshData(listmap);
		new Thread(this::runClean).start();
	}
	
	private void runClean() {
		String path = Environment.getExternalStorageDirectory().toString();
		clean(path);
		// The reported count is read from the adapter's list of posted log items rather than from
		// a tally kept by clean.
		logNow(stringDecrypt("", 32) + mAdapter.dataList.size() + stringDecrypt("", 32));
		log(stringDecrypt("", 32));
		runOnUiThread(this::onCleanFinished);
	}
	
	private void addLogItem(String text) {
		HashMap<String, Object> temp = new HashMap<String, Object>();
        	temp.put(stringDecrypt("", 32), text);
        	mAdapter.addData(temp);
		mAdapter.notifyDataSetChanged();
	}
	
	private void showCurrent(String msg) {
		binding.now.setText(msg);
		binding.now.refreshDrawableState();
	}
	
	private void onCleanFinished() {
		binding.button1.setEnabled(true);
	}
	
	/**
	 * @param path 文件路径
	 */
	public void clean(String path) {
		// Checked on every call so the recursion stops quickly once the activity is closing.
		if (isFinishing()) {
			return;
		}
		// A path ending with either of these two suffixes is skipped along with everything beneath
		// it.
		if (path == null || path.endsWith(stringDecrypt("", 32)) || path.endsWith(stringDecrypt("", 32))) {
			return;
		}
		logNow(stringDecrypt("", 32) + path);
		// listFiles returns null when the path cannot be listed as a directory, and then the
		// method does nothing.
		File[] files = new File(path).listFiles();
		if (files != null) {
			// Only a directory with no entries at all is deleted. The listing is taken before
			// recursing, so a parent whose last subdirectory is removed during this walk stays
			// until a later run: if A holds only the empty B, B is deleted now and A on the next
			// run.
			if (files.length == 0) {
				try {
					new File(path).delete();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				log(stringDecrypt("", 32) + path);
				return;
			}
			for (File file : files) {
				// Plain files are never deleted. The walk enters only subdirectories that the
				// process can both read and write.
				if (file.isDirectory() && file.canRead() && file.canWrite()) {
					clean(file.getAbsolutePath());
				}
			}
		}
	}
	
	@SuppressLint("NotifyDataSetChanged")
	private void log(String text) {
		runOnUiThread(() -> addLogItem(text));
	}
	
	private void logNow(String text) {
		runOnUiThread(() -> showCurrent(text));
	}
	
	public static String stringDecrypt(String str, int key) {
		try {
			int strl = str.length();
			int length = strl / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[length];

			for (int i = 0; i < length; i++) {
				int k = i << 1;
				bytes[i] = (byte)(("".indexOf(chars[k])) << 4 | ("".indexOf(chars[k + 1])));
			}

			key = (byte)(key ^ 0x7C);
			bytes[0] = (byte)(bytes[0] ^ 0x0B);

			for (int i = 1; i < length; i++) {
				bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ key);
			}

			return new String(bytes, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return "";
	}

}
