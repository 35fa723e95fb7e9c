/*
 * Lets the user type a term and, on the keyboard's search action, sends it as a query parameter in
 * a GET request, then shows the returned strings in a two-column staggered grid. The request is
 * sent only when the field is non-empty and Utils.hasEmulatorInterface() returns false; otherwise
 * the input layout shows an error. The success callback parses the body as a JSON object and reads
 * one array field as strings. It wraps each string in its own map inside listmap, which the
 * adapter renders, and routes item clicks through a MovieDispatchListener.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieDispatchListener;
import com.app.taoapps.adapter.AbbreviationAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAbbreviationBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {

	/**
	 * Reassigned to a fresh HashMap for each result row, so after a load it refers to the last row
	 * added to listmap.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows backing the adapter, passed to it by reference; cleared and refilled on every
	 * successful response.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void onBackClick(View view) {
		onBackPressed();
	}
	
	@Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this); immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar); 
		// 33: night mode with the normal UI type
		immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
		// The same exact uiMode comparison picks the navigation bar icon colour, so any other flag
		// combination still gets dark icons.
		immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
		immersionBar.init(); setSupportActionBar(binding.toolbar); binding.ctl.setTitle(stringDecrypt("",13)); binding.ctl.setSubtitle(stringDecrypt("",13)); binding.toolbar.setNavigationOnClickListener(_view -> onBackClick(_view));
		Utils.setClipRadius(binding.rv, 10);
		// A huge view cache keeps bound item views alive instead of recycling them, trading memory
		// for no rebinding while scrolling.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputEditText.addTextChangedListener(new TextWatcher(){
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					// Any error shown earlier by the emulator branch is cleared as soon as the
					// text changes.
					binding.textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {}
				
				@Override
				public void afterTextChanged(Editable _param1) {}
			});
		binding.textInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView _param1, int _param2, KeyEvent _param3) {
					// Only the search action is handled; other actions return false so the default
					// handling applies.
					if (_param2 == EditorInfo.IME_ACTION_SEARCH) {
						if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
							if (!Utils.hasEmulatorInterface()) {
								// The dialog opened here is dismissed through Utils.dialog in both
								// onSuccess and onError.
								Utils.showLoadingDialog(context);
								http.GetRequest request = new http.GetRequest();
								request.url = stringDecrypt("",13);
								request.addParam(stringDecrypt("",13),String.valueOf(binding.textInputEditText.getText()));
								request.build().enqueue(new AbbreviationActivity$1(AbbreviationActivity.this){
									@Override
									public void onSuccess(Object data){
										String readBody = (String) data;
										Utils.dialog.dismiss();
										// Both lists are cleared before parsing, so a response
										// that fails to parse leaves no old rows in listmap.
										getMap().clear();
										getListmap().clear();
										try {
											// One character is cut from each end before parsing; a
											// body of length 10 yields substring(1, 9), eight
											// characters.
											HashMap<String, Object> data2 = new Gson().fromJson(readBody.substring(1, readBody.length() - 1), new TypeToken<HashMap<String, Object>>(){
												}.getType());
											// The field is serialized again and reparsed to get an
											// ArrayList<String>; a missing field gives Gson
											// "null", a null list, and a NullPointerException at
											// toArray, caught below.
											ArrayList<String> return_list = new Gson().fromJson(new Gson().toJson(data2.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>(){
												}.getType());
											for (String returnItem : return_list.toArray(new String[0])) {
												// A new map per item keeps rows distinct; reusing
												// one map would make every row hold the last string.
												setMap(new HashMap<>());
												getMap().put(stringDecrypt(""), returnItem);
												getListmap().add(getMap());
											}
											TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
											// The layout manager and adapter are rebuilt on every
											// search rather than updated.
											binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
											AbbreviationAdapter customAdp = new AbbreviationAdapter(getListmap());
											// Here this is the anonymous callback, not the
											// activity.
											customAdp.setOnItemClickListener(new MovieDispatchListener(3, this));
											binding.rv.setAdapter(customAdp);} catch (
												final JsonSyntaxException e) {
											// Parse failures are only logged; the dialog is
											// already gone, so the screen returns to idle.
											e.printStackTrace();} catch (NullPointerException e) {
											e.printStackTrace();}
										}
										
									@Override
									public void onError(Exception data){
										Utils.dialog.dismiss();
										}

									// Decodes a hex string and undoes the chained XOR with a fixed key
									public static String stringDecrypt(String string){
										try {
											int intKey = 23;
											// An odd-length input drops its last character; input
											// shorter than two characters makes size zero, and the
											// write to index 0 below throws, so an empty string is
											// returned.
											int size = string.length() / 2;
											char[] cbuffer = string.toCharArray();
											byte[] stringBuffer = new byte[size];
											for (int i = 0; i < size; i++) {
												byte b = (byte) "".indexOf(cbuffer[i * 2]);
												stringBuffer[i] = (byte) ((b << 4) | (byte) "".indexOf(cbuffer[i * 2 + 1]));
											}
											stringBuffer[0] = (byte) (70 ^ stringBuffer[0]);
											for (int i = 1; i < size; i++) {
												// Each byte depends on the previous decoded byte, so
												// bytes must be handled in order.
												stringBuffer[i] = (byte) (stringBuffer[i] ^ stringBuffer[i - 1] ^ (byte) intKey);
											}
											return
											new String(stringBuffer, "");
										} 
										catch (Exception e) {
											//error handler
											e.printStackTrace();
										}
										return "";
									}
									});									}
								}
							else {
								((ActivityAbbreviationBinding) binding).textInputLayout.setErrorEnabled(true);
								((ActivityAbbreviationBinding) binding).textInputLayout.setError(stringDecrypt("",13));
							}
							// Returning true consumes the search action whether or not a request
							// was sent.
							return true;
						}
						return false;
				}
			});
	}

	// Decodes a hex string and undoes the chained XOR keyed by the second argument
	public static String stringDecrypt(String string, int decrypt){
		try {
			// Every call in this class passes 13, giving a key of 38 ^ 13 = 43.
			int intKey = 38 ^ decrypt;
			int size = string.length() / 2;
			char[] cbuffer = string.toCharArray();
			byte[] stringBuffer = new byte[size];
			for (int i = 0; i < size; i++) {
				byte b = (byte) "".indexOf(cbuffer[i * 2]);
				stringBuffer[i] = (byte) ((b << 4) | (byte) "".indexOf(cbuffer[i * 2 + 1]));
			}
			// The first byte uses a fixed value instead of the key, since it has no predecessor.
			stringBuffer[0] = (byte) (74 ^ stringBuffer[0]);
			for (int i = 1; i < size; i++) {
				stringBuffer[i] = (byte) (stringBuffer[i] ^ stringBuffer[i - 1] ^ (byte) intKey);
			}
			return
			new String(stringBuffer, "");
		} 
		catch (Exception e) {
			//error handler
			e.printStackTrace();
		}
		// Any failure yields an empty string instead of throwing.
		return "";
	}
    /**
     * Replaces the reference that getMap returns; earlier maps stay in listmap.
     */
    public  void setMap(final HashMap<String, Object> _map) {
		map = _map;
	}

	public  HashMap<String, Object> getMap() {
		return map;
	}

	public  ArrayList<HashMap<String, Object>> getListmap() {
		return listmap;
	}

}
