/*
 * Shows the message that its caller put in the intent, and lets the user copy it to the clipboard.
 * The copy button is kept clear of the system bars: applyInsets is registered through a shared
 * listener and recomputes the button's margins each time the window insets are applied.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDebugBinding;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the message that its caller puts in the intent (why a config, banner or tool could not be
 * opened); the button copies it.
 */
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // When the intent has no such extra, getStringExtra returns null and the text view is left
        // empty.
        binding.text.setText(getIntent().getStringExtra(decryptString("")));
        ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.activity.result.SharedListener(4, this));
        // The copied text is whatever the text view shows at the moment of the tap.
        binding.fab.setOnClickListener(this::copyMessage);
    }

    private void copyMessage(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label comes from a string resource; the copied content is the message itself.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.h3a_copy), binding.text.getText()));
        Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.h3a_copied, Snackbar.LENGTH_LONG);
        // Anchoring the snackbar to the button keeps it above the button instead of covering it.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(R.string.h3a_ok, new ActionClickListener(0));
        snackbar.show();
    }

    // The snackbar's action only closes the snackbar.
    public static void onButtonClick(View view) {
    }

    public static WindowInsetsCompat applyInsets(DebugActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams();
        // Every side gets a 20 dp margin, and the bottom also adds the system window's bottom
        // inset. For example, at a density of 2 with a 48 px inset, the bottom margin is 40 + 48 =
        // 88 px.
        params.setMargins((int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20),
                (int) ViewUtils.dpToPx(activity.context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(activity.context, 20));
        activity.binding.fab.setLayoutParams(params);
        // The insets are returned unchanged, so views further down still receive them.
        return insets;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
