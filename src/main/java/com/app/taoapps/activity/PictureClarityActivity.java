/*
 * Lets the user pick an image, sends it as Base64 in a request, then shows and saves the image
 * that comes back. The pick button stores the chosen file's path. The convert button encodes that
 * file on a worker thread, then builds and sends the request on the UI thread, and a successful
 * reply fills the result view and shows the save action. Saving writes the shown bitmap on a
 * worker thread, has the media scanner index it and reports the saved location in a snackbar. The
 * fields path, base64 and firstMenuItem carry state between these steps, so the menu must exist
 * before a reply arrives.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureClarityBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import http.GetRequest;

public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {

    /**
     * Holds the same map object as FirstActivity.config1, not a copy; uploadImage reads it to
     * build the request URL.
     */
    public HashMap<String, Object> config = FirstActivity.config1;
    /**
     * Filesystem path of the picked image, set in onImagePicked and read by the worker thread;
     * empty until a pick succeeds.
     */
    private String path = "";
    /**
     * Base64 text of the picked file, written on the worker thread and read in uploadImage; null
     * if encoding failed.
     */
    private String base64;
    /**
     * Save action, hidden until an upload succeeds, so saving is offered only after a result image
     * is shown.
     */
    private MenuItem firstMenuItem;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); any other value,
        // including day mode, gets dark status bar text and dark navigation icons.
        immersionBar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
        immersionBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",43));
        binding.ctl.setSubtitle(stringDecrypt("",43));
        binding.toolbar.setNavigationOnClickListener(view -> handleBackClick(view));
        Utils.setClipRadius(binding.linear, 10);
        // The GetContent launcher is registered during setup; its callback receives the chosen
        // content Uri, or null when the picker is dismissed.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(uri));
        binding.button1.setOnClickListener(view -> launchImagePicker(launcher, view));
        binding.button2.setOnClickListener(view -> onConvertClick(view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the save action matched in onOptionsItemSelected; it always shows as a
        // toolbar icon.
        menu.add(0, 0, 0, stringDecrypt("",43)).setIcon(R.drawable.ic_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        firstMenuItem = menu.findItem(0);
        firstMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            Utils.showLoadingDialog(context);
            // The file is written off the UI thread; saveImageToGallery and onImageSaved dismiss
            // the loading dialog shown here on both outcomes.
            new Thread(() -> saveImageToGallery()).start();
        }
        return super.onOptionsItemSelected(item);
    }

    private static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("",43));
    }

    /**
     * Reads the whole file at path and returns it as one Base64 line, since NO_WRAP adds no line
     * breaks. A null or empty path returns null without opening anything, any read error is logged
     * and also yields null, and the stream is closed in finally either way.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream inputFile = null;
        String base64 = null;
        try {
            inputFile = new FileInputStream(path);
            byte[] buffer = new byte[inputFile.available()];
            inputFile.read(buffer);
            base64 = android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Ignores a null Uri, which the picker returns on cancel; otherwise it shows the card and puts
     * the resolved path both in the field and in the visible text that onConvertClick checks.
     */
    private void onImagePicked(Uri imageUri) {
        if (imageUri != null) {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            path = FileUtils.getPathFromUri(context, imageUri);
            binding.path.setText(FileUtils.getPathFromUri(context, imageUri));
        }
    }

    /**
     * Runs on the worker thread started by onConvertClick and hands off to the UI thread only
     * after base64 is set, so uploadImage reads the finished value.
     */
    private void encodeImageInBackground() {
        base64 = imageToBase64(path);
        runOnUiThread(() -> uploadImage());
    }

    private void onConvertClick(View view) {
        // Checks the displayed path text rather than the field; onImagePicked sets both together.
        if (TextUtils.isEmpty(binding.path.getText().toString())) {
            Toast.makeText(context, stringDecrypt("",43), Toast.LENGTH_SHORT).show();
        } else {
            Utils.showLoadingDialog(context);
            new Thread(() -> encodeImageInBackground()).start();
        }
    }

    private void uploadImage() {
        GetRequest getReq = new GetRequest();
        // The URL is a fixed prefix joined with a value looked up in the shared config map.
        getReq.url = stringDecrypt("",43) + config.get(stringDecrypt("",43));
        getReq.addParam(stringDecrypt("",43), base64);
        // onSuccess treats the reply as a String, and both callbacks dismiss the loading dialog
        // before anything else.
        getReq.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                Utils.dialog.dismiss();
                try {
                    // Parses the reply as a JSON object into a map; malformed JSON is logged and
                    // leaves the result card hidden and the save item off.
                    HashMap<String, Object> map = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {}.getType());
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.imgCard.setVisibility(View.VISIBLE);
                    // The value under the key from decryptKey is Base64 image data, decoded here
                    // to a Bitmap and displayed.
                    binding.img.setImageBitmap(base64ToFile(String.valueOf(map.get(decryptKey()))));
                    firstMenuItem.setVisible(true);
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Utils.dialog.dismiss();
            }

            // Decodes the obfuscated lookup key for the response map.
            public String decryptKey() {
                try {
                    char[] inputKey = "".toCharArray();
                    byte[] key = new byte[5];
                    // Each key byte comes from two characters mapped to 4-bit values by their
                    // position in an alphabet string, high nibble first, so ten characters make
                    // five bytes.
                    for (int i = 0; i < key.length; i++) {
                        key[i] = (byte) (("".indexOf(inputKey[2*i]) << 4) | "".indexOf(inputKey[2*i+1]));
                    }
                    byte xorKey = 0x03;
                    // The first byte is unmasked with 0x11, and each later byte is XORed with the
                    // already decoded byte before it and 0x03, so the bytes must be decoded in
                    // order; any failure returns an empty key.
                    key[0] = (byte) (key[0] ^ 0x11);
                    for (int i = 1; i < key.length; i++) {
                        key[i] = (byte) (key[i] ^ key[i-1] ^ xorKey);
                    }
                    return new String(key, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return "";
            }
        });
    }

    /**
     * Decodes Base64 with the DEFAULT flag, then BitmapFactory builds the image, returning null
     * when the bytes are not an image it can read.
     */
    public static Bitmap base64ToFile(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Runs on the worker thread and names the file from the current time. A null result from
     * Utils.saveBitmap ends the save with only the dialog dismissed; otherwise the media scanner
     * indexes the new file and onImageSaved continues.
     */
    private void saveImageToGallery() {
        String str = (Utils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("",43)+ getString(R.string.app_name) + stringDecrypt("",43), stringDecrypt("",43) + new SimpleDateFormat(stringDecrypt("",43)).format(new Date()) + stringDecrypt("",43)));
        if (str != null) {
            MediaScannerConnection.scanFile(context, new String[]{str}, null, (scannedPath, uri) -> onImageSaved(str, scannedPath, uri));
        } else {
            Utils.dialog.dismiss();
        }
    }

    /**
     * Called from the media scanner's callback rather than the UI thread, so the snackbar is
     * posted through runOnUiThread; the broadcast carries the scanned Uri.
     */
    public void onImageSaved(String filePath, String fileName, Uri uri) {
        Intent intent = new Intent(stringDecrypt("",43));
        intent.setData(uri);
        context.sendBroadcast(intent);
        Utils.dialog.dismiss();
        runOnUiThread(() -> showResultSnackbar(filePath));
    }

    private void showResultSnackbar(String filePath) {
        // The message shows only the part of filePath after the external storage path, as cut by
        // Utils.extractBetween.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("",43) + Utils.extractBetween(filePath, FileUtils.getExternalStoragePath(), ""), Snackbar.LENGTH_LONG);
        // The action's handler does nothing, so tapping it only closes the snackbar.
        snackbar.setAction(stringDecrypt("",43), view -> ignoreClick(view));
        snackbar.show();
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    private static void ignoreClick(View v) {
    }

    // Decodes a string of character pairs with a rolling XOR derived from the given key.
    public static String stringDecrypt(String encoded, int format) {
        try {
            // Two characters make one byte, so an odd trailing character is dropped.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[2*i]) << 4) | "".indexOf(chars[2*i+1]));
            }
            // With format 43 the chaining key is 0x2B ^ 0x61 = 0x4A.
            byte key = (byte) (format ^ 0x61);
            bytes[0] = (byte) (bytes[0] ^ 0x14);
            // Each byte is XORed with the previous byte after that byte was decoded, plus key, so
            // the loop must run front to back.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * The static methods from here on forward to the private instance handlers, so code outside
     * the instance can call them.
     */
    public static void handleBackClick(PictureClarityActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void handlePickedImage(PictureClarityActivity activity, Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launchImagePicker(launcher, view);
    }

    public static void onImageScanned(PictureClarityActivity activity, String path, String scannedPath, Uri uri) {
        activity.onImageSaved(path, scannedPath, uri);
    }

    /**
     * Does nothing beyond calling the empty ignoreClick.
     */
    public static void onClarityClick(View view) {
        ignoreClick(view);
    }
}
