/*
 * Lets the user pick one of five scale values (0.7, 0.85, 1.0, 1.15, 1.3) in a toggle group and
 * write the chosen value, or 1.0 on reset, into a system setting through Settings.System.
 * initActivity styles the bars and hides the permission card when the permission check already
 * passes. It also pre-checks the toggle button that matches the stored value. Toggle changes only
 * update the in-memory dx value, and nothing is written until the apply or reset button is
 * pressed. Both buttons re-check the permission first and show a toast instead when it is missing.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityFontSizeBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import permissions.PermissionCallback;
import permissions.PermissionRequest;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {

    /**
     * Holds the scale picked in the toggle group and starts at 1.0; only onApplyScaleClick reads
     * it, so applying without touching the toggle writes 1.0.
     */
    private final Float[] dx = {1.0F};

    // Decodes an encoded string constant
    public static String stringDecrypt(String encrypted, int seed) {
        String chars = "";
        try {
            // Every two input characters form one byte, with the high nibble taken from the first
            // character's position in the lookup alphabet and the low nibble from the second; a
            // trailing odd character is dropped because len is length / 2.
            int len = encrypted.length() / 2;
            char[] cs = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((chars.indexOf(cs[pos]) << 4) | chars.indexOf(cs[pos + 1]));
            }
            // k mixes the caller's seed with this class's own constant, so the same seed gives a
            // different key here than in the other activities.
            byte k = (byte) (seed ^ 0x17);
            bytes[0] = (byte) (bytes[0] ^ 0x75);
            // Each later byte is XORed with the already decoded previous byte and with k, so
            // decoding has to run left to right; any exception is logged and yields an empty
            // string.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sets up the bars and toolbar, restores the toggle selection from the stored value and wires
     * the four click and check handlers.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ab = ImmersionBar.with(this);
        ab.transparentStatusBar();
        ab.titleBar(binding.toolbar);
        // 33: night mode with the normal UI type
        ab.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        ab.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        ab.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 122));
        binding.ctl.setSubtitle(stringDecrypt("", 122));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        Utils.setClipRadius(binding.linear, 10);
        // When the permission is already held, the card offering the permission request is hidden
        // from the start.
        if (PermissionRequest.checkPermission(this, stringDecrypt("", 122))) {
            binding.qxCard.setVisibility(View.GONE);
        }
        // Each branch reads the stored float again and compares it exactly; a value other than the
        // five listed leaves no button checked, and a missing setting throws
        // SettingNotFoundException, which is logged so the screen still opens with dx at 1.0.
        try {
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 122)) == 0.7F) {
                binding.toggle.check(R.id.b1);
            }
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 122)) == 0.85F) {
                binding.toggle.check(R.id.b2);
            }
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 122)) == 1.0F) {
                binding.toggle.check(R.id.b3);
            }
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 122)) == 1.15F) {
                binding.toggle.check(R.id.b4);
            }
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 122)) == 1.3F) {
                binding.toggle.check(R.id.b5);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        binding.qx.setOnClickListener(this::onPermissionRequestClick);
        // The listener only records the choice in dx; the setting is written only by button2.
        binding.toggle.addOnButtonCheckedListener(this::onFontScaleChecked);
        binding.button1.setOnClickListener(this::onResetScaleClick);
        binding.button2.setOnClickListener(this::onApplyScaleClick);
    }

    /**
     * Requests the permission through PermissionRequest and reacts to the result through the
     * callback.
     */
    private void onPermissionRequestClick(View _view) {
        PermissionRequest permissionRequest = new PermissionRequest(this);
        permissionRequest.addPermission(stringDecrypt("", 122));
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull ArrayList permissions, boolean all) {
                // Only when the all flag reports every permission granted does the card leave,
                // animated by an AutoTransition on the root; otherwise it stays visible.
                if (all) {
                    TransitionManager.beginDelayedTransition((binding.getRoot()), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDenied(@NonNull ArrayList permissions, boolean all) {
                // When the all flag is true, the denied list is handed to
                // PermissionRequest.requestPermission; otherwise nothing happens.
                if (all) PermissionRequest.requestPermission(FontSizeActivity.this, permissions);
            }
        });
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    /**
     * Called for both check and uncheck events, but only a check changes dx, so unchecking keeps
     * the last chosen scale; for example, checking b4 sets dx[0] to 1.15.
     */
    public void onFontScaleChecked(com.google.android.material.button.MaterialButtonToggleGroup _view, int checkedId, boolean isChecked) {
        if (checkedId == R.id.b1 && isChecked) dx[0] = 0.7F;
        if (checkedId == R.id.b2 && isChecked) dx[0] = 0.85F;
        if (checkedId == R.id.b3 && isChecked) dx[0] = 1.0F;
        if (checkedId == R.id.b4 && isChecked) dx[0] = 1.15F;
        if (checkedId == R.id.b5 && isChecked) dx[0] = 1.3F;
    }

    /**
     * Writes 1.0 directly without changing dx or the toggle selection, so a later apply still
     * writes the previously selected value.
     */
    private void onResetScaleClick(View _view) {
        if (PermissionRequest.checkPermission(this, stringDecrypt("", 122))) {
            try {
                // A failed write is only logged and the user sees no message.
                Settings.System.putFloat(getContentResolver(), stringDecrypt("", 122), 1.0F);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
        }
    }

    private void onApplyScaleClick(View _view) {
        // The permission is re-checked at click time because it can change after the screen
        // opened.
        if (PermissionRequest.checkPermission(this, stringDecrypt("", 122))) {
            try {
                Settings.System.putFloat(getContentResolver(), stringDecrypt("", 122), dx[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static forwarders that call the private handlers on an explicitly passed activity.
     */
    public static void onBackClick(FontSizeActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onResetScaleClick(FontSizeActivity activity, View view) {
        activity.onResetScaleClick(view);
    }

    public static void onFontScaleChecked(FontSizeActivity activity, com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.onFontScaleChecked(group, checkedId, isChecked);
    }
}
