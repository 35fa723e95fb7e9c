/*
 * Shows one remote image and lets the user save it to device storage. On create it styles the
 * toolbar and calls getImage, which requests a JSON object over HTTP and passes the parsed map to
 * showResult on the UI thread; showResult loads one value of that map as an image into binding.img
 * with Glide. saveImage copies the bitmap currently in binding.img to a file on a worker thread,
 * has the media scanner index it, and toasts the saved path. The request and save paths share
 * Utils.dialog and dismiss it when they finish or fail.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityBuyerWeifareBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import theme.ThemeColors;
import http.HttpRequest;

public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

	@SuppressLint("ResourceAsColor")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// A uiMode of 33 is night-yes (0x20) plus normal UI type (0x01); only that exact value
		// switches to light status and navigation icons, so night mode with another UI type keeps
		// dark icons.
		immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
		immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
		immersionBar.init();

		binding.toolbar.setTitle(stringDecrypt("",50));
		binding.toolbar.setSubtitle(stringDecrypt("",50));
		setSupportActionBar(binding.toolbar);
		// requireNonNull throws if no action bar was installed, which lets the next line skip a
		// null check.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> finish());
		// The rounded background uses the theme's colorBackground, falling back to the
		// page_background colour.
		Utils.setRoundedBackground(context,binding.bottom,ThemeColors.resolveColor(context, android.R.attr.colorBackground,R.color.page_background),3);
		Utils.setClipRadius(binding.bottom,10);

		// The image loads once here and again each time button1 is pressed.
		getImage();

		binding.button1.setOnClickListener(v->getImage());
		binding.button2.setOnClickListener(v->saveImage());
	}

	// Decodes a hex-encoded string with a rolling XOR key
	public static String stringDecrypt(String s,int offset){
		try{
			int n=s.length()/2;char[] c=s.toCharArray();
			// Each pair of characters becomes one byte with the first as the high nibble; with an
			// odd length the last character is dropped.
			byte[] b=new byte[n];for(int i=0;i<n;i++)b[i]=(byte)(("").indexOf(c[i*2])<<4|("").indexOf(c[i*2+1]));
			// The key depends only on offset; the first byte is unmasked with a fixed constant
			// instead of the chain.
			byte key=(byte)(0x6D^offset),out=(byte)(0x7C^b[0]);b[0]=out;
			// Each output byte XORs the previous output with the input byte and key, so one bad
			// input byte corrupts every byte after it.
			for(int i=1;i<n;i++){out=(byte)(out^b[i]^key);b[i]=out;}
			return new String(b,"");}catch (Exception e){e.printStackTrace();return "";}
	}

	private void getImage(){
		// When an emulator interface is detected the request is skipped entirely.
		if(Utils.hasEmulatorInterface())return;
		HttpRequest httpRequest= android.support.v4.media.RequestFactory.withLoadingDialog(context);
		httpRequest.url = stringDecrypt("",50);
		httpRequest.get().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(Object data) {
				// The cast assumes BodyReader(2) delivers the body as a String.
				String body =(String) data;
				// The dialog is dismissed before parsing so it closes even when the JSON is
				// malformed.
				Utils.dialog.dismiss();
				try{
					Gson gson = new Gson();
					Type type = new TypeToken<HashMap<String,Object>>() {}.getType();
					// With a HashMap<String,Object> target, Gson turns JSON numbers into Double
					// and nested objects into maps.
					HashMap<String,Object> map = gson.fromJson(body,type);
					// View and Glide work must happen on the main thread, so the map is handed
					// over through runOnUiThread.
					runOnUiThread(() -> showResult(map));
				}catch(JsonSyntaxException | NullPointerException e){e.printStackTrace();}
			}

			@Override
			public final void onFailure(Exception error) {
				Utils.dialog.dismiss();
			}
		});
	}

	private void showResult(HashMap<String, Object> res) {
		// String.valueOf turns a missing key into the text "null" instead of throwing.
		Glide.with(context).asBitmap().load(String.valueOf(res.get(stringDecrypt("",50))))
				.into(new BuyerWelfareImageTarget(new BuyerWelfareActivity$1(this), binding.img));
	}

	private void saveImage() {
		Utils.showLoadingDialog(context);
		// The bitmap is written on a new thread to keep file I/O off the main thread.
		new Thread(()->{
			Drawable drawable = binding.img.getDrawable();
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			// An empty ImageView gives a null drawable and so a null bitmap.
			Bitmap bitmap = bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
			// The folder name wraps the app name, and the file name embeds the current time
			// formatted by SimpleDateFormat.
			String filePath = Utils.saveBitmap(bitmap, stringDecrypt("",50) + getString(R.string.app_name) +stringDecrypt("",50), stringDecrypt("",50)+new SimpleDateFormat(stringDecrypt("",50)).format(new Date())+stringDecrypt("",50));
			if (filePath != null) {
				// The scan callback runs off the main thread, so the toast is posted back with
				// runOnUiThread.
				MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> {
							Intent mediaScanIntent = new Intent(stringDecrypt("",50));
							mediaScanIntent.setData(uri);
							context.sendBroadcast(mediaScanIntent);
							Utils.dialog.dismiss();
							runOnUiThread(()->showToast(filePath));
				});
			} else Utils.dialog.dismiss();
		}).start();
	}

	private void showToast(String s) {
		// The toast shows the part of the path that follows the external storage root.
		Toast.makeText(context, stringDecrypt("",50)+Utils.extractBetween(s, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Static forwarders like this take the activity as a parameter and call its private methods.
	 */
	public static void onSaveClick(BuyerWelfareActivity activity, View view) {
		activity.saveImage();
	}

	public static void onBackClick(BuyerWelfareActivity activity, View view){
		activity.finish();
	}

	/**
	 * Repeats the scan-completion steps of saveImage but toasts the given string s.
	 */
	public static void onMediaScanned(BuyerWelfareActivity activity,String s, String string, Uri uri){
		Intent mediaScanIntent = new Intent(stringDecrypt("",50));
		mediaScanIntent.setData(uri);
		activity.context.sendBroadcast(mediaScanIntent);
		Utils.dialog.dismiss();
		activity.runOnUiThread(() -> activity.showToast(s));
	}

	public static void onShowToast(BuyerWelfareActivity activity, String s) {
		activity.showToast(s);
	}

	public static void onLoadClick(BuyerWelfareActivity activity,View view) {
		activity.getImage();
	}
}
