package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityCgwBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import http.HttpRequest;
import network.ApiUrlFactory;

public class CgwActivity extends BaseActivity<ActivityCgwBinding> {
	public static String cdn;
	public String data;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		binding.toolbar.setTitle(stringDecrypt("", 80));
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

		binding.bottomNavigationView.setOnItemSelectedListener(this::selectBottomTab);

		// 显示加载对话框
		Utils.showLoadingDialog(context);
		// 发送网络请求
		HttpRequest apiRequest = new HttpRequest();
		apiRequest.url = stringDecrypt("", 80);
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), MainActivity.cgw_token);
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.addParam(stringDecrypt("", 80), stringDecrypt("", 80));
		apiRequest.path = stringDecrypt("", 80);
		apiRequest.service = ApiUrlFactory.create(stringDecrypt("", 80));
		apiRequest.getCall().enqueue(new CgwActivity$1(this) {
			@Override
			public final void onResult(Object result) {
				String data = (String) result;
				Utils.dialog.dismiss();
				byte[] keyBytes = Base64.decode(decodeString(""), Base64.DEFAULT);
				byte[] ivBytes = Base64.decode(decodeString(""), Base64.DEFAULT);
				String encryptedData = Utils.extractBetween(data, decodeString(""), decodeString(""));
				Gson gson = new Gson();
				HashMap<String, Object> map = gson.fromJson(decrypt(encryptedData, keyBytes, ivBytes), new MapTypeToken().getType());
				if (map == null) return; // the answer did not decrypt
				cdn = String.valueOf(((ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(decodeString("")))
						, new ListTypeToken().getType())).get(0).get(decodeString("")));
				HttpRequest apiRequest = new HttpRequest();
				apiRequest.url = decodeString("");
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), MainActivity.cgw_token);
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.addParam(decodeString(""), decodeString(""));
				apiRequest.path = decodeString("");
				apiRequest.service = ApiUrlFactory.Companion.create(decodeString(""));
				apiRequest.getCall().enqueue(new CgwDataCallback(this));
			}

			// Decodes a hex string with a chained XOR
			public String decodeString(String encoded) {
				try {
					int len = encoded.length() / 2;
					char[] chars = encoded.toCharArray();
					byte[] bytes = new byte[len];
					for (int i = 0; i < len; i++) {
						int pos = i * 2;
						int highNibble = "".indexOf(chars[pos]) << 4;
						bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | highNibble);
					}
					byte keyByte = (byte) 41;
					byte previousByte = (byte) (bytes[0] ^ 0x6f);
					bytes[0] = previousByte;
					for (int i = 1; i < len; i++) {
						previousByte = (byte) (previousByte ^ bytes[i] ^ keyByte);
						bytes[i] = previousByte;
					}
					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			// 处理错误
			@Override
			public final void onError(Exception e) {
				Utils.dialog.dismiss();
			}
		});
	}

	public static String decrypt(String encryptedData, byte[] key, byte[] iv) {
		try {
			Cipher cipher = Cipher.getInstance(stringDecrypt("", 80));
			SecretKeySpec keySpec = new SecretKeySpec(key, stringDecrypt("", 80));
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	public static void onNavigationClick(CgwActivity activity, View view) {
		activity.onNavigationClick(view);
	}

	public static boolean handleNavigationItem(CgwActivity activity, MenuItem item) {
		return activity.selectBottomTab(item);
	}

	private boolean selectBottomTab(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.navigation_a:
				binding.viewPager.setCurrentItem(0);
				break;
			case R.id.navigation_b:
				binding.viewPager.setCurrentItem(1);
				break;
		}
		return true;
	}

	public static String stringDecrypt(String encryptedString, int key) {
		try {
			int len = encryptedString.length() / 2;
			char[] data = encryptedString.toCharArray();
			byte[] decodedBytes = new byte[len];
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				int highNibble = "".indexOf(data[pos]) << 4;
				decodedBytes[i] = (byte) ("".indexOf(data[pos + 1]) | highNibble);
			}
			byte keyByte = (byte) (key ^ 0x6c);
			byte previousByte = (byte) (decodedBytes[0] ^ 0x5e);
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
}
