package com.app.taoapps.hide.chiguawang;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityCgwDetailBinding;
import com.app.taoapps.widget.xrichtext.XRichText;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Objects;

import component.BackView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import image.BitmapLoader;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class CgwDetailActivity extends BaseActivity<ActivityCgwDetailBinding> {
	private StandardVideoController controller;
	HashMap<String, Object> data = new HashMap<>();
	HashMap<String, Object> article = new HashMap<>();

	public static Bitmap loadImage(String url) {
		// Lazily creates the shared loader
		if (BitmapLoader.instance == null) {
			synchronized (BitmapLoader.class) {
				if (BitmapLoader.instance == null) {
					BitmapLoader.instance = new BitmapLoader();
				}
			}
		}
		throw new NullPointerException();
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	public static void onNavigationClick(CgwDetailActivity activity, View view) {
		activity.onNavigationClick(view);
	}

	public static String stringDecrypt(String encryptedString, int key) {
		try {
			int len = encryptedString.length() / 2;
			char[] data = encryptedString.toCharArray();
			byte[] decodedBytes = new byte[len];
			String hexString = "";

			// Convert hex string to bytes
			for (int i = 0; i < len; i++) {
				int highNibble = hexString.indexOf(data[i * 2]) << 4;
				int lowNibble = hexString.indexOf(data[i * 2 + 1]);
				decodedBytes[i] = (byte) (highNibble | lowNibble);
			}

			// Decrypt bytes
			byte keyByte = (byte) (key ^ 0x48);
			byte previousByte = (byte) (decodedBytes[0] ^ 0x4a);
			decodedBytes[0] = previousByte;

			for (int i = 1; i < len; i++) {
				previousByte = (byte) (previousByte ^ decodedBytes[i] ^ keyByte);
				decodedBytes[i] = previousByte;
			}

			return new String(decodedBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		data = new Gson().fromJson(getIntent().getStringExtra(stringDecrypt("", 59)), new MapTypeToken().getType());
		data = new Gson().fromJson(new Gson().toJson(data.get(stringDecrypt("", 59))), new MapTypeToken().getType());
		binding.toolbar.setTitle(String.valueOf(data.get(stringDecrypt("", 59))));
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new GestureView(this));
		controller.addControlComponent(new BackView(this));
		binding.videoview.setVideoController(controller);
		if (!TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 59)))))
		{
			binding.cardView.setVisibility(View.VISIBLE);
			binding.videoview.setUrl(String.valueOf(data.get(stringDecrypt("", 59))).replace(stringDecrypt("", 59), ""));
			binding.videoview.start();

		}
		else {
			binding.cardView.setVisibility(View.GONE);
		}
		binding.richTextView.callback(new XRichText.RichTextCallback() {}).imageDownloader(CgwDetailActivity::loadImage).text(String.valueOf(data.get(stringDecrypt("", 59))).replace(stringDecrypt("", 59), stringDecrypt("", 59)).replace(stringDecrypt("", 59), stringDecrypt("", 59))
		);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		binding.videoview.release();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

}
