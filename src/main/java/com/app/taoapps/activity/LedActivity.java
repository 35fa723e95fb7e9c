/*
 * Lets the user compose a text message with chosen colors, size and speed, preview it in the mv
 * view, and open it on a separate screen. initActivity wires the toolbar, preview, two sliders, a
 * text field, two color swatches and a submit button. The preview follows text edits at once,
 * slider changes only when a drag ends, and color changes when a picker dialog confirms. The two
 * color fields are the shared state: the dialogs write them, and both the preview and the submit
 * intent read them. onSubmitClick rejects an empty message with a field error, and otherwise
 * starts LedShowActivity with the text, colors, speed and size as extras.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.movie.activity.MovieClickListener;
import com.app.music.adapter.ClickRouter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLedBinding;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.google.android.material.slider.Slider;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public class LedActivity extends BaseActivity<ActivityLedBinding> {

    /**
     * Current colors, white text on black by default; each picker dialog opens on these and
     * overwrites them on selection, and onSubmitClick sends them on.
     */
    private int textColor = Color.WHITE;
    private int backColor = Color.BLACK;

    /**
     * Static, so the activity is passed in explicitly and its private color fields are reached
     * through that reference.
     */
    public static void onBackColorButtonClick(LedActivity activity, View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        // Seeds the dialog with the current background so it opens on the existing choice.
        builder.setColor(activity.backColor);
        builder.setAllowPresets(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {

            @Override
            public final void onColorSelected(int dialogId, int color) {
                // Updates the field first, so the next dialog and the submit intent see the new
                // color, then repaints the swatch and the preview.
                activity.backColor = color;
                ((ActivityLedBinding) activity.binding).backColor.setBackgroundColor(color);
                ((ActivityLedBinding) activity.binding).mv.setBackgroundColor(activity.backColor);
            }

            @Override
            public final void onDialogDismissed(int dialogId) {}
        });
        dialog.show(activity.getSupportFragmentManager(), stringDecrypt("", 54));
    }

    public static void onTextColorButtonClick(LedActivity activity, View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        // Seeds the dialog with the current text color, mirroring the background picker.
        builder.setColor(activity.textColor);
        builder.setAllowPresets(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {

            @Override
            public final void onColorSelected(int dialogId, int color) {
                // Stores the color before applying it, so the preview and any later submit use the
                // same value.
                activity.textColor = color;
                ((ActivityLedBinding) activity.binding).textColor.setBackgroundColor(color);
                ((ActivityLedBinding) activity.binding).mv.setTextColor(activity.textColor);
            }

            @Override
            public final void onDialogDismissed(int dialogId) {}
        });
        dialog.show(activity.getSupportFragmentManager(), stringDecrypt("", 54));
    }

    /**
     * Truncates rather than rounds, so a slider value of 47.9 shows as "47".
     */
    public static String formatSeekbar1Label(float f) {
        return String.valueOf(((int) f));
    }

    public static String formatSeekbar2Label(float f) {
        return String.valueOf(((int) f));
    }

    public static void onClick(LedActivity activity, View view) {
        // Goes back as the system back action would, normally leaving this screen.
        activity.onBackPressed();
    }

    public static void onSubmitClick(LedActivity activity, View view) {
        // An empty or null message is rejected here; the error stays until the second TextWatcher
        // in initActivity disables it on the next edit.
        if (TextUtils.isEmpty(((ActivityLedBinding) activity.binding).textInputEditText.getText())) {
            ((ActivityLedBinding) activity.binding).textInputLayout.setError(stringDecrypt("", 54));
            ((ActivityLedBinding) activity.binding).textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(activity.context, LedShowActivity.class);
            intent.putExtra(stringDecrypt("", 54), String.valueOf(((ActivityLedBinding) activity.binding).textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 54), activity.backColor);
            intent.putExtra(stringDecrypt("", 54), activity.textColor);
            // Slider values are truncated to int, so a value of 12.7 is sent as 12; the size is
            // sent unhalved, unlike the preview, which uses half.
            intent.putExtra(stringDecrypt("", 54), (int) ((ActivityLedBinding) activity.binding).seekbar2.getValue());
            intent.putExtra(stringDecrypt("", 54), (int) ((ActivityLedBinding) activity.binding).seekbar1.getValue());
            activity.startActivity(intent);
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = data.toCharArray();
            // Each output byte takes two input characters, high nibble first, so an odd trailing
            // character is ignored.
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            byte secret = (byte) (key ^ 70);
            byte[] bytes2 = new byte[length];
            byte encryptedByte = (byte) ((bytes[0] ^ 67));
            bytes2[0] = encryptedByte;
            for (int j = 1; j < length; j++) {
                // Chains each byte with the previous decoded byte, so one wrong byte also corrupts
                // every byte after it.
                encryptedByte = (byte) (encryptedByte ^ bytes[j] ^ secret);
                bytes2[j] = encryptedByte;
            }
            return new String(bytes2, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityLedBinding) this.binding).toolbar);
        // Dark status bar text and dark navigation icons are used unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(((ActivityLedBinding) this.binding).toolbar);
        ((ActivityLedBinding) this.binding).ctl.setTitle(stringDecrypt("", 54));
        ((ActivityLedBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 54));
        ((ActivityLedBinding) this.binding).toolbar.setNavigationOnClickListener(new MovieClickListener(17, this));
        Utils.setClipRadius(((ActivityLedBinding) this.binding).linear, 10);
        ((ActivityLedBinding) this.binding).mv.setContent(stringDecrypt("", 54));
        ((ActivityLedBinding) this.binding).mv.setTextColor(textColor);
        ((ActivityLedBinding) this.binding).mv.setTextSize(((int) ((ActivityLedBinding) this.binding).seekbar1.getValue() >> 1));
        ((ActivityLedBinding) this.binding).mv.setTextSpeed(((ActivityLedBinding) this.binding).seekbar2.getValue());
        ((ActivityLedBinding) this.binding).mv.setBackgroundColor(this.backColor);
        ((ActivityLedBinding) this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            // Copies the whole text into the preview after every edit, so the preview always
            // matches the field.
            @Override
            public final void afterTextChanged(Editable s) {
                ((ActivityLedBinding) LedActivity.this.binding).mv.setContent(s.toString());
            }
        });
        ((ActivityLedBinding) this.binding).selectColor1.setOnClickListener(new ClickDispatcher(12, this));
        ((ActivityLedBinding) this.binding).selectColor2.setOnClickListener(new ListenerDispatcher(12, this));
        ((ActivityLedBinding) this.binding).seekbar1.setLabelFormatter(new androidx.constraintlayout.core.state.SliderLabelCallbacks(2));
        ((ActivityLedBinding) this.binding).seekbar2.setLabelFormatter(new androidx.constraintlayout.core.state.BoardSliderLabelCallbacks(2));
        ((ActivityLedBinding) this.binding).seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public final void onStopTrackingTouch(@NonNull Slider slider) {
                Slider slider2 = (Slider) slider;
                ((ActivityLedBinding) LedActivity.this.binding).mv.setTextSize(((int) ((ActivityLedBinding) LedActivity.this.binding).seekbar1.getValue() >> 1));
            }

            @Override
            public final void onStartTrackingTouch(@NonNull Slider slider) {
                Slider slider2 = (Slider) slider;
            }
        });
        ((ActivityLedBinding) this.binding).seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public final void onStopTrackingTouch(@NonNull Slider s) {
                Slider slider = (Slider) s;
                ((ActivityLedBinding) LedActivity.this.binding).mv.setTextSpeed(((ActivityLedBinding) LedActivity.this.binding).seekbar2.getValue());
            }

            @Override
            public final void onStartTrackingTouch(@NonNull Slider slider) {
                Slider slider2 = (Slider) slider;
            }
        });
        ((ActivityLedBinding) this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ((ActivityLedBinding) LedActivity.this.binding).textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void afterTextChanged(Editable s) {}
        });
        ((ActivityLedBinding) this.binding).button.setOnClickListener(new ClickRouter(12, this));
    }
}
