/*
 * Turns the typed text into a picture by loading, with Glide, a URL built from a decoded prefix
 * and the text, shows the result in the image view, and can save it to storage. initActivity sets
 * up the toolbar and buttons; generateImage runs the load behind a loading dialog. Saving starts a
 * runnable on a new thread; saveImage writes the bitmap the view shows, a media scan follows, and
 * saveComplete broadcasts the uri, closes the dialog and posts a runnable with the path to the UI
 * thread. The static methods are entry points called with the activity instance by other listener
 * classes.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.taoapps.ImageUpdateRunnable;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPlacardBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import listeners.ItemTwoOpenListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {
    // Static entry points used by the listener and callback classes.
    public static void onBackClicked(PlacardActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onImageSaved(PlacardActivity activity, String path, String message, Uri uri) {
        activity.saveComplete(path, message, uri);
    }

    public static void onSaveButtonClicked(PlacardActivity activity, View view) {
        activity.handleSave(view);
    }

    public static void onGenerateClicked(PlacardActivity activity, View view) {
        activity.generateImage(view);
    }

    public static void saveImage(PlacardActivity activity) {
        activity.saveImage();
    }

    public static void showMessage(PlacardActivity activity, String value) {
        activity.showToast(value);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode is exactly normal type
        // plus night mode.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode
                != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode
                != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        
        String title = stringDecrypt("", 98);
        binding.ctl.setTitle(title);
        binding.ctl.setSubtitle(stringDecrypt("", 98));

        // The toolbar's back arrow goes through NavigationClickListener with this activity.
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(18, this));

        Utils.setClipRadius(binding.linear, 10);

        binding.button1.setOnClickListener(new ItemTwoOpenListener(15, this));

        binding.button2.setOnClickListener(new NavClickListener(15, this));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the input error on every edit.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding.textInputEditText.addTextChangedListener(watcher);
    }

    private void generateImage(View v) {
        boolean isTextEmpty = TextUtils.isEmpty(binding.textInputEditText.getText());
        // Empty text shows a toast and skips the loading dialog, so nothing needs closing.
        if (isTextEmpty) {
            String emptyInputMsg = stringDecrypt("", 98);
            Toast.makeText(context, emptyInputMsg, Toast.LENGTH_SHORT).show();
        } else {
            // The dialog opened here is closed by whichever callback of the target fires.
            Utils.showLoadingDialog(context);
            ImageView imageView = binding.img;
            RequestBuilder<Bitmap> futureTarget =
                Glide.with(context)
                    .asBitmap()
                    .load(stringDecrypt("", 98) + binding.textInputEditText.getText());
            BitmapImageViewTarget target = new BitmapImageViewTarget(imageView) {
                @Override
                public void setResource(Bitmap resource) {
                    // A null resource leaves both the dialog and the current image unchanged.
                    if (resource != null) {
                        Utils.dialog.dismiss();
                        binding.img.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // The dialog is closed on failure too, and the view keeps its previous image.
                    super.onLoadFailed(errorDrawable);
                    Utils.dialog.dismiss();
                }
            };
            futureTarget.into(target);
        }
    }

    private void handleSave(View v) {
        Utils.showLoadingDialog(context);
        // Unlike generateImage there is no empty check here; the runnable runs on a new thread
        // while the dialog is up.
        Runnable runnable = new androidx.lifecycle.ImageSaveRunnable(4, this);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void saveImage() {
        ImageView imageView = binding.img;
        Drawable drawable = imageView.getDrawable();
        BitmapDrawable wrapper = (BitmapDrawable) drawable;
        // A view with no drawable gives a null bitmap, which is passed on to Utils.saveBitmap.
        Bitmap bitmap = wrapper == null ? null : wrapper.getBitmap();
        String dirName = stringDecrypt("", 98) + getString(R.string.app_name) + stringDecrypt("", 98);
        String prefix = stringDecrypt("", 98);
        String format = stringDecrypt("", 98);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date now = new Date();
        String date = dateFormat.format(now);
        // The file name is a decoded prefix, then the current time in the decoded format, then a
        // decoded suffix.
        String fileName = prefix + date + stringDecrypt("", 98);
        String storagePath = Utils.saveBitmap(bitmap, dirName, fileName);
        // A non-null path starts a media scan whose listener continues the flow; a null path only
        // closes the dialog.
        if (storagePath != null) {
            String[] paths = new String[1];
            paths[0] = storagePath;
            MediaScannerConnection.scanFile(context, paths, null,
                        new MediaScanListener2(this, storagePath, 1));
        } else {
            Utils.dialog.dismiss();
        }
    }

    private void saveComplete(String youPic, String album, Uri uri) {
        // The saved file's uri is broadcast under a decoded action before the dialog closes and
        // the path is posted to the UI thread.
        Intent intent = new Intent(stringDecrypt("", 98));
        intent.setData(uri);
        context.sendBroadcast(intent);
        Utils.dialog.dismiss();
        this.runOnUiThread(new ImageUpdateRunnable(4, this, youPic));
    }

    private void showToast(String path) {
        // Toast text is a decoded prefix plus the part of the path that Utils.extractBetween
        // returns relative to the external storage root.
        String term = stringDecrypt("", 98);
        String storage = FileUtils.getExternalStoragePath();
        String middle = Utils.extractBetween(path, storage, "");
        String message = term + middle;
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR.
    public static String stringDecrypt(String encrypted, int key2) {
        String key = "";
        String decrypted;
        try {
            int len = encrypted.length();
            // Each pair of characters becomes one byte, so an odd last character is ignored and
            // input under two characters throws at bytes[0], ending in the empty result below.
            int bytesLen = len / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[bytesLen];
            for (int i = 0; i < bytesLen; i++) {
                // Each character's position in the key alphabet gives a nibble, with the first
                // character of each pair as the high nibble.
                int high = key.indexOf(chars[i * 2]) << 4;
                int low = key.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // With key2 = 98 this is 0x62 ^ 0x16 = 0x74.
            byte targetKey = (byte) (key2 ^ 0x16);
            bytes[0] = (byte) (bytes[0] ^ 0x27);
            for (int i = 1; i < bytesLen; i++) {
                // The previous byte has already been decoded in place, so each step XORs with the
                // plain preceding byte and targetKey.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ targetKey);
            }
            decrypted = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and yields an empty string rather than propagating.
            decrypted = "";
        }
        return decrypted;
    }
}
