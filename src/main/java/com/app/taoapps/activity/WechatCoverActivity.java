/*
 * Lets the user enter a link, fetches that page using the device's default WebView user agent,
 * pulls an image address out of the response and loads it into the preview. It can then save the
 * shown bitmap to storage and register it with the media scanner. The private do* methods are
 * reached through the static forwarders at the end of the class, and the listener objects built in
 * initActivity receive this activity for that purpose. A loading dialog held in Utils.dialog spans
 * each step: the failure branch and the empty-result branch of the fetch dismiss it, and so do
 * both outcomes of the save.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.app.taoapps.NavClickListener;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.ImageUpdateRunnable;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityWechatCoverBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import listener.ItemTwoOpenListener;
import http.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The builder settings only take effect when init() runs, so init must stay after the
        // other calls.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar and navigation icons are used unless the whole uiMode value equals
        // exactly 33. Any other mix of type and night bits keeps the dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // Every string in this class comes from stringDecrypt with the same index, 113.
        binding.ctl.setTitle(stringDecrypt("", 113));
        binding.ctl.setSubtitle(stringDecrypt("", 113));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(24, this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new ItemTwoOpenListener(24, this));
        binding.button2.setOnClickListener(new NavClickListener(26, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing again clears the error that doSubmitText sets when the field is empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The toast text is a fixed prefix followed by the part of message that Utils.extractBetween
     * picks out after the external storage path.
     */
    private void doShowMessage(String message) {
        Toast.makeText(context, stringDecrypt("", 113) + Utils.extractBetween(message, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void doSaveImage() {
        // A null drawable gives a null bitmap. Any drawable that is not a BitmapDrawable throws
        // ClassCastException here.
        Bitmap bitmap = binding.img.getDrawable() == null ? null : ((BitmapDrawable) binding.img.getDrawable()).getBitmap();
        // The folder name wraps the app name, and the file name is built from the current time
        // formatted with the default locale.
        String savePath = Utils.saveBitmap(bitmap, stringDecrypt("", 113) + getString(R.string.app_name) + stringDecrypt("", 113), stringDecrypt("", 113) + new SimpleDateFormat(stringDecrypt("", 113)).format(new Date()) + stringDecrypt("", 113));
        // A null path means the save did not produce a file. The loading dialog is still dismissed
        // in that case.
        if (savePath != null) {
            MediaScannerConnection.scanFile(context, new String[]{savePath}, null, (path, uri) -> {
                // After the scan, the content Uri it reports is broadcast, then the dialog is
                // closed and the saved path is passed on to the UI thread.
                Intent mediaScanIntent = new Intent(stringDecrypt("", 113));
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                Utils.dialog.dismiss();
                runOnUiThread(new ImageUpdateRunnable(5, this, savePath));
            });
        } else {
            Utils.dialog.dismiss();
        }
    }

    private void doSubmitText(View view) {
        // An empty field shows an inline error and sends no request.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 113));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            // The whole text of the field becomes the request URL, with no trimming or format
            // check.
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = String.valueOf(binding.textInputEditText.getText());
            // The header value is the default WebView user agent, so the server sees the same
            // agent string a browser view on this device would send.
            request.addHeader(stringDecrypt("", 113), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new WechatCoverActivity$2(WechatCoverActivity.this) {
                @Override
                public void onSuccess(Object responseText) {
                    WechatCoverActivity activity = WechatCoverActivity.this;
                    // The image address is the text that Utils.extractBetween finds between two
                    // markers in the response body.
                    String url = Utils.extractBetween((String) responseText, decryptString(""), decryptString(""));
                    // No address found: the dialog is closed here because no image load will
                    // follow.
                    if (TextUtils.isEmpty(url)) {
                        Utils.dialog.dismiss();
                        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
                    } else {
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity.context).asBitmap().load(url);
                        // Here this is the anonymous response callback, not the activity;
                        // CoverBitmapCallback receives it together with the target ImageView.
                        requestBuilder.into(new CoverBitmapCallback(this, binding.img));
                    }
                }

                // Decodes a hex string whose bytes are XOR-chained with a fixed key.
                public static String decryptString(String encrypted) {
                    // Same scheme as stringDecrypt, but the chaining key is fixed at 73 and the
                    // first byte is masked with 110.
                    try {
                        int length = encrypted.length() / 2;
                        char[] encryptedChars = encrypted.toCharArray();
                        byte[] encryptedBytes = new byte[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            int i5 = i2 * 2;
                            // Each pair of characters is looked up in an alphabet string and
                            // becomes the high and low 4-bit halves of one byte.
                            int i6 = ("".indexOf(encryptedChars[i5]) << 4) | "".indexOf(encryptedChars[i5 + 1]);
                            encryptedBytes[i2] = (byte) i6;
                        }
                        byte b = (byte) 73;
                        byte b2 = (byte) (encryptedBytes[0] ^ 110);
                        encryptedBytes[0] = b2;
                        for (int i8 = 1; i8 < length; i8++) {
                            // Each output byte is the input byte XOR the previous output byte XOR
                            // the key, so every byte depends on the bytes before it.
                            b2 = (byte) (encryptedBytes[i8] ^ b2 ^ b);
                            encryptedBytes[i8] = b2;
                        }
                        return new String(encryptedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // A failed request only closes the dialog, without showing any message.
                    Utils.dialog.dismiss();
                }
            });
        }
    }

    private void doClearCache(View view) {
        // The loading dialog is shown on the UI thread before the background work starts.
        Utils.showLoadingDialog(context);
        new Thread(new androidx.lifecycle.ImageSaveRunnable(5, this)).start();
    }

    private void doGoBack(View view) {
        onBackPressed();
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String encrypted, int i) {
        // The chaining key is i XOR 93. With i = 113 that is 0x71 ^ 0x5D = 0x2C = 44. The first
        // byte is masked separately with 98.
        try {
            // The character count is halved, so with an odd length the last character is ignored.
            int length = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i5 = i2 * 2;
                int i6 = ("".indexOf(encryptedChars[i5]) << 4) | "".indexOf(encryptedChars[i5 + 1]);
                encryptedBytes[i2] = (byte) i6;
            }
            byte b = (byte) (i ^ 93);
            byte b2 = (byte) (encryptedBytes[0] ^ 98);
            encryptedBytes[0] = b2;
            for (int i8 = 1; i8 < length; i8++) {
                b2 = (byte) (encryptedBytes[i8] ^ b2 ^ b);
                encryptedBytes[i8] = b2;
            }
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders that let the listener classes call the private instance methods on a given
     * activity.
     */
    public static void showMessage(WechatCoverActivity activity, String message) {
        activity.doShowMessage(message);
    }

    public static void submitText(WechatCoverActivity activity, View view) {
        activity.doSubmitText(view);
    }

    public static void goBack(WechatCoverActivity activity, View view) {
        activity.doGoBack(view);
    }

    public static void saveImage(WechatCoverActivity activity) {
        activity.doSaveImage();
    }

    public static void clearCache(WechatCoverActivity activity, View view) {
        activity.doClearCache(view);
    }
}
