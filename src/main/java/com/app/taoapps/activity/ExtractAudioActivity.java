/*
 * Lets the user pick a media file, shows its resolved file path, and copies that file's audio
 * track into a folder under external storage on a background thread. A click on button2 reads the
 * path back from the text view, shows the shared loading dialog from Utils, makes sure the output
 * folder exists and names the output after the current time. extractAudio then copies the track
 * and, on success, asks the media scanner to index the new file; the scan callback broadcasts the
 * uri and shows a snackbar. Each failure path and the scan callback dismiss that dialog, so
 * showLoadingDialog must run before the worker thread starts.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityExtractAudioBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.MediaTrackCopier;
import com.app.taoapps.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {
	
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
		binding.ctl.setTitle(stringDecrypt("", 61));
		binding.ctl.setSubtitle(stringDecrypt("", 61));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		Utils.setClipRadius(binding.linear, 10);
		// The launcher is registered during setup because AndroidX rejects registration once the
		// activity is started, so a click handler could not do it. Results arrive in
		// onContentPicked.
		final ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onContentPicked);
		binding.button1.setOnClickListener(v -> launchPicker(launcher, v));
		binding.button2.setOnClickListener(this::onExtractClick);
	}
	
	/**
	 * A null uri means the picker returned nothing, so the card stays as it was. The resolved
	 * path, not the uri, is what onExtractClick later reads back from binding.path as the copy
	 * source.
	 */
	private void onContentPicked(Uri uri) {
		if (uri != null){
			androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
			binding.card.setVisibility(View.VISIBLE);
			binding.path.setText(FileUtils.getPathFromUri(context,uri));
		}	
	}
	
	private void onBackClick(View view) {
		this.onBackPressed();
	}
	
	/**
	 * Static so the click lambda in initActivity can pass in the launcher it captured. For
	 * GetContent, the string given to launch is the MIME filter for the picker.
	 */
	private static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
   		launcher.launch(stringDecrypt("", 61));
	}
	
	// The snackbar action only dismisses the snackbar
	private static void onSnackbarAction(View view){
		
	}
	
	private void showSavedSnackbar(String fileName) {
		Snackbar.make(binding.getRoot(), stringDecrypt("", 61) + getString(com.app.taoapps.R.string.music) + stringDecrypt("", 61) + fileName, Snackbar.LENGTH_LONG).setAction(stringDecrypt("", 61), ExtractAudioActivity::onSnackbarAction).show();
	}
	
	/**
	 * Runs on the worker thread started by onExtractClick. copyAudioTrack reports success as a
	 * boolean, and only then is the output handed to MediaScannerConnection, which leaves the
	 * dialog for onScanCompleted to close. A false result or an IOException closes the dialog here
	 * and shows the user nothing.
	 */
	private void extractAudio(String fileName) {
		try {
			// The destination is the folder created in onExtractClick plus the file name, built
			// the same way. Both must change together, or the copy targets a folder that was never
			// created.
			if (MediaTrackCopier.copyAudioTrack(binding.path.getText().toString(), FileUtils.getExternalStoragePath() + stringDecrypt("", 61) + getString(com.app.taoapps.R.string.music) + stringDecrypt("", 61) + fileName)) {
				MediaScannerConnection.scanFile(
				context,
				new String[]{FileUtils.getExternalStoragePath() + stringDecrypt("", 61) + getString(com.app.taoapps.R.string.music) + stringDecrypt("", 61) + fileName},
				null, (path, uri) -> onScanCompleted(fileName, path, uri));
			} else {
				Utils.dialog.dismiss();
			}
		} catch (IOException e) {
			e.printStackTrace();
			Utils.dialog.dismiss();
		}
	}
	
	/**
	 * The media scanner calls this once the file is indexed, passing the uri it assigned. The
	 * snackbar goes through runOnUiThread because this callback is not guaranteed to run on the
	 * main thread.
	 */
	private void onScanCompleted(String fileName, String filePath, Uri uri) {
		Intent intent = new Intent(stringDecrypt("", 61));
    	intent.setData(uri);
    	context.sendBroadcast(intent);
    	Utils.dialog.dismiss();
    	runOnUiThread(() -> showSavedSnackbar(fileName));
	}
	
	private void onExtractClick(View view) {
		// An empty path means nothing has been picked yet, so only a toast is shown and no dialog
		// or thread starts.
		if (TextUtils.isEmpty(binding.path.getText())) {
			Toast.makeText(context, stringDecrypt("", 61), Toast.LENGTH_SHORT).show();
		}
		else {
			Utils.showLoadingDialog(this.context);
			// The output name is the current time in this pattern, with a fixed prefix and suffix
			// added around it when outPath is built.
			SimpleDateFormat format = new SimpleDateFormat(stringDecrypt("", 61));
			Date date = new Date();
			String name = format.format(date);
			// Creates the output folder on the UI thread, only when it is missing, so it exists
			// before the worker thread copies into it.
			if (!FileUtils.fileExists(FileUtils.getExternalStoragePath() + stringDecrypt("", 61) + getString(com.app.taoapps.R.string.music) + stringDecrypt("", 61))) {
				FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 61) + getString(com.app.taoapps.R.string.music) + stringDecrypt("", 61));
			}
			String outPath = stringDecrypt("", 61) + name + stringDecrypt("", 61);
			new Thread(() -> extractAudio(outPath)).start();
		}
	}

	// Static entry points used by the listener classes
	public static void onBackClick(ExtractAudioActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void doNothing(View view) {
		onSnackbarAction(view);
	}

	public static void openPicker(ActivityResultLauncher<String> launcher, View view) {
		launchPicker(launcher, view);
	}

	public static void startExtract(ExtractAudioActivity activity, View view) {
		activity.onExtractClick(view);
	}

	public static void onExtractSuccess(ExtractAudioActivity activity, String fileName, String filePath, Uri uri) {
		activity.onScanCompleted(fileName, filePath, uri);
	}

	public static void showSnackbar(ExtractAudioActivity activity, String fileName) {
		activity.showSavedSnackbar(fileName);
	}

	/**
	 * Turns an encoded string back into text. Every two characters give one byte: the first
	 * character's position in a lookup string supplies the high four bits and the second's the low
	 * four bits. The first byte is XORed with a fixed constant, and each later byte with the
	 * already decoded byte before it and with the key folded by another constant, so the bytes
	 * must be decoded in order. Any exception is printed and an empty string is returned instead.
	 */
	public static String stringDecrypt(String str, int key) {
		try {
			int length = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[length];

			for (int i = 0; i < length; i++) {
				int k = i << 1;
				bytes[i] = (byte)(("".indexOf(chars[k])) << 4 | ("".indexOf(chars[k + 1])));
			}

			key = (byte)(key ^ 0x7A);
			bytes[0] = (byte)(bytes[0] ^ 0x7B);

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
