/*
 * Lets the user pick a file, uploads it as a file part of an HTTP request, and shows the formatted
 * JSON reply with a copy-to-clipboard action. The picker launcher registered in initActivity feeds
 * handleImagePicked, which reveals the card and writes the resolved path into the path view. That
 * text is the only state handed to handleUploadClick, which checks it, opens a loading dialog and
 * enqueues the request. The BodyReader callbacks close the dialog and either render the reply or
 * report the error. Public static forwarders let listener objects outside the class call the
 * private handlers.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.SharedListeners;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureUrlBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.JsonUtils;
import com.app.taoapps.utils.Utils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import http.GetRequest;
import listeners.SnackbarActionListener;

public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {
    private void handleImagePicked(Uri uri) {
        if (uri != null) {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(((ActivityPictureUrlBinding) this.binding).getRoot());
            ((ActivityPictureUrlBinding) this.binding).card.setVisibility(View.VISIBLE);
            ((ActivityPictureUrlBinding) this.binding).path.setText(FileUtils.getPathFromUri(this.context, uri));
        }
    }

    private void handleUploadClick(View view) {
        // An empty path means nothing has been picked yet, so no request is built and no dialog
        // appears.
        if (TextUtils.isEmpty(((ActivityPictureUrlBinding) this.binding).path.getText())) {
            Toast.makeText(this.context, stringDecrypt("", 86), 0).show();
            return;
        }
        // The dialog opened here is closed by whichever BodyReader callback runs.
        Utils.showLoadingDialog(this.context);
        GetRequest getRequest = new GetRequest();
        getRequest.url = stringDecrypt("", 86);
        // The part's file name is the last segment of the picked path, so /storage/x/a.jpg gives
        // a.jpg, and a File on the same path supplies the content.
        getRequest.fileList.add(new GetRequest.FilePart(stringDecrypt("", 86), new File(String.valueOf(((ActivityPictureUrlBinding) this.binding).path.getText())).getName(), new File(String.valueOf(((ActivityPictureUrlBinding) this.binding).path.getText()))));
        // The request runs asynchronously and its result arrives in the BodyReader below, so
        // nothing after enqueue waits for the upload.
        getRequest.build().enqueue(new BodyReader(2) {
            @Override // com.app.taoapps.utils.BodyReader
            public final void onSuccess(Object o) {
                String str = (String) o;
                PictureUrlActivity pictureUrlActivity = PictureUrlActivity.this;
                // The dialog is dismissed before parsing, so it closes even when formatting the
                // body fails.
                Utils.dialog.dismiss();
                try {
                    // beginDelayedTransition animates the resize caused by the new text.
                    TransitionManager.beginDelayedTransition(((ActivityPictureUrlBinding) pictureUrlActivity.binding).getRoot(), new AutoTransition());
                    ((ActivityPictureUrlBinding) pictureUrlActivity.binding).textview.setText(JsonUtils.formatJson(str.replace(decodeSuffix(), "")));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Decodes a one-byte hex string XORed with a fixed key.
            public static String decodeSuffix() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[1];
                    for (int index = 0; index < 1; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Only one byte is produced, and it is XORed with the fixed key 3 instead of
                    // going through the chained scheme in stringDecrypt.
                    bytes[0] ^= 3;
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override // com.app.taoapps.utils.BodyReader
            public final void onError(Exception exc) {
                // The exception's text is shown in a confirm dialog, and the loading dialog is
                // closed after that.
                Utils.showConfirmDialog(PictureUrlActivity.this.context, "", exc.toString());
                Utils.dialog.dismiss();
            }
        });
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleCopyClick(View view) {
        ((ClipboardManager) this.context.getSystemService(stringDecrypt("", 86))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 86), String.valueOf(((ActivityPictureUrlBinding) this.binding).textview.getText())));
        Toast.makeText(this.context, stringDecrypt("", 86), 0).show();
    }

    // Decodes a hex string and reverses the chained XOR applied to its bytes.
    public static String stringDecrypt(String str, int i) {
        try {
            // Character pairs become bytes, high nibble first; a trailing odd character is ignored
            // because of the integer halving.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For 86 (0x56) the key is 0x56 ^ 0x65 = 0x33. The first byte is XORed with 0x1c and
            // each later one with the previous result and the key, so raw 0x10, 0x20 gives 0x0C,
            // then 0x0C ^ 0x20 ^ 0x33 = 0x1F.
            byte key = (byte) (i ^ 0x65);
            byte prev = (byte) (bytes[0] ^ 0x1c);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ key);
                bytes[index] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void launchImagePicker(final ActivityResultLauncher<String> activityResultLauncher, View view) {
        // GetContent's input is a MIME type filter, supplied here as a decoded string.
        activityResultLauncher.launch(stringDecrypt("", 86));
    }

    public static void onBackClick(PictureUrlActivity pictureUrlActivity, View view) {
        pictureUrlActivity.handleBackClick(view);
    }

    public static void onCopyClick(PictureUrlActivity pictureUrlActivity, View view) {
        pictureUrlActivity.handleCopyClick(view);
    }

    public static void onImagePicked(PictureUrlActivity pictureUrlActivity, Uri uri) {
        pictureUrlActivity.handleImagePicked(uri);
    }

    public static void onUploadClick(PictureUrlActivity pictureUrlActivity, View view) {
        pictureUrlActivity.handleUploadClick(view);
    }

    @Override // com.app.taoapps.base.BaseActivity
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityPictureUrlBinding) this.binding).toolbar);
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01), so dark bar
        // icons are used except in night mode on a normal-type device.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(((ActivityPictureUrlBinding) this.binding).toolbar);
        ((ActivityPictureUrlBinding) this.binding).ctl.setTitle(stringDecrypt("", 86));
        ((ActivityPictureUrlBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 86));
        ((ActivityPictureUrlBinding) this.binding).toolbar.setNavigationOnClickListener(new ClickRouter(19, this));
        Utils.setClipRadius(((ActivityPictureUrlBinding) this.binding).linear, 10);
        ((ActivityPictureUrlBinding) this.binding).button1.setOnClickListener(new LauncherClickListener(registerForActivityResult(new ActivityResultContracts.GetContent(), new SharedListeners(13, this)), 1));
        ((ActivityPictureUrlBinding) this.binding).button2.setOnClickListener(new NavClickListener(13, this));
        ((ActivityPictureUrlBinding) this.binding).copy.setOnClickListener(new SnackbarActionListener(24, this));
    }
}
