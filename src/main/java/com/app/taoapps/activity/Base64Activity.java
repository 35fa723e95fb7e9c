/*
 * Provides a screen that Base64-encodes or decodes the text typed into an input field and shows
 * the result in a text view that can be copied to the clipboard. initActivity styles the system
 * bars and toolbar and wires the buttons to the private click handlers. Those handlers check the
 * input, call base64Encode or base64Decode with a charset, and put either the result or a fallback
 * message on screen. Every message, label, charset and service name comes from stringDecrypt,
 * which turns a hex-encoded, XOR-chained literal back into text.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityBase64Binding;
import com.app.taoapps.utils.Utils;

import java.io.UnsupportedEncodingException;

public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    private void onDecodeClicked(View view) {
		// Empty input only shows a toast, so nothing is converted and the previous result stays
		// visible.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 116), Toast.LENGTH_SHORT).show();
		}
		else {
			androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
			 // android.util.Base64.decode throws IllegalArgumentException on malformed input, so
			 // this catch shows a fallback message in the result view instead of crashing.
			 try{
				 binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 116)));
				 
			 }catch(Exception e){
				 e.printStackTrace();
				 binding.textview.setText(stringDecrypt("", 116));
			 }
			
		}
	}

	private void onEncodeClicked(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 116), Toast.LENGTH_SHORT).show();
		}
		else {
			androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
			// Any exception while encoding replaces the result with a fallback message, the same
			// as in decoding.
			try{
				 binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 116)));
				 
			 }catch(Exception e){
				 e.printStackTrace();
				 binding.textview.setText(stringDecrypt("", 116));
			 }
		}
	}

	private String base64Decode(String s, String charset) {
		// An empty charset argument is replaced by a default charset before any bytes are
		// interpreted.
		if(TextUtils.isEmpty(charset)) {
			charset = stringDecrypt("", 116);
		}
		
		// The input is decoded to raw bytes first and only then read in the charset, so an unknown
		// charset name gives an empty string rather than an exception.
		byte[] data=android.util.Base64.decode(s,android.util.Base64.DEFAULT);
		try {
			String result=new String(data,charset);
			return result;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	private String base64Encode(String s,String charset) {
		if(TextUtils.isEmpty(((CharSequence)(charset)))) {
			charset = stringDecrypt("", 116);
		}
		
		try {
			// With the DEFAULT flag the encoder pads its output, wraps lines at 76 characters and
			// ends with a newline, so the shown result can span several lines.
			String result= android.util.Base64.encodeToString(s.getBytes(charset), android.util.Base64.DEFAULT);
			return result;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	private void onCopyClicked(View view) {
		// The service name is passed to getSystemService and the result is cast to
		// ClipboardManager. The copied text is whatever the result view currently shows, even if
		// it is empty.
		ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 116));
					
		ClipData clipData = ClipData.newPlainText(stringDecrypt("", 116), binding.textview.getText().toString());
		
		cm.setPrimaryClip(clipData);
		Toast.makeText(context, stringDecrypt("", 116), Toast.LENGTH_SHORT).show();
	}

	// Decodes a hex string, then undoes the chained XOR with the given key
	public static String stringDecrypt(String str, int key) {
		// With key 116 the working key is 116 ^ 96 = 20. The first byte is XORed with 17 alone,
		// and each later byte is XORed with the previous output byte and 20, so input bytes [a, b]
		// give a^17 and (a^17)^b^20.
		try {
			int i = 0;
			// Two hex characters make one byte, so an odd trailing character is ignored; each
			// character's value is its index in the lookup string.
			byte[] data = new byte[(str.length() / 2)];
			for (i = 0; i < data.length; i++) {
				data[i] = (byte) (("".indexOf(str.charAt(i * 2)) << 4) | "".indexOf(str.charAt((i * 2) + 1)));
				
			}
			int keyInt = 96;
			key = key ^ keyInt;
            int d = data[0] ^ 17;
            data[0] = (byte) d;
            for (int i2 = 1; i2 < data.length; i2++) {
                byte lase = data[i2];
                d = (d ^ lase) ^ key;
                data[i2] = (byte) d;
            }  
            return new String(data,"");
		} catch (Exception e) {
		
			// Any exception during conversion is printed, and the method then returns an empty
			// string.
			e.printStackTrace();
		}
		return "";
	}
    
    
    @Override
    public void initActivity(Bundle savedInstanceState) {
		// The settings collect on the ImmersionBar builder and take effect at init(), so init()
		// has to come after all of them.
		com.gyf.immersionbar.ImmersionBar java = com.gyf.immersionbar.ImmersionBar.with(this);
		java.transparentStatusBar();
		java.titleBar(binding.toolbar);
		// Dark bar icons unless night mode is on
		java.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
		java.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
		java.init();
        setSupportActionBar(binding.toolbar);
        ((binding.ctl)).setTitle(stringDecrypt("", 116));
        ((binding.ctl)).setSubtitle(stringDecrypt("", 116));
        // The navigation icon, the buttons and the copy action are bound to the private handlers
        // through method references.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(this::onDecodeClicked);
        binding.button2.setOnClickListener(this::onEncodeClicked);
        binding.copy.setOnClickListener(this::onCopyClicked);
        
    }
   

    /**
     * These static overloads forward to the private handlers, so code outside the class can
     * trigger them for a given activity instance.
     */
    public static void onBackClicked(Base64Activity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void onEncodeClicked(Base64Activity activity, View view) {
        activity.onEncodeClicked(view);
    }

    public static void onDecodeClicked(Base64Activity activity, View view) {
        activity.onDecodeClicked(view);
    }
}
