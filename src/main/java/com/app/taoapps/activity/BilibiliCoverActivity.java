/*
 * Screen that appends the user's text to a request URL, reads an image address out of the JSON
 * reply, shows that image in binding.img, and can save the shown bitmap to storage. A fetch runs
 * from the input check through an HTTP request with a loading dialog, then Gson parsing, then a
 * Glide load into binding.img. dispatchSaveClick shows the loading dialog and starts a thread.
 * saveCover reads the bitmap back, writes a file and starts a media scan. onCoverScanned, reached
 * through dispatchCoverScanned or broadcastSavedImage, broadcasts the file's Uri and dismisses the
 * shared Utils.dialog. Static dispatch methods give the listener objects access to the private
 * steps.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.app.movie.activity.MovieClickListener;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.MediaScanCallback;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityBilibiliCoverBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import http.HttpRequest;
import listeners.ToolbarClickListener;
import tasks.DispatchRunnable;

public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used for every uiMode value except exactly 33,
        // because the test compares the whole value rather than masking bits.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 17));
        binding.ctl.setSubtitle(stringDecrypt("", 17));
        binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(7, this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new MovieClickListener(9, this));
        binding.button2.setOnClickListener(new ClickDispatcher(7, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error that dispatchFetchClick sets for an empty field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Static entry so a listener object can start a fetch; an empty field shows an error and sends
     * no request.
     */
    public static void dispatchFetchClick(BilibiliCoverActivity bilibiliCoverActivity, View view) {
        if (TextUtils.isEmpty(bilibiliCoverActivity.binding.textInputEditText.getText())) {
            bilibiliCoverActivity.binding.textInputLayout.setError(stringDecrypt("", 17));
            bilibiliCoverActivity.binding.textInputLayout.setErrorEnabled(true);
            // Returning here means no loading dialog is created for an empty input.
            return;
        }
        // The factory opens a loading dialog; the parse-failure and error paths below close it
        // through Utils.dialog.
        HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(bilibiliCoverActivity.context);
        // The URL is a fixed prefix followed by the input text exactly as typed.
        request.url = stringDecrypt("", 17) + bilibiliCoverActivity.binding.textInputEditText.getText();
        // Sends the device's default WebView user agent as a header value.
        request.addHeader(stringDecrypt("", 17), WebSettings.getDefaultUserAgent(bilibiliCoverActivity.context));
        request.build().enqueue(new BilibiliCoverActivity$2(bilibiliCoverActivity) {
            @Override
            public void onSuccess(Object object) {
                String str = (String) object;
                BilibiliCoverActivity activity = bilibiliCoverActivity;
                try {
                    // Parses the whole response body as a map.
                    HashMap hashMap = (HashMap) new Gson().fromJson(str, new BilibiliCoverActivity$1$1().getType());
                    // Takes one nested value, writes it back to JSON and parses it again so it
                    // becomes a HashMap. If that key is missing, toJson gives "null", fromJson
                    // returns null, and the next get throws a NullPointerException that the catch
                    // below handles.
                    hashMap = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(decodeText(""))), new BilibiliCoverActivity$1$2().getType());
                    // String.valueOf turns the stored value into text, so a missing key loads the
                    // literal text "null".
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(activity.context).asBitmap()
                            .load(String.valueOf(hashMap.get(decodeText(""))));
                    // The bitmap goes to a BilibiliCoverImageTarget built with this callback and
                    // binding.img.
                    requestBuilder.into(new BilibiliCoverImageTarget(this, activity.binding.img));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    Utils.dialog.dismiss();
                }
            }

            // Decodes an obfuscated string literal
            public static String decodeText(String encrypted) {
                String decrypted = "";
                try {
                    // Each two input characters give one byte, so an odd final character is
                    // ignored.
                    int length = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        // Both characters are looked up by their position in a lookup string; the
                        // first supplies the high four bits and the second the low four.
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                    }
                    byte k = (byte) 53;
                    // The first byte is unmasked with a fixed constant. Each later byte is XORed
                    // with the already decoded previous byte and with 53, so the bytes must be
                    // decoded in order from index 0.
                    bytes[0] = (byte) (bytes[0] ^ 0x0F);
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (k ^ (bytes[i] ^ bytes[i - 1]));
                    }
                    decrypted = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return decrypted;
            }

            @Override
            public void onError(Exception exception) {
                Utils.dialog.dismiss();
            }
        });
    }

    /**
     * Static entry for the toolbar's back action.
     */
    public static void dispatchBackClick(final BilibiliCoverActivity bilibiliCoverActivity, View view) {
        bilibiliCoverActivity.onBackPressed();
    }

    /**
     * Sends a broadcast carrying the saved file's Uri, closes the loading dialog, then posts a
     * DispatchRunnable with the path.
     */
    private void onCoverScanned(final String str, final String str2, final Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 17));
        intent.setData(uri);
        context.sendBroadcast(intent);
        Utils.dialog.dismiss();
        // runOnUiThread lets this be called from any thread; it runs at once if the caller is
        // already on the main thread.
        runOnUiThread(new DispatchRunnable(2, this, str));
    }

    /**
     * The toast text is a fixed prefix plus the piece of the path that Utils.extractBetween
     * returns, starting after the external storage path.
     */
    private void showSavedToast(String str) {
        Toast.makeText(this.context, stringDecrypt("", 17) + Utils.extractBetween(str, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static bridge to the private onCoverScanned.
     */
    public static void dispatchCoverScanned(final BilibiliCoverActivity bilibiliCoverActivity, String str, String str2, Uri uri) {
        bilibiliCoverActivity.onCoverScanned(str, str2, uri);
    }

    /**
     * Shows the loading dialog on the calling thread, then starts a new thread with a
     * CoverSaveRunnable holding this activity.
     */
    public static void dispatchSaveClick(final BilibiliCoverActivity bilibiliCoverActivity, View view) {
        Utils.showLoadingDialog(bilibiliCoverActivity.context);
        new Thread(new androidx.constraintlayout.helper.widget.CoverSaveRunnable(3, bilibiliCoverActivity)).start();
    }

    /**
     * Static bridge to the private showSavedToast.
     */
    public static void dispatchSavedToast(final BilibiliCoverActivity bilibiliCoverActivity, String str) {
        bilibiliCoverActivity.showSavedToast(str);
    }

    /**
     * Writes the bitmap shown in binding.img to a folder built from the app name, under a
     * timestamped file name, and scans the file if the write succeeded.
     */
    private void saveCover() {
        int i = 17;
        // With no drawable the bitmap is null, and it is passed on to Utils.saveBitmap as is.
        Bitmap bitmap = binding.img.getDrawable() == null ? null : ((BitmapDrawable) binding.img.getDrawable()).getBitmap();
        String str = "";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(stringDecrypt(str, i));
        stringBuilder.append(getString(R.string.app_name));
        stringBuilder.append(stringDecrypt(str, i));
        // The folder path is prefix + app_name + suffix; the file name is prefix + the current
        // time formatted by SimpleDateFormat + suffix.
        String saveBitmap = Utils.saveBitmap(bitmap, stringBuilder.toString(), stringDecrypt(str, i) + new SimpleDateFormat(stringDecrypt(str, i)).format(new Date()) + stringDecrypt(str, i));
        // A non-null return is the saved path, which is handed to the scan and its
        // MediaScanCallback. A null return means no path came back, so the dialog is closed here.
        if (saveBitmap != null) {
            MediaScannerConnection.scanFile(this.context, new String[]{saveBitmap}, null, new MediaScanCallback(this, saveBitmap, 1));
        } else {
            Utils.dialog.dismiss();
        }
    }

    /**
     * Static bridge so a runnable can call the private saveCover.
     */
    public static void runSaveCover(final BilibiliCoverActivity bilibiliCoverActivity) {
        bilibiliCoverActivity.saveCover();
    }

    // Decodes an obfuscated string literal
    public static String stringDecrypt(String encrypted, int key) {
        String decrypted = "";
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            // Uses the same chained scheme as decodeText with different constants: with key 17 the
            // mask is 17 ^ 0x46 = 0x57, and the first byte uses 0x3D.
            byte k = (byte) (key ^ 0x46);
            bytes[0] = (byte) (bytes[0] ^ 0x3D);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (k ^ (bytes[i] ^ bytes[i - 1]));
            }
            decrypted = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * Routes to the same save path as dispatchSaveClick.
     */
    public static void onRefreshClick(BilibiliCoverActivity activity, View view) {
        dispatchSaveClick(activity, view);
    }

    /**
     * Forwards the scan result to onCoverScanned through dispatchCoverScanned.
     */
    public static void broadcastSavedImage(BilibiliCoverActivity activity, String path, String scannedPath, Uri uri) {
        dispatchCoverScanned(activity, path, scannedPath, uri);
    }
}
