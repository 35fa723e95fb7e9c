/*
 * Shows one task taken from the shared MainActivity.task map. initActivity styles the status bar,
 * navigation bar and toolbar, then calls initData, which fills the collapsing title, the subtitle,
 * the header image and a list of sub-items from that map. One button opens a URI from the map
 * through an intent. The other compares the user's typed code with an encoded map value; if they
 * match and a named package is installed, it clears a file under the app's files directory and
 * closes the screen. Every key, label and message comes from stringDecrypt at the point of use.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.MainActivity;
import com.app.taoapps.adapter.TaskAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityTask1Binding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;


public class TaskActivity extends BaseActivity<ActivityTask1Binding> {
	
	/**
	 * Starts as an empty list so the field is never null; initData replaces it with a copy built
	 * from one map entry.
	 */
	private ArrayList<HashMap<String, Object>> taskList = new ArrayList<>();
	
	private void initData() {
		// Passing the entry through Gson (toJson, then fromJson) rebuilds whatever object it holds
		// as a new list of string-keyed maps, so the adapter does not share the map's own objects.
		try {
			taskList = (new Gson()).fromJson((new Gson()).toJson(MainActivity.task.get(stringDecrypt("", 78))), 
						new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			
			binding.ctl.setTitle(String.valueOf(MainActivity.task.get(stringDecrypt("", 78))));
			binding.ctl.setSubtitle(String.valueOf(MainActivity.task.get(stringDecrypt("", 78))));
			// Integer.MIN_VALUE keeps the image at its original size
			com.bumptech.glide.Glide.with(context)
					.load(String.valueOf(MainActivity.task.get(stringDecrypt("", 78))))
					.fitCenter()
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.priority(com.bumptech.glide.Priority.IMMEDIATE)
					.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
					.into(binding.img);
			binding.button.setOnClickListener(this::openTaskLink);
			// A cache of 9999 keeps nearly every row view alive instead of recycling it.
			binding.rv.setItemViewCacheSize(9999);
			TaskAdapter task = new TaskAdapter(taskList);
			task.setOnItemClickListener((v, position, item) -> handleItemClick(v, (HashMap) item, position));
			binding.rv.setAdapter(task);
			
			binding.button1.setOnClickListener(this::deleteTaskFiles);
		}catch(JsonSyntaxException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
	}
	
	// Item clicks are not handled
	public static void handleItemClick(View v, HashMap item, int pos) {
		
	}
	
	/**
	 * Static bridge that lets a caller holding the activity trigger openTaskLink.
	 */
	public static void dispatchOpenTaskLink(TaskActivity activity, View view) {
		activity.openTaskLink(view);
	}

	private void openTaskLink(View _view) {
		try{
			// A missing map value becomes the text "null" before parsing; any failure, such as no
			// app handling the intent, is caught and only logged.
			Uri webpage = Uri.parse(String.valueOf(MainActivity.task.get(stringDecrypt("", 78))));
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 78));
			intent.setData(webpage);
			startActivity(intent);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void deleteTaskFiles(View _view) {
		if(TextUtils.isEmpty(binding.searchEdit.getText())) {
			Toast.makeText(context, stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
		}else{
			try{
				// The typed text must exactly equal the map value after EncodingUtils.encode with
				// two decoded arguments; an UnsupportedEncodingException from that call is only
				// logged.
				if(!String.valueOf(binding.searchEdit.getText()).equals(com.app.taoapps.utils.EncodingUtils.encode(String.valueOf(MainActivity.task.get(stringDecrypt("", 78))), stringDecrypt("", 78), stringDecrypt("", 78)))){
					
					Toast.makeText(context, stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
				}else{
					// The file is cleared only when the package named by the map is installed; its
					// path is the files directory, then a decoded string, then a map value.
					if(isPackageExists(context, String.valueOf(MainActivity.task.get(stringDecrypt("", 78))))){
						FileUtils.clearFile(getFilesDir() + stringDecrypt("", 78) + MainActivity.task.get(stringDecrypt("", 78)));
						Toast.makeText(context, stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
						finish();
					}else{
						Toast.makeText(context, stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
					}
				}
			}catch(UnsupportedEncodingException e){
				e.printStackTrace();
			}
		}
	}
	
	private void goBack(View _view) {
		onBackPressed();
	}
	
	@Override public void initActivity(Bundle bundle){
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		// These labels are placeholders that initData overwrites with the task's own values when
		// the map has them.
		binding.ctl.setTitle(stringDecrypt("", 78));
		binding.ctl.setSubtitle(stringDecrypt("", 78));
		binding.toolbar.setNavigationOnClickListener(this::goBack);
		
		Utils.setClipRadius(binding.linear, 10);
		initData();
	}
	
	/**
	 * Looks up the package info; NameNotFoundException means not installed, and any returned info
	 * counts as present.
	 */
	private static boolean isPackageExists(final Context context, final String packageName){
		final PackageManager packageManager = context.getPackageManager();
		try{
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		}catch(PackageManager.NameNotFoundException e){
			return false;
		}
		return true;
	}
	
	// Decodes a hex string whose bytes are chained by XOR with the previous byte and a key
	public static String stringDecrypt(String encryptedStr, int xor) {
		try {
			// Two characters make one byte, and a trailing odd character is ignored; each digit's
			// value is that character's position in the lookup string.
			int len = encryptedStr.length()/2;
			char[] cs = encryptedStr.toCharArray();
			byte[] bs = new byte[len];
			int i;
			for(i = 0;i < len;++i) {
				int a1 = (int)("").indexOf(cs[i*2]);
				int a2 = (int)("").indexOf(cs[i*2+1]);
				bs[i] = (byte)((a1 << 4) | a2);
			}
			byte key = (byte)(xor ^ 0x22);
			byte prev = (byte)(bs[0] ^ 0x7e);
			bs[0] = prev;
			for(i = 1;i < len;++i) {
				// Each output is the previous output XOR this input XOR the key, so decoding must
				// run front to back; for example, prev 0x41, input 0x03 and key 0x00 give 0x42.
				prev = (byte)(prev ^ bs[i] ^ key);
				bs[i] = prev;
			}
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
