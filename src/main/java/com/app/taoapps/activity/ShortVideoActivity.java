/*
 * Screen that takes a pasted or typed link, sends it to one of the short-video APIs held in
 * FirstActivity.shortvideo_api1, and hosts a video player. initActivity sets up the status bar,
 * toolbar, player controller and listeners, and preselects the first API entry; the options menu
 * lets the user switch entries, which updates the shared api and position fields together. A
 * search reads the entry at position, builds params and headers from its JSON fields, and
 * getVideoUrl sends either an HttpRequest or a GetRequest. Their callbacks dismiss the loading
 * dialog and hand each piece of a marked part of the response to its own worker thread. Back,
 * pause, resume and destroy are passed to the player, so back leaves fullscreen first and the
 * player is released with the screen.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.StandardVideoController;
import http.GetRequest;
import http.HttpRequest;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideo1Binding>{
	
	/**
	 * Request URL of the chosen API entry; set from entry 0 at start and replaced in onApiChosen,
	 * always together with position.
	 */
	private String api;
	/**
	 * Index into FirstActivity.shortvideo_api1 of the entry a search uses and the dialog
	 * preselects; it must stay in step with api.
	 */
	private int position = 0;
	/**
	 * Kept as a field so the component list added in initActivity belongs to the controller the
	 * video view uses.
	 */
	private StandardVideoController controller;
	
    @Override
    @SuppressLint({"RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
	    ImmersionBar mBar = ImmersionBar.with(this);
		mBar.transparentStatusBar();
        mBar.titleBar(binding.toolbar);
        mBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		mBar.init();
        
		setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 126));
		binding.ctl.setSubtitle(stringDecrypt("", 126));
		binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
		
		Utils.setClipRadius(binding.linear, 10);
		
		// Insets arrive through onApplyWindowInsets, which lifts the FAB above the system bars.
		ViewUtils.doOnApplyWindowInsets(binding.fab, this::onApplyWindowInsets);

		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new VodControlView(this));
		controller.addControlComponent(new GestureView(this));
		// Components must be added before the controller is attached, so the view starts with the
		// full set.
		binding.videoview.setVideoController(controller);
		

// With an empty config list, get(0) throws, api stays null and the error is only printed.
try {
api = String.valueOf(FirstActivity.shortvideo_api1.get(0).get(stringDecrypt("", 126)));
} catch (IndexOutOfBoundsException e) {
e.printStackTrace();
}

		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Typing clears any error that an empty search showed on the layout.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		binding.fab.setOnClickListener(this::onSearchClick);
		binding.textInputLayout.setEndIconOnClickListener(this::onPasteClick);
	}
		
		private void onPasteClick(View _view) {
			// Replaces the whole field with the clipboard text rather than inserting at the
			// cursor.
			binding.textInputEditText.setText(Utils.getClipboardText(context));
		}
		
		private void onSearchClick(View _view) {
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			try {
			// Reads three fields of the entry at position: one as the request type, one parsed
			// from JSON into params, and one where a token is first replaced with the encoded
			// input and then parsed into headers; the raw input also goes along as the title.
			getVideoUrl(api, String.valueOf(FirstActivity.shortvideo_api1.get(position).get(stringDecrypt("", 126))),  new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api1.get(position).get(stringDecrypt("", 126))), new TypeToken<HashMap<String, String>>(){}.getType()), new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api1.get(position).get(stringDecrypt("", 126))).replace(stringDecrypt("", 126), BindingInflater.encode(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String, String>>(){}.getType()), String.valueOf(binding.textInputEditText.getText()));
			} catch (IndexOutOfBoundsException e) { // no API in the config
			e.printStackTrace();
			}
		} else {
			
			// Enabling the error before setting it reserves the error area; the text watcher
			// disables it again on the next edit.
			binding.textInputLayout.setErrorEnabled(true);
			
			binding.textInputLayout.setError(stringDecrypt("", 126));
		}
		}
		

@SuppressLint("RestrictedApi")
private WindowInsetsCompat onApplyWindowInsets(View _view, WindowInsetsCompat _insets, ViewUtils.RelativePadding _initialRelativePadding) {
((CoordinatorLayout.LayoutParams)binding.fab.getLayoutParams()).setMargins((int)(ViewUtils.dpToPx(context, 20)), (int)(ViewUtils.dpToPx(context, 20)), (int)(ViewUtils.dpToPx(context, 20)), ((int)(_insets.getSystemWindowInsetBottom()) + (int)(ViewUtils.dpToPx(context, 20))));
return _insets;
}


public void onApiChosen(DialogInterface _dialog, int index) {
// The index argument is the id of the button that was pressed, so the checked row is read from the
// dialog's own list.
ListView listview = ((AlertDialog) _dialog).getListView();
int selectedPosition = listview.getCheckedItemPosition();
// With no row checked, api, position and the toast are left unchanged.
if (selectedPosition != ListView.INVALID_POSITION) {
api = String.valueOf(FirstActivity.shortvideo_api1.get(selectedPosition).get(stringDecrypt("", 126)));
position = selectedPosition;
android.widget.Toast.makeText(this, stringDecrypt("", 126), android.widget.Toast.LENGTH_SHORT).show();
}
}

      @Override
      public boolean onCreateOptionsMenu(Menu _menu) {
      // Item id 0 is the one onOptionsItemSelected checks for to open the API picker.
      _menu.add(0, 0, 0, stringDecrypt("", 126)).setIcon(R.drawable.ic_history).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      return super.onCreateOptionsMenu(_menu);
       }

      @Override
      public boolean onOptionsItemSelected(MenuItem item) {
      if(item.getItemId() == 0) {
       // One label per config entry, in list order, so a checked row index maps straight to the
       // same entry.
       String[] items = new String[FirstActivity.shortvideo_api1.size()];
      for(int i = 0; i < FirstActivity.shortvideo_api1.size(); i++){
      items[i] = String.valueOf(FirstActivity.shortvideo_api1.get(i).get(stringDecrypt("", 126)));
      }
      androidx.appcompat.app.AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context)
      .setPositiveButton(stringDecrypt("", 126), this::onApiChosen)
      .setNegativeButton(stringDecrypt("", 126), null)
      .setSingleChoiceItems(items, position, null)
      .create();
      dialog.setTitle(stringDecrypt("", 126));
      dialog.show();
       }
      // Returned for every item, so other menu ids, such as the toolbar's home action, still reach
      // the base class.
      return super.onOptionsItemSelected(item);
       }
@Override
@SuppressLint("SourceLockedOrientationActivity")
public void onBackPressed() {
    // In fullscreen, back only returns to portrait and leaves fullscreen; the screen closes on a
    // later press.
    if (binding.videoview.isFullScreen()) {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
            
        } else {
            supportFinishAfterTransition();
        }
}
    
      @Override
public void onPause() {
super.onPause();
    // Pausing with the activity keeps playback from running while the screen is hidden.
    binding.videoview.pause();
    }

    @Override
public void onResume() {
super.onResume();
        binding.videoview.resume();
        }

@Override
public void onDestroy() {
super.onDestroy();
        // Released after super.onDestroy so the player's resources go with the screen.
        binding.videoview.release();
        
        }

private void onNavigationClick(View _view) {

onBackPressed();
}

// Entry points used by the click listener classes.
public static void onNavigationClick(ShortVideoActivity activity, View view) {
activity.onNavigationClick(view);
}

public static void onPasteClick(ShortVideoActivity activity, View view) {
activity.onPasteClick(view);
}

public static void onSearchClick(ShortVideoActivity activity, View view) {
activity.onSearchClick(view);
}

public static WindowInsetsCompat applyInsets(ShortVideoActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
return activity.onApplyWindowInsets(view, insets, padding);
}
private void getVideoUrl(final String _link, final String _type, final HashMap<String, String> _params, final HashMap<String, String> _headers, final String _title) {
// No request is sent, and no loading dialog is shown, when Utils.hasEmulatorInterface() reports
// true.
if (!Utils.hasEmulatorInterface()) {
// Releases the current playback before a new lookup, so an old video does not keep playing under
// the dialog.
binding.videoview.release();
// Both request callbacks dismiss this dialog through Utils.dialog, on success and on error.
Utils.showLoadingDialog(context);
if(_type.equals(stringDecrypt("", 126))) {
HttpRequest httpRequest = new HttpRequest();
httpRequest.params = _params;
httpRequest.headers = _headers;
// This branch appends the encoded input to the URL; the GetRequest branch sends the bare link and
// carries the input only in params and headers.
httpRequest.url = _link + BindingInflater.encode(_title);
httpRequest.build().enqueue(new ShortVideoActivity$4(ShortVideoActivity.this) {
@Override
@SuppressLint("SimpleDateFormat")
public void onSuccess(Object body) {
String res = (String) body;
Utils.dialog.dismiss();
try {
// Only a response that contains the marker is split; any other response, or any exception while
// parsing, hides the result panel and shows a toast.
if (res.contains(decrypt(""))) {
// Each part of the response is handled on its own worker thread
for (String result : Utils.extractBetween(res, decrypt(""), "").split(decrypt(""))) {
// The runnable receives this callback and one piece; what it does with them happens on that
// thread.
new Thread(new DispatchRunnable(1, this, result)).start();
}

} else {
TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
binding.linear.setVisibility(View.INVISIBLE);
Toast.makeText(context, decrypt(""), Toast.LENGTH_SHORT).show();
}
} catch (Exception e) {
e.printStackTrace();
TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
binding.linear.setVisibility(View.INVISIBLE);
Toast.makeText(context, decrypt(""), Toast.LENGTH_SHORT).show();
}
}

@Override
public void onError(Exception e) {
// A failed request only closes the loading dialog and leaves the panel and player as they were.
Utils.dialog.dismiss();
}

private String decrypt(String input) {
			try {
			// Each pair of characters becomes one byte: each character's position in the lookup
			// string gives a nibble, with the first shifted into the high half.
			int length = input.length() / 2;
			char[] hex = input.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
			int highNibble = "".indexOf(hex[2 * i]) << 4;
			int lowNibble = "".indexOf(hex[2 * i + 1]);
			bytes[i] = (byte) (highNibble | lowNibble);
			}
			byte key = (byte) 72;
			byte previous = (byte) (bytes[0] ^ 0x31);
			bytes[0] = previous;
			for (int i = 1; i < length; i++) {
			// Chained XOR: each output byte is the previous output, XORed with the current byte
			// and the key. For bytes 0x31, 0x10 with key 72 (0x48), the first becomes 0x00 and the
			// second becomes 0x00 ^ 0x10 ^ 0x48 = 0x58.
			previous = (byte) (previous ^ bytes[i] ^ key);
			bytes[i] = previous;
			}
			return new String (bytes, "");
			} catch (Exception e) {
			e.printStackTrace();
			return "";
			}
			}
});
}
if(_type.equals(stringDecrypt("", 126))) {
GetRequest getRequest = new GetRequest();
getRequest.params = _params;
getRequest.headers = _headers;
getRequest.url = _link;
getRequest.build().enqueue(new ShortVideoActivity$1(ShortVideoActivity.this) {
@Override
@SuppressLint("SimpleDateFormat")
public void onSuccess(Object body) {
String res = (String) body;
Utils.dialog.dismiss();
try {
if (res.contains(decrypt(""))) {
// Each part of the response is handled on its own worker thread
for (String result : Utils.extractBetween(res, decrypt(""), "").split(decrypt(""))) {
// The same fan-out as the other branch, but with LinkRequestRunnable and mode 3 instead of
// DispatchRunnable and 1.
new Thread(new androidx.constraintlayout.motion.widget.LinkRequestRunnable(3, this, result)).start();
}

} else {
TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
binding.linear.setVisibility(View.INVISIBLE);
Toast.makeText(context, decrypt(""), Toast.LENGTH_SHORT).show();
}
} catch (Exception e) {
e.printStackTrace();
TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
binding.linear.setVisibility(View.INVISIBLE);
Toast.makeText(context, decrypt(""), Toast.LENGTH_SHORT).show();
}
}

@Override
public void onError(Exception e) {
Utils.dialog.dismiss();
}

private String decrypt(String input) {
			try {
			int length = input.length() / 2;
			char[] hex = input.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
			int highNibble = "".indexOf(hex[2 * i]) << 4;
			int lowNibble = "".indexOf(hex[2 * i + 1]);
			bytes[i] = (byte) (highNibble | lowNibble);
			}
			// Uses the same scheme as the other callback's decrypt, but with key 65 and first-byte
			// mask 0x3f.
			byte key = (byte) 65;
			byte previous = (byte) (bytes[0] ^ 0x3f);
			bytes[0] = previous;
			for (int i = 1; i < length; i++) {
			previous = (byte) (previous ^ bytes[i] ^ key);
			bytes[i] = previous;
			}
			return new String (bytes, "");
			} catch (Exception e) {
			e.printStackTrace();
			return "";
			}
			}
});
}

}
}
	
// Decodes a hex string and undoes the chained XOR applied to its bytes
public static String stringDecrypt ( String input,  int flag) {
			try {
			int length = input.length() / 2;
			char[] hex = input.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
			int highNibble = "".indexOf(hex[2 * i]) << 4;
			int lowNibble = "".indexOf(hex[2 * i + 1]);
			bytes[i] = (byte) (highNibble | lowNibble);
			}
			// The chain key comes from flag; every call here passes 126, giving 0x7e ^ 0x4b =
			// 0x35.
			byte check = (byte) (flag ^ 0x4b);
			byte previous = (byte) (bytes[0] ^ 0x6d);
			bytes[0] = previous;
			for (int i = 1; i < length; i++) {
			// For bytes 0x6e, 0x30 after the pair step, the first becomes 0x6e ^ 0x6d = 0x03 and
			// the second becomes 0x03 ^ 0x30 ^ 0x35 = 0x06.
			previous = (byte) (previous ^ bytes[i] ^ check);
			bytes[i] = previous;
			}
			return new String (bytes, "");
			} catch (Exception e) {
			// Any failure, such as a bad index or an unsupported charset, is printed and gives an
			// empty string instead of throwing.
			e.printStackTrace();
			return "";
			}
			}
}
