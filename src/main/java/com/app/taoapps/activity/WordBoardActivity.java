/*
 * Collects the text, two colors and a size for a word board, then hands them to
 * WordBoardShowActivity to display. The two color fields start as opaque white and opaque black.
 * The picker dialogs update them through the static setters and also repaint the swatch views. The
 * preview button checks that the text is not empty, then packs the text, both colors and the
 * slider value into an Intent. As in the other activities, the private do* methods are reached
 * through static forwarders, which the listener objects created in initActivity receive together
 * with this activity.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.movie.activity.MovieClickListener;
import com.app.movie.activity.MovieDispatchListener;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityWordBoardBinding;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.google.android.material.slider.Slider;

public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
    /**
     * ARGB -1 is 0xFFFFFFFF, opaque white.
     */
    private int textColor = -1;
    /**
     * ARGB -16777216 is 0xFF000000, opaque black.
     */
    private int backColor = -16777216;

    /**
     * ViewUtils belongs to the Material library's internal package, which the RestrictedApi lint
     * check would otherwise flag.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark icons are used unless the full uiMode value equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // Every string in this class comes from stringDecrypt with index 58.
        binding.ctl.setTitle(stringDecrypt("", 58));
        binding.ctl.setSubtitle(stringDecrypt("", 58));
        binding.toolbar.setNavigationOnClickListener(new MovieClickListener(29, this));
        Utils.setClipRadius(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new MovieDispatchListener(13, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the error that doOpenPreview sets when the field is empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.selectColor1.setOnClickListener(new ListenerDispatcher(28, this));
        binding.selectColor2.setOnClickListener(new ClickDispatcher2(3, this));
        binding.seekbar1.setLabelFormatter(new androidx.constraintlayout.core.state.BoardSliderLabelCallbacks(4));
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }
        });
        binding.fab.setOnClickListener(new ViewClickDispatcher(0, this));
    }

    public static void setTextColor(WordBoardActivity activity, int color) {
        activity.textColor = color;
    }

    private void doSelectTextColor(View view) {
        // The dialog opens at the currently stored color, and its alpha slider lets the chosen
        // color carry transparency.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();

        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(textColor);
        builder.setShowAlphaSlider(true);

        ColorPickerDialog dialog = builder.create();

        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The value is stored before the swatch is painted, so the next dialog opens at
                // this color.
                setTextColor(WordBoardActivity.this, color);
                binding.textColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });

        dialog.show(getSupportFragmentManager(), stringDecrypt("", 58));
    }

    public static void setBackColor(WordBoardActivity activity, int color) {
        activity.backColor = color;
    }

    private void doSelectBackColor(View view) {
        // Same setup as the text picker, but it reads from and writes to backColor and the
        // backColor swatch.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();

        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(backColor);
        builder.setShowAlphaSlider(true);

        ColorPickerDialog dialog = builder.create();

        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                setBackColor(WordBoardActivity.this, color);
                binding.backColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });

        dialog.show(getSupportFragmentManager(), stringDecrypt("", 58));
    }

    private void doOpenPreview(View view) {
        // An empty field shows an inline error and does not start the preview.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 58));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(context, WordBoardShowActivity.class);
            // WordBoardShowActivity reads these four extras with its own key strings. A value only
            // arrives if both sides produce the same key; otherwise the receiver falls back to its
            // defaults.
            intent.putExtra(stringDecrypt("", 58), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 58), backColor);
            intent.putExtra(stringDecrypt("", 58), textColor);
            // The slider value is truncated toward zero, so 37.9 is sent as 37.
            intent.putExtra(stringDecrypt("", 58), (int) binding.seekbar1.getValue());
            startActivity(intent);
        }
    }

    private static String doFormatLabel(float value) {
        // The label uses the same truncation as the size that is sent, so 37.9 shows as "37" and
        // -2.5 as "-2".
        return String.valueOf((int) value);
    }

    private void doGoBack(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat doApplyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // These layout params are changed in place: each side gets a 20 dp margin, and the bottom
        // also gets the system bottom inset.
        CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // For example, at density 2.0 with a 48 px bottom inset, the margins are 40, 40, 40 and 88
        // px.
        mlp.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        // The insets are returned unchanged, so views further down still receive them.
        return insets;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String encrypted, int i) {
        try {
            int length = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i5 = i2 * 2;
                int i6 = ("".indexOf(encryptedChars[i5]) << 4) | "".indexOf(encryptedChars[i5 + 1]);
                encryptedBytes[i2] = (byte) i6;
            }
            // The chaining key is i XOR 59. With i = 58 that is 1. The first byte is masked with
            // 47.
            byte b = (byte) (i ^ 59);
            byte b2 = (byte) (encryptedBytes[0] ^ 47);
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
     * Static forwarders that let the listener classes reach the private handlers. handleClick
     * leads to going back.
     */
    public static void openPreview(WordBoardActivity activity, View view) {
        activity.doOpenPreview(view);
    }

    public static void handleClick(WordBoardActivity activity, View view) {
        activity.doGoBack(view);
    }

    public static String formatLabel(float value) {
        return doFormatLabel(value);
    }

    public static WindowInsetsCompat applyInsets(WordBoardActivity activity, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return activity.doApplyInsets(v, insets, padding);
    }

    public static void onSelectTextColor(WordBoardActivity activity, View view) {
        activity.doSelectTextColor(view);
    }

    public static void onSelectBackColor(WordBoardActivity activity, View view) {
        activity.doSelectBackColor(view);
    }
}
