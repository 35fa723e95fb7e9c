/*
 * Screen where the user enters a link and sends it through one entry of a shared API list. The fab
 * reads the selected entry's method, headers JSON and params JSON, puts the encoded input into the
 * params, and calls getImages. getImages clears listmap and sends an HttpRequest or GetRequest.
 * The matching callback then fills listmap and the grid. The fields api and position track the
 * selected entry; the menu item opens a single-choice dialog over all entries, with its positive
 * button handled by AtlasDialogClickListener.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.view.View;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAtlasParseBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.GetRequest;
import http.HttpRequest;

public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {
    /**
     * Base URL of the selected entry; it is set from entry 0 in initActivity and stays null if
     * that lookup throws.
     */
    private String api;
    /**
     * Index of the selected entry in atlas_api; it starts at 0 and is the pre-checked item in the
     * choice dialog.
     */
    private int position = 0;
    /**
     * The image list shared with the callbacks and the adapter. It is cleared by getImages and
     * appended to by the callbacks.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds the same list object as FirstActivity.atlas_api1, read when the activity is
     * constructed.
     */
    private ArrayList<HashMap<String, Object>> atlas_api = FirstActivity.atlas_api1;

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(final Bundle savedInstanceState) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used unless the whole uiMode equals 33 (normal type
        // with night mode on).
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 20));
        binding.ctl.setSubtitle(stringDecrypt("", 20));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Utils.setClipRadius(binding.rv, 10);
        // The fab gets a 20dp margin on every side, and its bottom margin also adds the system
        // bottom inset so it clears the navigation bar.
        com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab, (v, wis, initialPadding) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) wis.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20));
            return wis;
        });
        // Same margin rule for the download button.
        com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.down, (v, wis, initialPadding) -> {
            ((CoordinatorLayout.LayoutParams) binding.down.getLayoutParams()).setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) wis.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20));
            return wis;
        });

        // An empty list or a bad entry throws here; the trace is printed and api stays null.
        try {
            api = String.valueOf(atlas_api.get((int) 0).get(stringDecrypt("", 20)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears an error shown by an earlier empty submit.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.fab.setOnClickListener(v -> {
            // A non-empty input triggers a request using the selected entry's method, headers and
            // params. A placeholder in the params JSON is replaced by the encoded input before
            // Gson parses it. An empty input shows an error on the layout instead.
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                getImages(api, String.valueOf(atlas_api.get((int) position).get(stringDecrypt("", 20))), new Gson().fromJson(String.valueOf(atlas_api.get((int) position).get(stringDecrypt("", 20))),new AtlasHeadersTypeToken().getType()), new Gson().fromJson(String.valueOf(atlas_api.get((int) position).get(stringDecrypt("", 20))).replace(stringDecrypt("", 20), com.app.taoapps.utils.BindingInflater.encode(String.valueOf(binding.textInputEditText.getText()))),new AtlasParamsTypeToken().getType()), String.valueOf(binding.textInputEditText.getText()));
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 20));
            }
        });

        // The end icon fills the field with the current clipboard text.
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(Utils.getClipboardText(context)));
    }

    private void getImages(final String url, final String method, final HashMap<String, String> headers, final HashMap<String, String> params, final String linkParse) {
        // When the emulator check is true the method returns at once: no dialog, no clearing, no
        // request.
        if (Utils.hasEmulatorInterface()) return;
        Utils.showLoadingDialog(context);
        // Cleared before sending because the callbacks only append.
        listmap.clear();

        // When method matches, the URL is the base URL plus the encoded link, and the result goes
        // to AtlasHttpCallback.
        if (method.equals(stringDecrypt("", 20))) {
            final HttpRequest httpRequest = new HttpRequest();
            httpRequest.headers = headers;
            httpRequest.params = params;
            httpRequest.url = android.support.v4.media.MathAndTextHelpers.builderOf(url).append(com.app.taoapps.utils.BindingInflater.encode(linkParse)).toString();
            httpRequest.build().enqueue(new AtlasHttpCallback(this));
        }
        // When method matches this value, the base URL is sent unchanged, the link travels only
        // inside params, and the result goes to AtlasGetCallback.
        if (method.equals(stringDecrypt("", 20))) {
            final GetRequest getRequest = new GetRequest();
            getRequest.headers = headers;
            getRequest.params = params;
            getRequest.url = url;
            getRequest.build().enqueue(new AtlasGetCallback(this));
        }
    }

    // Gives the result callbacks access to the image list.
    public static ArrayList<HashMap<String, Object>> getListmap(AtlasParseActivity activity) {
        return activity.listmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single menu item has id Menu.NONE, which is the id onOptionsItemSelected switches
        // on.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, stringDecrypt("", 20)).setIcon(R.drawable.ic_history).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int _id = item.getItemId();
        switch (_id) {
            case Menu.NONE:
                // Builds one label per entry. The dialog pre-checks position and has no item
                // listener, so a tap only marks a row until the positive button is pressed; the
                // negative button just closes.
                String[] apiname = new String[atlas_api.size()];
                for (int $ = 0; $ < atlas_api.size(); $++) {
                    apiname[$] = String.valueOf(atlas_api.get((int) $).get(stringDecrypt("", 20)));
                }
                AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 20), new AtlasDialogClickListener(this, 0)).setNegativeButton(stringDecrypt("", 20), null).setSingleChoiceItems(apiname, position, null).create();
                dialog.setTitle(stringDecrypt("", 20));
                dialog.show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void onChoiceSelected(AtlasParseActivity activity, DialogInterface dialog1, int which) {
        // -1 means no row is checked, in which case api and position keep their values.
        int _selectedItemPosition = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
        if (_selectedItemPosition != -1) {
            // Both api and position follow the checked row, so later fab presses use that entry.
            activity.api = String.valueOf(activity.atlas_api.get(_selectedItemPosition).get(stringDecrypt("", 20)));
            activity.position = _selectedItemPosition;
            Toast.makeText(activity.context, stringDecrypt("", 20), Toast.LENGTH_SHORT).show();

        }
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String hexString, int key) {
        byte[] bytes;
        try {
            bytes = new byte[hexString.length() / 2];
            final char[] hexChars = hexString.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            // The effective key is key ^ 3; for the 20 used throughout, 20 ^ 3 = 23.
            final byte keyByte = (byte) (key ^ 3);
            byte temp = bytes[0];
            // The first byte is XORed with 94, then each later byte with the previous decoded byte
            // and the key byte, left to right.
            temp ^= 94;
            bytes[0] = temp;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= temp ^ keyByte;
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            // Any decoding exception is printed and yields an empty string.
            e.printStackTrace();
        }
        return "";
    }

    public static androidx.core.view.WindowInsetsCompat dispatchWindowInsets(AtlasParseActivity activity, android.view.View v, androidx.core.view.WindowInsetsCompat wis, com.google.android.material.internal.ViewUtils.RelativePadding initialPadding) {
        // Same 20dp margin rule as the inset listeners, with the bottom margin also including the
        // system bottom inset.
        int margin = (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20);
        ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).setMargins(margin, margin, margin, wis.getSystemWindowInsetBottom() + margin);
        return wis;
    }

    public static void onViewClicked(AtlasParseActivity activity, View view) {
        // The clicked view is ignored; the call only triggers back navigation.
        activity.onBackPressed();
    }
}
