/*
 * Lets the user paste a video page link, sends it with the chosen parse service to a shared
 * VideoProxy, and plays the returned stream in an embedded player. initActivity wires the toolbar,
 * the player controller, the input field and a list of entries that open
 * VideoParseBrowserActivity. The options menu picks the service, which is kept in the api and
 * position fields. Two right-side drawers change playback speed and screen scale, and they record
 * the choice in the speed and proportion fields. The next drawer that opens reads those fields to
 * highlight the current option.
 */
package com.app.taoapps.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.adapter.VideoParseAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityVideoParsseBinding;
import com.app.taoapps.utils.ParseLoadingHelper;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.PlayerTitleView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.PrepareView;

import xyz.doikki.videocontroller.StandardVideoController;

import parser.ShareTextProvider;
import parser.VideoProxy;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The layout is reached through the binding that BaseActivity supplies. Playback is paused,
 * resumed and released from the lifecycle callbacks, so the player never outlives the screen.
 */
public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {
	
	/**
	 * This holds a reference to FirstActivity's static list, not a copy, so the adapter shows
	 * whatever that list holds when this screen is built.
	 */
	public ArrayList<HashMap<String, Object>> movies = FirstActivity.movies1;
	/**
	 * This is the list of parse services. initActivity reads entry 0, so the list must be
	 * non-empty before this screen starts or get(0) throws.
	 */
	public ArrayList<HashMap<String, Object>> movies_api = FirstActivity.movies_api1;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * The controller is kept as a field because the title view added to it opens the speed and
	 * scale drawers.
	 */
	private StandardVideoController controller;
	/**
	 * This is the service value sent with every parse request. It starts as entry 0 and changes
	 * only in onApiChosen.
	 */
	private String api;
	
	/**
	 * This is the label of the current speed. The speed drawer compares it with each option in
	 * onCreate and overwrites it in every speed handler.
	 */
	private String speed = stringDecrypt("", 17);
	private String proportion = stringDecrypt("", 17);
	/**
	 * This is the index of the chosen service. It is passed as the preselected item of the choice
	 * dialog, so the dialog reopens on the current choice.
	 */
	private int position = 0;
	
	public VideoParseActivity() {
	}
	
	/**
	 * A parse runs through these steps: show the loading dialog, release the current playback,
	 * configure the shared proxy, then call start. The callback, parser and request must all be
	 * set before start(), because that call uses them.
	 */
	private void getVideoUrl(String api, String url) {
		Utils.showLoadingDialog(context);
		binding.videoview.release();
		Toast.makeText(context, stringDecrypt("", 17), Toast.LENGTH_SHORT).show();
		// The proxy is created once and reused. Each call overwrites its callback, timeouts and
		// request, so only the most recent request's listener receives results.
		if (VideoProxy.instance == null) {
			VideoProxy.instance = new VideoProxy((Activity)context);
		}
		VideoProxy proxy = VideoProxy.instance;
		// The connect timeout and the read timeout are set separately, to 50000 and 15000 in the
		// proxy's own units.
		proxy.connectTimeout = 50000;
		proxy.readTimeout = 15000;
		VideoProxy.userAgent = WebSettings.getDefaultUserAgent(context);
		// Both branches dismiss the dialog through Utils.dialog, so the loading state ends on
		// success and on error alike.
		proxy.callback = new VideoProxy.Listener() {
			
			@Override
			public void onSuccess(ShareTextProvider share) {
				Utils.dialog.dismiss();
				// The delayed transition must begin before the visibility change, or the result
				// panel appears without animation.
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				binding.layout.setVisibility(View.VISIBLE);
				Toast.makeText(context, decryptText(""), Toast.LENGTH_SHORT).show();
				binding.videoview.setUrl(share.getUrl());
				binding.videoview.start();
				// The two buttons are rebound on every success, so copy and open always use the
				// URL from the latest parse, not an earlier one.
				binding.button1.setOnClickListener(v -> {
					Utils.saveClipboardText(context, share.getUrl(), true);
				});
				// The link is handed to whatever app handles ACTION_VIEW for that URI.
				binding.button2.setOnClickListener(v -> {
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(share.getUrl())));
				});
			}
			
			@Override
			public void onError() {
				// The failure path only tells the user. The player was released earlier, so
				// nothing keeps playing.
				Utils.dialog.dismiss();
				Toast.makeText(context, decryptText(""), Toast.LENGTH_SHORT).show();
			}
		};
		// A new ParseLoadingHelper is created for each request, so no parser state is carried over
		// between requests.
		proxy.parser = new ParseLoadingHelper();
		proxy.request = android.support.v4.media.RequestFactory.parseServiceRequest(api, url);
		proxy.start();
	}
	
	@Override
	 public void initActivity(Bundle savedInstanceState) {
		com.gyf.immersionbar.ImmersionBar ib = com.gyf.immersionbar.ImmersionBar.with(this);
		ib.transparentStatusBar();
		ib.titleBar(binding.toolbar);
		// Dark status-bar text and navigation icons are used unless uiMode equals exactly 33,
		// which is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01). A night mode
		// with any other UI type still counts as light here.
		ib.statusBarDarkFont(getResources().getConfiguration().uiMode!=33);
		ib.navigationBarDarkIcon(getResources().getConfiguration().uiMode!=33);
		ib.init();
		
		setSupportActionBar((binding.toolbar));
		
		binding.ctl.setTitle(stringDecrypt("", 17));
		binding.ctl.setSubtitle(stringDecrypt("", 17));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		Utils.setClipRadius(binding.linear, 0);
		
		// The player factory must be set before the controller and before any URL is loaded.
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new VodControlView(this));
		controller.addControlComponent(new GestureView(this));
		PlayerTitleView mTitleView = new PlayerTitleView(this);
		// Two ids inside the title view open the speed drawer and the scale drawer. This links the
		// player overlay to the two popup classes below.
		mTitleView.findViewById(R.id.tracks).setOnClickListener(v -> showSpeedPopup(v));
		mTitleView.findViewById(R.id.scale).setOnClickListener(v -> showScalePopup(v));
		controller.addControlComponent(mTitleView);
		binding.videoview.setVideoController(controller);
		
		// The default service is the value stored in the first movies_api entry.
		api = String.valueOf(movies_api.get(0).get(stringDecrypt("",17)));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit clears the error set by onSearchClick, so the message disappears as
				// soon as the user starts typing.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		binding.fab.setOnClickListener(v -> onSearchClick(v));
		binding.textInputLayout.setEndIconOnClickListener(v -> onPasteClick(v));
		// This transition animates the list's first layout pass when the adapter is attached
		// below.
		TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
		
		BaseAdapter moviesAdapter = new VideoParseAdapter(movies);
		// Tapping an entry opens the browser screen. It passes one field of the tapped map as a
		// string extra, and String.valueOf turns a missing value into "null".
		moviesAdapter.setOnItemClickListener((view, position, item) -> {
			startActivity(new Intent(context, VideoParseBrowserActivity.class).putExtra(stringDecrypt("", 17), String.valueOf(((java.util.HashMap) item).get(stringDecrypt("", 17)))));
		});
		
		binding.moviesRv.setAdapter(moviesAdapter);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// One menu item with id 0 is added. onOptionsItemSelected checks that id to open the
		// service picker.
		menu.add(0, 0, 0, stringDecrypt("", 17)).setIcon(R.drawable.api_icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int _id = item.getItemId();
		if (_id == 0) {
				// The dialog's labels come from the same key of each movies_api entry, so label i
				// matches service i in onApiChosen.
				String[] from = new String[movies_api.size()];
				for (int i = 0; i < movies_api.size(); i++) {
					from[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 17)));
				}
				// The single-choice listener is null, so tapping an option only moves the check
				// mark. The service changes only when the positive button runs onApiChosen. The
				// negative button just closes the dialog.
				AlertDialog dialog = new MaterialAlertDialogBuilder(context)
							.setPositiveButton(stringDecrypt("", 17), (dialog2, id) -> onApiChosen(dialog2, id))
							.setNegativeButton(stringDecrypt("", 17), null)
							.setSingleChoiceItems(from, position, null)
							.create();
				dialog.setTitle(stringDecrypt("", 17));
				dialog.show();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		// Back leaves the screen only when the player is not full screen. Otherwise the first
		// press only exits full screen.
		if (!binding.videoview.isFullScreen()) {
			supportFinishAfterTransition();
		}
		else {
			Activity activity = PlayerUtils.scanForActivity(context);
			if (activity != null && binding.videoview.isFullScreen()) {
				// The orientation request is reset before full screen stops, so the screen can
				// rotate freely again after it leaves full screen.
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
				binding.videoview.stopFullScreen();
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Playback is paused here and resumed in onResume, so the video does not play in the
		// background.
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
		// The player is released after super.onDestroy, which frees the media resources once the
		// screen is gone.
		binding.videoview.release();
	}
	
	// Decodes a hex string whose bytes are chained with XOR.
	public static String stringDecrypt(String str, int key) {
		try {
			// Two characters make one byte, so an odd trailing character is ignored.
			int length = str.length() / 2;
			char[] arr = str.toCharArray();
			byte[] buff = new byte[length];
			for (int i = 0; i < length; ++i) {
				// The first character's position in the lookup table gives the high four bits, and
				// the second character's position gives the low four bits.
				buff[i] = (byte)((byte)("".indexOf(arr[i * 2])) << 4 | ((byte)("".indexOf(arr[i * 2 + 1]))));
			}
			// The per-call key is mixed with a fixed mask. For key 17 (0x11), k is 0x11 ^ 0x6d =
			// 0x7c.
			byte k = (byte) (key ^ 0x6d);
			buff[0] ^= 0x20;
			// Each byte is XORed with the previous byte after that byte has already been decoded,
			// plus k. For example, with k 0x7c, a decoded byte 0x41 and a raw next byte 0x10 give
			// 0x10 ^ 0x41 ^ 0x7c = 0x2d. Order matters, so the loop must run forward.
			for (int i = 1; i < length; ++i) {
				buff[i] ^= buff[i - 1] ^ k;
			}
			return new String(buff, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	// Decodes the messages shown by the parse callback.
	private static String decryptText(String str) {
		// This uses the same pairing and chaining as stringDecrypt, but with no key argument. The
		// first byte is XORed with 0x69, and every later byte is XORed with its decoded
		// predecessor and 52.
		try {
			int length = str.length() / 2;
			char[] arr = str.toCharArray();
			byte[] buff = new byte[length];
			for (int i = 0; i < length; ++i) {
				buff[i] = (byte)((byte)("".indexOf(arr[i * 2])) << 4 | ((byte)("".indexOf(arr[i * 2 + 1]))));
			}
			byte k = (byte) 52;
			buff[0] ^= 0x69;
			for (int i = 1; i < length; ++i) {
				buff[i] ^= buff[i - 1] ^ k;
			}
			return new String(buff, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * This right-side drawer for playback speed is built fresh on each open, because
	 * showSpeedPopup sets destroy-on-dismiss. So onCreate always sees the current speed field.
	 * Unqualified stringDecrypt calls inside this class resolve to the class's own version below,
	 * not the activity's.
	 */
	public class CustomDrawerPopupView extends DrawerPopupView {
		public CustomDrawerPopupView(@NonNull Context context) {
			super(context);
		}
		
		@Override
		public int getImplLayoutId() {
			return R.layout.speed_layout;
		}
		
		@Override
		public void onCreate() {
			super.onCreate();
			TextView slow = (TextView) findViewById(R.id.tv1);
			TextView normal = (TextView) findViewById(R.id.tv2);
			TextView fastest = (TextView) findViewById(R.id.tv3);
			TextView fast = (TextView) findViewById(R.id.tv4);
			TextView faster = (TextView) findViewById(R.id.tv5);
			// Each of the five checks compares the stored speed label with one option's label and
			// colours that option, so only the match is highlighted.
			if (VideoParseActivity.this.speed.equals(stringDecrypt("", 4))) {
				slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
			}
			if (VideoParseActivity.this.speed.equals(stringDecrypt("", 4))) {
				normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
			}
			if (VideoParseActivity.this.speed.equals(stringDecrypt("", 4))) {
				fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
			}
			if (VideoParseActivity.this.speed.equals(stringDecrypt("", 4))) {
				fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));				
			}
			if (VideoParseActivity.this.speed.equals(stringDecrypt("", 4))) {
				faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));				
			}
			// Each lambda passes the tapped row's label as the first argument. Whatever the
			// parameter names say, the first parameter inside each handler is the selected label,
			// and the other four are the rest.
			findViewById(R.id.lin1).setOnClickListener(v -> {
				onSpeedSlow(slow, normal, fastest, fast, faster, v);
			});
			findViewById(R.id.lin2).setOnClickListener(v -> {
				onSpeedNormal(normal, slow, fastest, fast, faster, v);
			});
			findViewById(R.id.lin3).setOnClickListener(v -> {
				onSpeedFastest(fastest, normal, slow, fast, faster, v);
			});
			findViewById(R.id.lin4).setOnClickListener(v -> {
				onSpeedFast(fast, normal, fastest, slow, faster, v);
			});
			findViewById(R.id.lin5).setOnClickListener(v -> {
				onSpeedFaster(faster, normal, fastest, fast, slow, v);
			});
		}
		
		/**
		 * Every speed handler follows the same three steps: set the player rate, store the
		 * matching label in the activity's speed field, then recolour all five labels. This
		 * handler uses rate 0.75.
		 */
		public void onSpeedSlow(TextView slow, TextView normal, TextView fastest, TextView fast, TextView faster, View v) {
					binding.videoview.setSpeed(0.75f);
					VideoParseActivity.this.speed = stringDecrypt("", 4);
					slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));
		}
		
		/**
		 * This handler sets rate 1. Its first argument is the tapped label, even though the
		 * parameter is named slow.
		 */
		public void onSpeedNormal(TextView slow, TextView normal, TextView fastest, TextView fast, TextView faster, View v) {
					binding.videoview.setSpeed(1f);
					VideoParseActivity.this.speed = stringDecrypt("", 4);
					slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));
		}
		
		/**
		 * This handler sets rate 1.25, so the option named fastest is not the highest rate. The
		 * highest is 2 in onSpeedFaster.
		 */
		public void onSpeedFastest(TextView slow, TextView normal, TextView fastest, TextView fast, TextView faster, View v) {
					binding.videoview.setSpeed(1.25f);
					VideoParseActivity.this.speed = stringDecrypt("", 4);
					slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));
		}
		
		public void onSpeedFast(TextView slow, TextView normal, TextView fastest, TextView fast, TextView faster, View v) {
					binding.videoview.setSpeed(1.5f);
					VideoParseActivity.this.speed = stringDecrypt("", 4);
					slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));
		}
		
		public void onSpeedFaster(TextView slow, TextView normal, TextView fastest, TextView fast, TextView faster, View v) {
					binding.videoview.setSpeed(2f);
					VideoParseActivity.this.speed = stringDecrypt("", 4);
					slow.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					normal.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fastest.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					fast.setTextColor(Color.parseColor(stringDecrypt("", 4)));
					faster.setTextColor(Color.parseColor(stringDecrypt("", 4)));
		}
		
		// Decodes a hex string whose bytes are chained with XOR.
		public static String stringDecrypt(String str, int key) {
			try {
				int length = str.length() / 2;
				char[] arr = str.toCharArray();
				byte[] buff = new byte[length];
				for (int i = 0; i < length; ++i) {
					buff[i] = (byte)((byte)("".indexOf(arr[i * 2])) << 4 | ((byte)("".indexOf(arr[i * 2 + 1]))));
				}
				// This version uses its own constants. For key 4, k is 4 ^ 0x0d = 0x09, and the
				// first byte is XORed with 0x3d.
				byte k = (byte) (key ^ 0xd);
				buff[0] ^= 0x3d;
				for (int i = 1; i < length; ++i) {
					buff[i] ^= buff[i - 1] ^ k;
				}
				return new String(buff, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}
	}
	/**
	 * This drawer handles the screen scale and follows the same pattern as the speed drawer. It
	 * reads and writes the activity's proportion field, and its unqualified stringDecrypt calls
	 * resolve to its own version.
	 */
	public class CustomDrawerPopupView1 extends DrawerPopupView {
		public CustomDrawerPopupView1(@NonNull Context context) {
			super(context);
		}
		
		@Override
		public int getImplLayoutId() {
			return R.layout.proportion_layout;
		}
		
		@Override
		public void onCreate() {
			super.onCreate();
			TextView scaleDefault = (TextView) findViewById(R.id.tv1);
			TextView scaleOriginal = (TextView) findViewById(R.id.tv2);
			TextView scaleFill = (TextView) findViewById(R.id.tv3);
			TextView scale16To9 = (TextView) findViewById(R.id.tv4);
			TextView scale4To3 = (TextView) findViewById(R.id.tv5);
			// The stored proportion label decides which option starts highlighted when the drawer
			// opens.
			if (VideoParseActivity.this.proportion.equals(stringDecrypt("", 61))) {
				scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
			}
			if (VideoParseActivity.this.proportion.equals(stringDecrypt("", 61))) {
				scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
			}
			if (VideoParseActivity.this.proportion.equals(stringDecrypt("", 61))) {
				scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
			}
			if (VideoParseActivity.this.proportion.equals(stringDecrypt("", 61))) {
				scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
			}
			if (VideoParseActivity.this.proportion.equals(stringDecrypt("", 61))) {
				scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
			}
			// As in the speed drawer, the tapped row's label is always passed first, and the
			// handlers colour their first parameter as the selection.
			findViewById(R.id.lin1).setOnClickListener(v -> {
				onScaleDefault(scaleDefault, scaleOriginal, scaleFill, scale16To9, scale4To3, v);
			});
			findViewById(R.id.lin2).setOnClickListener(v -> {
				onScaleOriginal(scaleOriginal, scaleDefault, scaleFill, scale16To9, scale4To3, v);
			});
			findViewById(R.id.lin3).setOnClickListener(v -> {
				onScaleFill(scaleFill, scaleOriginal, scaleDefault, scale16To9, scale4To3, v);
			});
			findViewById(R.id.lin4).setOnClickListener(v -> {
				onScale16To9(scale16To9, scaleOriginal, scaleFill, scaleDefault, scale4To3, v);
			});
			findViewById(R.id.lin5).setOnClickListener(v -> {
				onScale4To3(scale4To3, scaleOriginal, scaleFill, scale16To9, scaleDefault, v);
			});
		}
		
		/**
		 * Every scale handler passes a numeric scale type straight to the player and then records
		 * the label. The types used are 0, 1, 4, 3 and 5, in the order the handlers appear.
		 */
		public void onScaleDefault(TextView scaleDefault, TextView scaleOriginal, TextView scaleFill, TextView scale16To9, TextView scale4To3, View v) {
					binding.videoview.setScreenScaleType(0);
					VideoParseActivity.this.proportion = stringDecrypt("", 61);
					scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
		}
		
		public void onScaleOriginal(TextView scaleDefault, TextView scaleOriginal, TextView scaleFill, TextView scale16To9, TextView scale4To3, View v) {
					binding.videoview.setScreenScaleType(1);
					VideoParseActivity.this.proportion = stringDecrypt("", 61);
					scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
		}
		
		public void onScaleFill(TextView scaleDefault, TextView scaleOriginal, TextView scaleFill, TextView scale16To9, TextView scale4To3, View v) {
					binding.videoview.setScreenScaleType(4);
					VideoParseActivity.this.proportion = stringDecrypt("", 61);
					scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
		}
		
		public void onScale16To9(TextView scaleDefault, TextView scaleOriginal, TextView scaleFill, TextView scale16To9, TextView scale4To3, View v) {
					binding.videoview.setScreenScaleType(3);
					VideoParseActivity.this.proportion = stringDecrypt("", 61);
					scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
		}
		
		public void onScale4To3(TextView scaleDefault, TextView scaleOriginal, TextView scaleFill, TextView scale16To9, TextView scale4To3, View v) {
					binding.videoview.setScreenScaleType(5);
					VideoParseActivity.this.proportion = stringDecrypt("", 61);
					scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scaleFill.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale16To9.setTextColor(Color.parseColor(stringDecrypt("", 61)));
					scale4To3.setTextColor(Color.parseColor(stringDecrypt("", 61)));
		}
		
		// Decodes a hex string whose bytes are chained with XOR.
		public static String stringDecrypt(String str, int key) {
			try {
				int length = str.length() / 2;
				char[] arr = str.toCharArray();
				byte[] buff = new byte[length];
				for (int i = 0; i < length; ++i) {
					buff[i] = (byte)((byte)("".indexOf(arr[i * 2])) << 4 | ((byte)("".indexOf(arr[i * 2 + 1]))));
				}
				// For key 61 (0x3d), k is 0x3d ^ 0x5f = 0x62, and the first byte is XORed with
				// 0x71.
				byte k = (byte) (key ^ 0x5f);
				buff[0] ^= 0x71;
				for (int i = 1; i < length; ++i) {
					buff[i] ^= buff[i - 1] ^ k;
				}
				return new String(buff, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}
	}

	/**
	 * This opens the browser screen with the same extra that the adapter's click listener builds.
	 * It needs a live activity, because it uses that activity's context.
	 */
	public static void onItemClick(VideoParseActivity activity, View view, HashMap item, int position) {
		activity.startActivity(new Intent(activity.context, VideoParseBrowserActivity.class).putExtra(stringDecrypt("", 17), String.valueOf(item.get(stringDecrypt("", 17)))));
	}

	private void showSpeedPopup(View v) {
			com.lxj.xpopup.core.PopupInfo info = new com.lxj.xpopup.core.PopupInfo();
			// Setting destroy-on-dismiss makes each open build a new drawer, which is what keeps
			// its highlight in step with the speed field.
			info.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
			info.hasShadowBg = true;
			info.isDestroyOnDismiss = true;
			BasePopupView drawer = new CustomDrawerPopupView(context);
			drawer.popupInfo = info;
			drawer.show();
	}

	public static void onRightDrawerClick(VideoParseActivity activity, View view) {
		activity.showSpeedPopup(view);
	}

	private void showScalePopup(View v) {
			com.lxj.xpopup.core.PopupInfo info = new com.lxj.xpopup.core.PopupInfo();
			info.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
			info.hasShadowBg = true;
			info.isDestroyOnDismiss = true;
			BasePopupView drawer = new CustomDrawerPopupView1(context);
			drawer.popupInfo = info;
			drawer.show();
	}

	private void onSearchClick(View v) {
			// The field's text goes through String.valueOf, so a null Editable becomes "null" and
			// counts as non-empty. Only truly empty text shows the error instead of starting a
			// parse.
			if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
				getVideoUrl(api, String.valueOf(binding.textInputEditText.getText()));
			}
			else {
				binding.textInputLayout.setErrorEnabled(true);
				binding.textInputLayout.setError(stringDecrypt("", 17));
			}
	}

	private void onPasteClick(View v) {
			// This replaces the field's whole content with the clipboard text rather than
			// inserting it at the cursor.
			binding.textInputEditText.setText(Utils.getClipboardText(context));
	}

	private void onApiChosen(DialogInterface dialog2, int id) {
									// The selection is read from the dialog's list at the moment
									// the button is pressed. The id argument is not used.
									int checked = ((AlertDialog) dialog2).getListView().getCheckedItemPosition();
									// A position of -1 means nothing is checked, and in that case
									// the service is left as it was. api and position are updated
									// together so the next dialog preselects this choice.
									if (checked != -1) {
										api = String.valueOf(movies_api.get(checked).get(stringDecrypt("", 17)));
										position = checked;
										Toast.makeText(context, stringDecrypt("", 17), Toast.LENGTH_SHORT).show();
									}
	}

	// Entry points used by the listener classes.
	public static void onScaleClick(VideoParseActivity activity, View view) {
		// Each static entry forwards to the matching instance method of the given activity, so
		// callers need the activity instance.
		activity.showScalePopup(view);
	}

	public static void onSearchClick(VideoParseActivity activity, View view) {
		activity.onSearchClick(view);
	}

	/**
	 * Despite its name, this entry runs onPasteClick, which fills the field from the clipboard.
	 */
	public static void onClearClick(VideoParseActivity activity, View view) {
		activity.onPasteClick(view);
	}

	/**
	 * This goes through onBackPressed, so the full-screen check there also applies to the
	 * toolbar's navigation button.
	 */
	public static void onNavigationClick(VideoParseActivity activity, View view) {
		activity.onBackPressed();
	}

	/**
	 * The which argument is passed along, but onApiChosen reads the checked position from the
	 * dialog's list instead.
	 */
	public static void onParseDialogClick(VideoParseActivity activity, DialogInterface dialog, int which) {
		activity.onApiChosen(dialog, which);
	}
}
