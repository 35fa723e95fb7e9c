/*
 * Shows one movie's details taken from string extras on the launching intent: a header image
 * loaded with Glide, the name, an HTML description, remarks, a date and a list of buttons. One
 * extra is split into pieces, and each piece becomes a two-entry map in listmap that feeds a
 * MovieButtonAdapter. The static helpers take the activity as an explicit first argument.
 * showItemDialog opens a three-button dialog for one map, and setupDialogButtons attaches
 * listeners to that dialog's buttons, which lead to copying a value, opening it in another app or
 * starting PlayerActivity.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.music.adapter.ClickRouter;
import com.app.taoapps.DialogClickListener3;
import com.app.taoapps.R;
import com.app.taoapps.adapter.MovieButtonAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityMovieDetailsBinding;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
	/**
	 * One map per button item, filled in initActivity; this list object is what MovieButtonAdapter
	 * is constructed with.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(MovieDetailsActivity.this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status-bar text and dark navigation icons are used unless the uiMode value is
		// exactly 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		binding.toolbar.setTitle(stringDecrypt("", 71));
		setSupportActionBar(binding.toolbar);
		// requireNonNull makes a missing action bar fail here with a NullPointerException, before
		// the next line dereferences it again.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		binding.toolbar.setNavigationOnClickListener(new ClickRouter(14, this));
		
		Utils.setClipRadius(binding.rv, 15);
		binding.rv.setItemViewCacheSize(9999);
		// The offset is 0 when the bar is fully expanded and grows in magnitude as it collapses;
		// an offset of -75 gives abs 75 ≥ 60, so the overlay becomes INVISIBLE while still keeping
		// its space in the layout.
		binding.appbar.addOnOffsetChangedListener((appbar, state) -> {
			// Each offset callback starts a delayed transition targeted at binding.layout, so the
			// visibility change animates instead of snapping.
			TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition().addTarget(binding.layout));
			binding.layout.setVisibility(Math.abs(state) >= 60 ? View.INVISIBLE: View.VISIBLE);
		});
		// Loads the image at its original size with immediate priority and shows the placeholder
		// until it arrives; FadeInLoads.withCrossFade wraps the request before into() binds it to
		// binding.image.
		FadeInLoads.withCrossFade(300, true, Glide.with(context)
		.load(getIntent().getStringExtra(stringDecrypt("", 71)))
		.centerCrop()
		.placeholder(R.drawable.placeholder_image_background)
		.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
		.priority(Priority.IMMEDIATE))
		.into(binding.image);
		binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 71)));
		// One substring is removed before HTML parsing; compact mode separates block elements with
		// single newlines. A missing extra makes getStringExtra return null, and replace then
		// throws.
		binding.content.setText(HtmlCompat.fromHtml(getIntent().getStringExtra(stringDecrypt("", 71)).replace(stringDecrypt("", 71), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
		binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 71)));
		binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 71)));
		// Each split piece is cut twice with Utils.extractBetween, and the two results are stored
		// as one map per button.
		for (String item : getIntent().getStringExtra(stringDecrypt("", 71)).split(stringDecrypt("", 71))) { 
			HashMap<String, Object> map = new HashMap<>();
			map.put(stringDecrypt("", 71), Utils.extractBetween(item, "", stringDecrypt("", 71)));
			map.put(stringDecrypt("", 71), Utils.extractBetween(item, stringDecrypt("", 71), ""));
			listmap.add(map);
		}
		TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
		BaseAdapter adapter = new MovieButtonAdapter(listmap);
		adapter.setOnItemClickListener(new ActivityCallbackRouter (6, this));
		binding.rv.setAdapter(adapter);
	}
	// Decodes a hex string whose bytes are XOR-chained with a key derived from the second argument.
	public static String stringDecrypt(String strToDecrypt, int secret) {
		try {
			// Two hex characters make one byte, so a trailing odd character is dropped; a
			// 6-character input yields 3 bytes.
			final int len = strToDecrypt.length() / 2;
			final char[] chars = strToDecrypt.toCharArray();
			final byte[] bb = new byte[len];
			for (int i = 0; i < len; i++) {
				bb[i] =
				(byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
			} final byte key = (byte) (secret ^ 0x7B);
			// Input shorter than two characters leaves bb empty, so bb[0] throws, and the catch
			// returns an empty string.
			byte prev = (byte) (bb[0] ^ 0x19);
			bb[0] = prev;
			// Each byte is XOR'd with the previous decoded byte and the key, so decoding must run
			// left to right, and a change to one input byte alters every byte after it.
			for (int i = 1; i < len; i++) {
				prev = (byte) (prev ^ bb[i] ^ key);
				bb[i] = prev;
			} final String decrypt = new String(bb, "");
			return decrypt;
		}
		catch (Exception e) {
			e.printStackTrace();
			return ""; 
		} 
	}
	public static void onBackClicked(final MovieDetailsActivity _activity, final View _v) { 
		_activity.onBackPressed(); 
	}

	/**
	 * Builds an implicit intent from an action, a data URI and a MIME type. If no app handles it,
	 * startActivity throws, and the exception is only printed.
	 */
	public static void openWithExternalApp(final MovieDetailsActivity _activity, final HashMap _map, final View _v) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 71));
			intent.setDataAndType(Uri.parse(String.valueOf(_map.get(stringDecrypt("", 71)))), stringDecrypt("", 71));
			_activity.startActivity(intent);
		} catch (Exception e) {  e.printStackTrace(); }
	}

	public static void showItemDialog(final MovieDetailsActivity _activity, final View _v, final HashMap _map, final int _position) {
		
		// The null listeners added here are replaced later through getButton, so the default
		// dismiss-on-click no longer applies to those buttons.
		final AlertDialog customDialog =
		new com.google.android.material.dialog.MaterialAlertDialogBuilder(_activity.context) 
        .setNeutralButton(stringDecrypt("", 71),  null) 
        .setNegativeButton(stringDecrypt("", 71),  null) 
        .setPositiveButton(stringDecrypt("", 71),  null) .create() ;
		customDialog.setTitle(stringDecrypt("", 71));
		customDialog.setMessage(String.valueOf(_map.get(stringDecrypt("", 71))));
		// The button views exist only once the dialog is shown, so the show listener is registered
		// before show() is called.
		customDialog.setOnShowListener(new DialogShowListener5(_activity, customDialog, _map, 0));
		customDialog.show();
	}
	public static void copyToClipboard(final MovieDetailsActivity _activity, final AlertDialog _customDialog, final HashMap _map, final View _v) { 
		// Dismisses the dialog first, then writes the map value as the primary plain-text clip and
		// confirms with a short toast.
		_customDialog.dismiss(); 
		((ClipboardManager)_activity.context.getSystemService(stringDecrypt("", 71))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 71), String.valueOf(_map.get(stringDecrypt("", 71)))));
		Toast.makeText(_activity.context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show(); 
	}

	public static void playMovie(final MovieDetailsActivity _activity, final AlertDialog _customDialog, final HashMap _map, final View _v) { 
		// Passes two map values and a false flag to PlayerActivity as extras, after dismissing the
		// dialog.
		_customDialog.dismiss(); Intent intent = new Intent(); 
		intent.putExtra(stringDecrypt("", 71), String.valueOf(_map.get(stringDecrypt("", 71)))); 
		intent.putExtra(stringDecrypt("", 71), String.valueOf(_map.get(stringDecrypt("", 71)))); 
		intent.putExtra(stringDecrypt("", 71), false); 
		intent.setClass(_activity.context, PlayerActivity.class); _activity.startActivity(intent);
	}

	/**
	 * getButton returns null until the dialog has been shown, so this has to run at show time or
	 * later.
	 */
	public static void setupDialogButtons(final MovieDetailsActivity _activity, final AlertDialog _customDialog, final HashMap _map, final DialogInterface _dialog) {
		
		// Every button gets a listener that carries the activity and this item's map; the positive
		// and neutral listeners also receive the dialog itself.
		Button copy = (Button)_customDialog.getButton(AlertDialog.BUTTON_POSITIVE);
		Button open = (Button)_customDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		Button play = (Button)_customDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		copy.setOnClickListener(new DialogClickListener3(_activity, _customDialog, _map, 2));
		open.setOnClickListener(new dispatch.OpenExternalListener(_activity, _map, 2));
		play.setOnClickListener(new com.app.taoapps.activity.DialogClickListener3(_activity, _customDialog, _map, 1));
		
	}
}
