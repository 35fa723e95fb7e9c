/*
 * Lets the user pick a picture, type a text, choose a colour and set three sliders, then shows a
 * live preview of the picture with that text drawn on it and can save the preview to storage.
 * initActivity wires every input so that each change calls setWater, which rebuilds the
 * WatermarkOptions from the current widget values and puts the rendered bitmap into the image
 * view. The public static methods are entry points that other listener and callback classes call
 * with the activity instance. Saving runs a runnable on a new thread behind a loading dialog,
 * writes whatever bitmap the image view shows, asks the media scanner to index it, and then
 * finishes in saveComplete.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureWaterBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import render.ListenerDispatcher;
import watermark.WatermarkOptions;

public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {
    /**
     * Mutable ARGB_8888 copy of the picked picture; stays null until a picture decodes, and
     * handleSave refuses to save while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * Last built watermark text; it keeps its old value when no toggle button is checked.
     */
    private String text = "";
    /**
     * Starts at -1, which as an ARGB int is opaque white (0xFFFFFFFF).
     */
    private int pickedColor = -1;
    private WatermarkOptions watermarkText;

    // Static entry points used by the listener and callback classes.
    public static void onImagePicked(PictureWaterActivity activity, Uri uri) {
        // A null uri (the picker returned nothing) is ignored inside loadImage.
        activity.loadImage(uri);
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        // The argument is the input that the GetContent contract takes to filter what the picker
        // offers.
        launcher.launch(stringDecrypt("", 120));
    }

    public static void onNavigationClicked(PictureWaterActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onSaveClicked(PictureWaterActivity activity, View view) {
        activity.handleSave(view);
    }

    public static void onColorButtonClicked(PictureWaterActivity activity, View view) {
        activity.showColorPicker(view);
    }

    public static void refreshWatermark(PictureWaterActivity activity) {
        activity.setWater();
    }

    /**
     * Slider and value are ignored; setWater rereads all three sliders itself, so both slider
     * callbacks have the same effect.
     */
    public static void onSeekbarChanged(PictureWaterActivity activity, Slider slider, float value, boolean fromUser) {
        activity.setWater();
    }

    public static void onSeekbarChangedAlt(PictureWaterActivity activity, Slider slider, float value, boolean fromUser) {
        activity.setWater();
    }

    public static void saveImage(PictureWaterActivity activity) {
        activity.saveImage();
    }

    public static void showMessage(PictureWaterActivity activity, String value) {
        activity.showMessage(value);
    }

    /**
     * Only stores the colour; the preview is not redrawn until the next setWater call.
     */
    public static void setPickedColor(PictureWaterActivity activity, int color) {
        activity.pickedColor = color;
    }

    /**
     * The cast truncates toward zero, so a slider value of 12.7 is labelled "12".
     */
    public static String opacityLabelToString(float val) {
        return String.valueOf((int) val);
    }

    public static String sliderLabelToString(float val) {
        return String.valueOf((int) val);
    }

    public static String seekbarLabelToString(float val) {
        return String.valueOf((int) val);
    }

    public static void onImageSaved(PictureWaterActivity activity, String path, String message, Uri uri) {
        activity.saveComplete(path, message, uri);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode is compared against exactly normal type plus night mode, so dark status-bar text
        // and navigation icons are used in every other combination.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode
                != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode
                != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        
        binding.ctl.setTitle(stringDecrypt("", 120));
        binding.ctl.setSubtitle(stringDecrypt("", 120));
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher2(23, this));
        
        Utils.setClipRadius(binding.linear, 10);
        
        // The launcher is registered here because registerForActivityResult must be called before
        // the activity is started.
        ActivityResultLauncher imagePicker = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new androidx.fragment.app.SharedListeners(14, this));

        binding.button1.setOnClickListener(new LauncherClickListener(imagePicker, 2));
        
        binding.button2.setOnClickListener(new NavClickListener(14, this));

        binding.selectColor.setOnClickListener(new listeners.SnackbarActionListener(25, this));

        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            setWater();
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears any error before each edit; setWater sets it again if the text ends up
                // empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-renders the whole preview.
                setWater();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        binding.textInputEditText.addTextChangedListener(watcher);

        binding.seekbar1.setLabelFormatter(new androidx.constraintlayout.core.state.SliderAndWheelCallbacks(3));
        binding.seekbar2.setLabelFormatter(new androidx.constraintlayout.core.state.WaterSliderLabel(1));
        binding.seekbar3.setLabelFormatter(new androidx.constraintlayout.core.state.SliderLabelCallbacks(4));

        // seekbar1 drives text size and seekbar2 drives rotation in setWater; seekbar3 (alpha)
        // gets a plain lambda below.
        binding.seekbar1.addOnChangeListener(new PictureWaterSliderListener(this, 1));
        binding.seekbar2.addOnChangeListener(new PictureWaterSliderListener(this, 0));

        Slider.OnChangeListener changeListener = (slider, value, fromUser) -> {
            setWater();
        };
        binding.seekbar3.addOnChangeListener(changeListener);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    private void loadImage(Uri uri) {
        if (uri != null) {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            // The panel becomes visible before decoding, so it stays visible even when the decode
            // fails and the method returns early.
            binding.constraint.setVisibility(View.VISIBLE);
            String path = FileUtils.getPathFromUri(context, uri);
            Bitmap picked = BitmapFactory.decodeFile(path);
            if (picked == null) return; // no file behind the link, or not a picture
            // The decoded bitmap is replaced by a mutable ARGB_8888 copy, and that copy is both
            // shown and used as the base for every render.
            bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            binding.img.setImageBitmap(bitmap);
            setWater();
        }
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR.
    public static String stringDecrypt(String encrypted, int key2) {
        String key = "";
        String decrypted;
        try {
            int len = encrypted.length();
            // Two characters make one byte, so an odd trailing character is dropped.
            int bytesLen = len / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[bytesLen];
            for (int i = 0; i < bytesLen; i++) {
                // A character's position in the key alphabet is its nibble value, with the first
                // character of each pair giving the high nibble.
                int high = key.indexOf(chars[i * 2]) << 4;
                int low = key.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // With key2 = 120 this is 0x78 ^ 0x7A = 0x02.
            byte targetKey = (byte) (key2 ^ 0x7A);
            // Input shorter than two characters leaves no byte here, so this index throws and the
            // catch returns an empty string.
            bytes[0] = (byte) (bytes[0] ^ 2);
            for (int i = 1; i < bytesLen; i++) {
                // bytes[i - 1] has already been decoded in place, so each byte is unmasked with
                // the previous plain byte and targetKey.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ targetKey);
            }
            decrypted = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = "";
        }
        return decrypted;
    }

    private void showMessage(String path) {
        // Toast text is a decoded prefix followed by the part of the path that
        // Utils.extractBetween picks out relative to the external storage root.
        String term = stringDecrypt("", 120);
        String storage = FileUtils.getExternalStoragePath();
        String middle = Utils.extractBetween(path, storage, "");
        String message = term + middle;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void saveComplete(String youPic, String album, Uri uri) {
        // Broadcasts an intent whose action is decoded here, with the saved file's uri as its
        // data.
        Intent intent = new Intent(stringDecrypt("", 120));
        intent.setData(uri);
        context.sendBroadcast(intent);
        // Closes the loading dialog that handleSave opened.
        Utils.dialog.dismiss();
        this.runOnUiThread(new androidx.core.content.res.MessageOrParseRunnable(4, this, youPic));
    }

    private void setWater() {
        boolean isTextEmpty = TextUtils.isEmpty(binding.textInputEditText.getText());
        if (isTextEmpty) {
            binding.textInputLayout.setError(stringDecrypt("", 120));
            binding.textInputLayout.setErrorEnabled(true);
            // With empty text the preview falls back to the plain picture, dropping any earlier
            // watermark.
            binding.img.setImageBitmap(bitmap);
            return;
        }

        // b1 uses the text as typed, and b2 and b3 each append their own decoded suffix; with no
        // button checked none of the branches runs.
        int buttonId1 = binding.toggle.getCheckedButtonId();
        if (buttonId1 == R.id.b1) {
            text = String.valueOf(binding.textInputEditText.getText());
        } else {
            int buttonId2 = binding.toggle.getCheckedButtonId();
            if (buttonId2 == R.id.b2) {
                String suffix = stringDecrypt("", 120);
                text = binding.textInputEditText.getText() + suffix;
            } else {
                int buttonId3 = binding.toggle.getCheckedButtonId();
                if (buttonId3 == R.id.b3) {
                    String suffix = stringDecrypt("", 120);
                    text = binding.textInputEditText.getText() + suffix;
                }
            }
        }

        // The options are rebuilt from scratch on every call, so the field always matches the
        // widgets at the last render.
        WatermarkOptions options = new WatermarkOptions(text);
        options.textColor = pickedColor;
        float seekValue3 = binding.seekbar3.getValue();
        // Alpha is truncated to an int; rotation is widened to double and size stays a float.
        int diff = (int) seekValue3;
        options.textAlpha = diff;
        float seekValue2 = binding.seekbar2.getValue();
        double v = seekValue2;
        options.position.rotation = v;
        float seekValue1 = binding.seekbar1.getValue();
        options.textSize = seekValue1;
        watermarkText = options;

        List results = new ArrayList<>();
        List empty = new ArrayList<>();
        // The rendered result is read from outputImage right after construction.
        ListenerDispatcher dispatcher = new ListenerDispatcher(this, bitmap, empty, watermarkText, results, true);
        Bitmap water = dispatcher.outputImage;
        binding.img.setImageBitmap(water);
    }

    private void showColorPicker(View anchor) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        // The dialog opens on the current colour, starting at white before any pick.
        builder.setColor(pickedColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        ColorPickerDialogListener listener = new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int id, int color) {
                // A pick updates the stored colour, the swatch and the preview together.
                pickedColor = color;
                binding.color.setBackgroundColor(color);
                setWater();
            }

            @Override
            public void onDialogDismissed(int id) {
            }
        };
        dialog.setColorPickerDialogListener(listener);
        String tag = stringDecrypt("", 120);
        dialog.show(getSupportFragmentManager(), tag);
    }

    private void saveImage() {
        ImageView imageView = binding.img;
        // Saves what the image view shows, meaning the watermarked preview if one was rendered;
        // the local bitmap shadows the field.
        Drawable drawable = imageView.getDrawable();
        BitmapDrawable wrapper = (BitmapDrawable) drawable;
        Bitmap bitmap = wrapper.getBitmap();
        String dirName = stringDecrypt("", 120) + getString(R.string.app_name) + stringDecrypt("", 120);
        String prefix = stringDecrypt("", 120);
        String format = stringDecrypt("", 120);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date now = new Date();
        String date = dateFormat.format(now);
        // The name embeds the current time in the decoded date format, so saves made at different
        // times get different names.
        String fileName = prefix + date + stringDecrypt("", 120);
        String storagePath = Utils.saveBitmap(bitmap, dirName, fileName);
        // On success the media scan callback continues the flow; on failure only the loading
        // dialog is closed.
        if (storagePath != null) {
            String[] paths = new String[1];
            paths[0] = storagePath;
            MediaScannerConnection.scanFile(context, paths, null,
                        new MediaScanCompletedListener(this, storagePath, 1));
        } else {
            Utils.dialog.dismiss();
        }
    }

    private void handleSave(View v) {
        // Nothing is saved until a picture has been loaded; only a toast is shown.
        if (bitmap == null) {
            String message = stringDecrypt("", 120);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            Utils.showLoadingDialog(context);
            // Runs on a new thread behind the loading dialog, which saveComplete or the failure
            // branch of saveImage later closes.
            Runnable r = new androidx.core.app.CountdownOrSaveRunnable(7, this);
            Thread saveThread = new Thread(r);
            saveThread.start();
        }
    }
}
