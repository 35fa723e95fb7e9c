/*
 * A screen where the user enters or pastes a link, picks one entry from
 * FirstActivity.shortvideo_api1 and taps the FAB to send a request for it. The fields position and
 * api record the chosen entry and are changed together only by the single-choice dialog.
 * onDownloadClick reads the method, params and header template from that entry and passes them to
 * getVideoUrl. getVideoUrl sends a POST-style or GET request whose reply is handled by
 * ExpressActivity$4 or ExpressActivity$1. The activity also owns the embedded video player, tying
 * it to pause, resume, destroy and back navigation.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityExpressBinding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;

import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import http.GetRequest;
import http.HttpRequest;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {

	/**
	 * This indexes shortvideo_api1 for every field read in onDownloadClick and preselects the
	 * choice in the dialog. It starts at 0.
	 */
	private int position = 0;

	/**
	 * This holds the base URL passed to getVideoUrl. It stays null if the list was empty when the
	 * screen opened.
	 */
	private String api;

	private StandardVideoController controller;

	@Override
	@SuppressLint("RestrictedApi")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// The whole uiMode is compared, so night mode with any type other than normal still gets
		// dark status bar icons.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 96));
		binding.ctl.setSubtitle(stringDecrypt("", 96));
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
		Utils.setClipRadius(binding.linear, 10);
		ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, initialState) -> onApplyInsets(v, insets, initialState));
		// There are nine fixed labels for the second field's dropdown, shown through the adapter
		// below.
		final String[] values = new String[] {
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96),
				stringDecrypt("", 96)
		};
		ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, values);
		ShapeAppearanceModel shapeBuilder = new ShapeAppearanceModel();
		ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel.Builder(shapeBuilder);
		// A 12dp radius is converted to pixels and applied to all four corners of the dropdown
		// popup.
		float corners = Utils.dpToPx(context, 12.0F);
		CornerTreatment cornerStyle = new RoundedCornerTreatment();
		shapeAppearanceModelBuilder.setTopLeftCorner(cornerStyle);
		shapeAppearanceModelBuilder.setTopRightCorner(cornerStyle);
		shapeAppearanceModelBuilder.setBottomLeftCorner(cornerStyle);
		shapeAppearanceModelBuilder.setBottomRightCorner(cornerStyle);
		shapeAppearanceModelBuilder.setAllCornerSizes(corners);
		ShapeAppearanceModel shapeAppearanceModel = shapeAppearanceModelBuilder.build();
		Drawable dropDownBackground = binding.textInputEditText2.getDropDownBackground();
		// The popup is restyled only when its background is a MaterialShapeDrawable; otherwise the
		// default background stays.
		if (dropDownBackground instanceof MaterialShapeDrawable) {
			MaterialShapeDrawable drawable = (MaterialShapeDrawable) dropDownBackground;
			drawable.setFillColor(ContextCompat.getColorStateList(this, 2131034852));
			drawable.setShapeAppearanceModel(shapeAppearanceModel);
		}
		binding.textInputEditText2.setAdapter(arrayAdapter);
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new VodControlView(this));
		controller.addControlComponent(new GestureView(this));
		binding.videoview.setVideoController(controller);
		// The first entry is chosen at start. If the list is empty, the exception is caught, api
		// stays null, and onDownloadClick later hits the same exception and returns.
		try {
			api = String.valueOf(FirstActivity.shortvideo_api1.get(0).get(stringDecrypt("", 96)));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void afterTextChanged(Editable editable) {
			}

			@Override
			public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
				// Any edit clears the error that onDownloadClick sets for empty input.
				binding.textInputLayout.setErrorEnabled(false);
			}
		});
		binding.fab.setOnClickListener(v -> onDownloadClick(v));
		binding.textInputLayout.setEndIconOnClickListener(v -> onPasteClick(v));
	}

	/**
	 * The arguments are the base URL, the method selector, the params, the headers and the raw
	 * input. Nothing is sent when Utils.hasEmulatorInterface() is true. The player is released so
	 * an old video stops before new results arrive, and the loading dialog shown here is closed by
	 * the callback.
	 */
	private void getVideoUrl(String item, String item1, HashMap<String, String> hashMap, HashMap<String, String> hashMap1, String text) {
		if (!Utils.hasEmulatorInterface()) {
			binding.videoview.release();

			Utils.showLoadingDialog(context);
			if (item1.equals(stringDecrypt("", 96))) {
				HttpRequest request = new HttpRequest();
				request.params = hashMap;
				request.headers = hashMap1;
				// Only this branch adds the input to the URL. The GET branch sends the base URL as
				// it is and carries the input only through the header placeholder.
				request.url = item + BindingInflater.encode(text);

				request.send().enqueue(new ExpressActivity$4(this));

			}
			if (item1.equals(stringDecrypt("", 96))) {
				GetRequest getRequest = new GetRequest();
				getRequest.params = hashMap;
				getRequest.headers = hashMap1;
				getRequest.url = item;
				getRequest.send().enqueue(new ExpressActivity$1(this));

			}

		}
	}

	/**
	 * This uses the same nibble-pair scheme as decryptString. Byte 0 is XORed with 0x26, and the
	 * chain key is key ^ 0x14, so the value 96 used throughout gives 0x74, which is 116.
	 */
	public static String stringDecrypt(String text, int key) {
		try {
			int len = text.length() / 2;
			char[] chars = text.toCharArray();
			byte[] bytes = new byte[len];
			byte k = (byte)(key ^ 0x14);

			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				bytes[i] = (byte)((
					"".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])
				);
			}

			byte prev = (byte)(bytes[0] ^ 0x26);
			bytes[0] = prev;
			for (int i = 1; i < len; i++) {
				prev = (byte)(bytes[i] ^ prev ^ k);
				bytes[i] = prev;
			}

			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private void onSingleChoiceClick(final DialogInterface _dialog, final int _which) {
		// The checked row is read from the list because _which holds the button constant, not a
		// row. The local variable hides the field, which is assigned through ExpressActivity.this.
		int position = ((AlertDialog)_dialog).getListView().getCheckedItemPosition();
		// A value of -1 means no row is checked, so the current entry is kept.
		if (position != -1) {
			//select item position(position)
			ExpressActivity.this.api = String.valueOf(FirstActivity.shortvideo_api1.get((int)position).get(stringDecrypt("", 96)));

			ExpressActivity.this.position = position;
			//show your message
			Toast.makeText(ExpressActivity.this, stringDecrypt("", 96), Toast.LENGTH_SHORT).show();
		}
	}
	
	
	private void onBackClick(final View _view) {
		onBackPressed();
	}
	
	
	private void onDownloadClick(final View _view) {
		// With an empty field the error text is shown and no request is made.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			try {
				// params are parsed from one JSON field of the entry. The headers come from
				// another JSON field after its placeholder is replaced with the encoded input,
				// before parsing.
				getVideoUrl(api, String.valueOf(FirstActivity.shortvideo_api1.get((int)(position)).get(stringDecrypt("", 96))), new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api1.get((int)(position)).get(stringDecrypt("", 96))), new ExpressActivity$2().getType()), new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api1.get((int)(position)).get(stringDecrypt("", 96))).replace(stringDecrypt("", 96), BindingInflater.encode(String.valueOf(binding.textInputEditText.getText()))), new ExpressActivity$3().getType()), String.valueOf(binding.textInputEditText.getText()));
			} catch (IndexOutOfBoundsException e) { // no API in the config
				e.printStackTrace();
			}
		} else {
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError(stringDecrypt("", 96));
		}
	}
	
	
	private androidx.core.view.WindowInsetsCompat onApplyInsets(final View _view, final androidx.core.view.WindowInsetsCompat _insets, final ViewUtils.RelativePadding _initialState) {
		((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)binding.fab.getLayoutParams()).setMargins(
		(int)ViewUtils.dpToPx(context, 20),
		(int)ViewUtils.dpToPx(context, 20), 
		(int)ViewUtils.dpToPx(context, 20), 
		_insets.getSystemWindowInsetBottom() + (int)ViewUtils.dpToPx(context, 20)
		);
		// The 20dp margins plus the bottom system inset keep the FAB above the navigation bar. The
		// insets are returned unchanged for other listeners.
		return _insets;
	}
	
	
	private void onPasteClick(final View _view) {
		// This replaces the whole field, and the text watcher then clears any error.
		binding.textInputEditText.setText(Utils.getClipboardText(context));
	}
	
	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public void onBackPressed() {
		// In fullscreen, back first returns to portrait and leaves fullscreen; only the next back
		// closes the screen.
		if (!binding.videoview.isFullScreen()) supportFinishAfterTransition();
		else {
			// If no activity is found, the back press does nothing while in fullscreen.
			Activity activity = PlayerUtils.scanForActivity(context);
			if (activity != null && binding.videoview.isFullScreen()) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				binding.videoview.stopFullScreen();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the only case handled in onOptionsItemSelected, where it opens the entry
		// picker.
		menu.add(0, 0, 0, stringDecrypt("", 96)).setIcon(2131165573).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released here so it does not outlive the screen.
		binding.videoview.release();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int _id = item.getItemId();
		switch (_id) {
			case 0:
				final String[] values = new String[FirstActivity.shortvideo_api1.size()];
				// Each entry's label comes from the same key, so row i matches index i in
				// shortvideo_api1.
				for (int i = 0; i < FirstActivity.shortvideo_api1.size(); i++) values[i] = String.valueOf(FirstActivity.shortvideo_api1.get(i).get(stringDecrypt("", 96)));
				// The choice listener is null, so a tapped row takes effect only when the positive
				// button runs onSingleChoiceClick.
				AlertDialog dialog = new MaterialAlertDialogBuilder(context)
						.setPositiveButton(stringDecrypt("", 96), (dialogInterface, i) -> onSingleChoiceClick(dialogInterface, i))
						.setNegativeButton(stringDecrypt("", 96), null)
						.setSingleChoiceItems(values, position, null)
						.create();
				dialog.setTitle(stringDecrypt("", 96));
				dialog.show();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pausing and resuming follow the activity lifecycle, so playback stops while the screen
		// is hidden.
		binding.videoview.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

	// Entry points used by the listener classes.
	public static void onDownloadClick(ExpressActivity activity, View view) {
		// These static methods forward to the private handlers so that code outside this class can
		// invoke them.
		activity.onDownloadClick(view);
	}

	public static void onPasteClick(ExpressActivity activity, View view) {
		activity.onPasteClick(view);
	}

	public static void onNavigationClick(ExpressActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static androidx.core.view.WindowInsetsCompat applyInsets(ExpressActivity activity, View view, androidx.core.view.WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
		return activity.onApplyInsets(view, insets, padding);
	}

	public static void onDialogClick(ExpressActivity activity, DialogInterface dialog, int which) {
		activity.onSingleChoiceClick(dialog, which);
	}
}
