/*
 * Offers a camera-based live wallpaper and gates it behind one permission. On create it styles the
 * collapsing toolbar and hides the permission card if that permission is already held. The card's
 * button runs selectImages, which requests the permission and hides the card with an animation
 * once it is granted. The main button calls setWallpaper, which opens a system activity naming
 * CameraWallpaperService only while the permission is held, and otherwise shows a toast.
 */
package com.app.taoapps.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityCameraWallBinding;
import com.app.taoapps.service.CameraWallpaperService;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import permissions.PermissionCallback;
import permissions.PermissionRequest;

public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
		immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
		immersionBar.init();

		setSupportActionBar(binding.toolbar);
		// The title and subtitle go on the collapsing toolbar layout, not on the toolbar itself.
		binding.ctl.setTitle(stringDecrypt("",40));
		binding.ctl.setSubtitle(stringDecrypt("",40));
		binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
		Utils.setClipRadius(binding.linear,10);

		// The same permission string is checked here and in setWallpaper and requested in
		// selectImages.
		if(PermissionRequest.hasPermission(this,stringDecrypt("",40)))binding.qxCard.setVisibility(View.GONE);
		binding.qx.setOnClickListener(v->selectImages());
		binding.button1.setOnClickListener(v->setWallpaper());
	}

	// Decodes a hex-encoded string with a rolling XOR key
	public static String stringDecrypt(String s,int offset){
		try{
			int n=s.length()/2;char[] c=s.toCharArray();
			byte[] b=new byte[n];for(int i=0;i<n;i++)b[i]=(byte)(("").indexOf(c[i*2])<<4|("").indexOf(c[i*2+1]));
			// Same scheme as BuyerWelfareActivity.stringDecrypt, with its own pair of constants.
			byte key=(byte)(0x3F^offset),out=(byte)(0x43^b[0]);b[0]=out;
			for(int i=1;i<n;i++){out=(byte)(out^b[i]^key);b[i]=out;}
			return new String(b,"");}catch (Exception e){e.printStackTrace();return "";}
	}

	private void setWallpaper() {
		if (PermissionRequest.hasPermission(this,stringDecrypt("",40))) {
			try{
				Intent intent = new Intent(stringDecrypt("",40));
				// The extra carries a ComponentName for CameraWallpaperService in this app's
				// package.
				intent.putExtra(stringDecrypt("",40), new ComponentName(context, CameraWallpaperService.class));
				startActivity(intent);
			}catch (Exception e){e.printStackTrace();}
		} else {
			// Without the permission this only toasts and does not request it.
			Toast.makeText(context, stringDecrypt("",40), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Static forwarders that take the activity and call its private methods.
	 */
	public static void onSetWallpaperClick(CameraWallActivity cameraWallpaperActivity, View view) {
		cameraWallpaperActivity.setWallpaper();
	}

	public static void onSelectImagesClick(CameraWallActivity cameraWallpaperActivity, View view) {
		cameraWallpaperActivity.selectImages();
	}

	public static void onNavigateUpClick(CameraWallActivity cameraWallpaperActivity, View view) {
		cameraWallpaperActivity.onBackPressed();
	}

	private void selectImages() {
		PermissionRequest permissionRequest = new PermissionRequest(this);
		permissionRequest.addPermission(stringDecrypt("",40));
		permissionRequest.setCallback(new PermissionCallback() {
			@Override
			public void onGranted(@NonNull ArrayList<String> list, boolean isAllGranted) {
				if (isAllGranted) {
					// Animates the layout change as the card disappears.
					TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
					binding.qxCard.setVisibility(View.GONE);
				}
			}
			@Override
			public void onDenied(@NonNull ArrayList<String> deniedPermissions, boolean neverAsk) {
				// Only a "never ask again" denial triggers requestPermissions with the denied
				// list; a plain denial leaves the card visible.
				if (neverAsk) {
					PermissionRequest.requestPermissions(CameraWallActivity.this, deniedPermissions);
				}
			}
		});
	}
}
