/*
 * Screen that starts and stops FloatingTimeService, gated on one runtime permission checked with
 * PermissionRequest.isGranted. Setup hides the permission card when that permission is already
 * held; otherwise the card's button runs requestPermission, whose callback hides the card on a
 * full grant or opens a settings screen when the denial's never flag is true. The start and stop
 * buttons check the same permission again at click time, so without it they show a toast instead
 * of touching the service.
 */
package com.app.taoapps.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityFloatTimeBinding;
import com.app.taoapps.service.FloatingTimeService;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import permissions.ActivityStarter;
import permissions.ContextUtils;
import permissions.PermissionCallback;
import permissions.PermissionHelper;
import permissions.PermissionRequest;

import java.util.ArrayList;

public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {
	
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
		binding.ctl.setTitle(stringDecrypt("", 122));
		binding.ctl.setSubtitle(stringDecrypt("", 122));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		Utils.setClipRadius(binding.linear, 10);
		
		// This check runs once at setup, so the card is not shown again from here if the
		// permission is revoked later. The start and stop handlers recheck it on every click.
		if (PermissionRequest.isGranted(this, stringDecrypt("", 122))) {
			binding.qxCard.setVisibility(View.GONE);
		}
		
		binding.qx.setOnClickListener(this::requestPermission);
		binding.button1.setOnClickListener(this::startFloatingTime);
		binding.button2.setOnClickListener(this::stopFloatingTime);
	}
	
	/**
	 * These static forwarders let code outside the instance call the private handlers by passing
	 * the activity explicitly.
	 */
	public static void startFloatService(FloatTimeActivity activity, View view) {
		activity.startFloatingTime(view);
	}

	/**
	 * Sends the start intent with no extras on every click. Starting a service that is already
	 * running delivers the intent to that one instance again rather than creating a second one.
	 */
	private void startFloatingTime(View view) {
		if (PermissionRequest.isGranted(this, stringDecrypt("", 122))) {
			Intent intent = new Intent(FloatTimeActivity.this, FloatingTimeService.class);
        		startService(intent);
        		Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
		}
	}
	
	private void requestPermission(View view) {
		PermissionRequest permReq = new PermissionRequest(this);
      	// The permission is decoded with the same arguments as in the isGranted checks, so the
      	// request and the checks must keep naming the same permission.
      	permReq.addPermission(stringDecrypt("", 122));
      	permReq.request(new PermissionCallback(){
		
			@Override
         	public void onGranted(@NonNull ArrayList<String> permissions, boolean allGranted) {
				// Only a full grant hides the card, with an animated transition; otherwise the
				// card stays so the user can try again.
				if (allGranted) {
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.qxCard.setVisibility(View.GONE);
				}
			}
			
         	@Override
         	public void onDenied(@NonNull ArrayList<String> permissions, boolean never) {
				// The user is sent to a settings screen only when never is true; any other denial
				// leaves the card visible for another attempt.
				if (never) {
					Context ctx = FloatTimeActivity.this.context;
					// findActivity resolves the activity behind the context. If there is one, the
					// library's own permission screen is opened; otherwise a settings intent is
					// started from the context itself.
					Activity activity = ContextUtils.findActivity(ctx);
					if(activity != null) {
						PermissionRequest.startPermissionActivity(activity, permissions);
					}else {
						Intent intent = PermissionHelper.getSettingsIntent(ctx, permissions);
						// A non-Activity context needs a new task to start an activity
						if (!(ctx instanceof Activity)) {
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						ActivityStarter.start(new ActivityStarter.ContextStarter(ctx), intent);
					}
				}
			}
			
        });
	}
	
	/**
	 * Stops the service through an explicit intent for the same class. Stopping a service that is
	 * not running has no effect, and the success toast is still shown.
	 */
	private void stopFloatingTime(View view) {
		if (PermissionRequest.isGranted(this, stringDecrypt("", 122))) {
			Intent intent  = new Intent();
        		intent.setClass(this, FloatingTimeService.class);
        		stopService(intent);
        		Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
		}
	}
	
	private void onBackClick(View view){
		this.onBackPressed();
	}

	/**
	 * Uses the same decoding steps as the other activities' stringDecrypt but with this class's
	 * own pair of XOR constants, so each class must decode its strings with its own copy.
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

			key = (byte)(key ^ 0x13);
			bytes[0] = (byte)(bytes[0] ^ 0x63);

			for (int i = 1; i < length; i++) {
				bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ key);
			}

			return new String(bytes, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return "";
	}

    public static void onBackClick(FloatTimeActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void stopFloatService(FloatTimeActivity activity, View view) {
        activity.stopFloatingTime(view);
    }
}
