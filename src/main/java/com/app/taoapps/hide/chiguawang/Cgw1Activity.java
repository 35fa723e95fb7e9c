/*
 * Screen that fetches a JSON category list when it opens. It builds one CgwOneList1Fragment per
 * category for a ViewPager2 with tabs, and it offers a search dialog from the toolbar menu. The
 * network callback fills listmap, then fragments and strings in step, and getTitles returns that
 * same strings list. The search flow runs through static bridge methods: the menu item builds the
 * dialog, the show listener binds its buttons, and onSearchConfirmClick either flags an empty
 * field or opens CgwSearchActivity with the text.
 */
package com.app.taoapps.hide.chiguawang;

import com.app.taoapps.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.activity.AtlasDialogOnShowListener;
import com.app.taoapps.activity.DialogButtonListener2;
import com.app.taoapps.activity.DialogClickListener2;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityCgw1Binding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class Cgw1Activity extends BaseActivity<ActivityCgw1Binding> {
    /**
     * Replaced as a whole by the parsed reply, so it only ever holds the latest response's
     * entries.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * fragments and strings grow together, so index i in each refers to the same category.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();

    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 0x21 is UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL. Any other uiMode value,
        // including night mode with a different type, gets dark status-bar text and dark
        // navigation icons.
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 81));
        binding.ctl.setSubtitle(stringDecrypt("", 81));

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(28, this));

        // The request shows a loading dialog. Both callbacks below dismiss Utils.dialog, so it is
        // closed on success and on failure alike.
        final http.HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
        request.url = stringDecrypt("", 81);

        request.newCall().enqueue(new Cgw1Activity$2(Cgw1Activity.this) {

            // Decodes a hex-encoded, XOR-chained string
            public static String decryptString(String string) {
                // Uses the same pair-to-byte and chained-XOR scheme as stringDecrypt, but with
                // fixed constants instead of a caller-supplied number.
                try {
                    int chunks = string.length() / 2;
                    char[] stringChar = string.toCharArray();
                    byte[] bytes = new byte[chunks];
                    for (int i = 0; i < chunks; ++i) {
                        int pos = i << 1;
                        bytes[i] = (byte) ("".indexOf(stringChar[pos]) << 4 | "".indexOf(stringChar[pos + 1]));
                    }
                    byte chave = (byte) Integer.parseInt("27", 16);
                    bytes[0] = (byte) (bytes[0] ^ Integer.parseInt("48", 16));
                    for (int i = 1; i < chunks; ++i) {
                        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ chave);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object data) {
                final String result = (String) data;
                // Dismissed before parsing, so the dialog is gone even if the parsing below
                // throws.
                Utils.dialog.dismiss();
                final HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                final ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                listmap = list;

                // Only the first five entries are read, and the list must hold at least five or
                // get(i) throws.
                for (int i = 0; i < 5; i++) {
                    final Fragment fragment = new CgwOneList1Fragment();
                    final Bundle bundle = new Bundle();
                    // Gson reads untyped JSON numbers as Double, so the value is turned into a
                    // string, parsed, rounded and cast to int. For example 12.0 becomes "12".
                    bundle.putString(decryptString(""), String.valueOf((int) Math.round(Double.parseDouble(String.valueOf(listmap.get(i).get(decryptString("")))))));
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    // The tab title for fragment i, added in the same order as the fragments.
                    strings.add(String.valueOf(listmap.get(i).get(decryptString(""))));
                }

                final LanZouViewPager2Adapter vadapter = new LanZouViewPager2Adapter(((FragmentActivity) context), fragments);

                // Keeps up to three pages on each side alive. With five pages, all of them stay
                // alive while the middle one is shown.
                binding.viewPager.setOffscreenPageLimit(3);

                binding.viewPager.setAdapter(vadapter);

                // attach() needs the pager's adapter already set, which is why this comes after
                // setAdapter.
                new com.google.android.material.tabs.TabLayoutMediator(
                        binding.tab, binding.viewPager, new androidx.activity.result.SharedCallback(18, this)).attach();
            }

            @Override
            public final void onFailure(final Exception e) {
                // On failure only the dialog is closed; no fragments are made and the pager stays
                // empty.
                Utils.dialog.dismiss();
            }
        });
    }

    // Decodes a hex-encoded, XOR-chained string with a caller-supplied key
    public static String stringDecrypt(String string, int no) {
        try {
            int chunks = string.length() / 2;
            char[] stringChar = string.toCharArray();
            byte[] bytes = new byte[chunks];
            for (int i = 0; i < chunks; ++i) {
                int pos = i << 1;
                bytes[i] = (byte) ("".indexOf(stringChar[pos]) << 4 | "".indexOf(stringChar[pos + 1]));
            }
            // The key is a fixed constant XORed with the caller's number, so the same input
            // decodes differently for each value of no. Every call in this class passes 81.
            byte chave = (byte) (Integer.parseInt("8", 16) ^ no);
            bytes[0] = (byte) (bytes[0] ^ Integer.parseInt("77", 16));
            for (int i = 1; i < chunks; ++i) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ chave);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void searchKeyword(final DialogEditBinding dialogBinding, final AlertDialog alertDialog, final View view) {
        // Empty text shows an error and leaves the dialog open. The text watcher set up when the
        // dialog opens clears the error on the next edit.
        if (TextUtils.isEmpty(dialogBinding.textInputEditText.getText())) {
            dialogBinding.textInputLayout.setError(stringDecrypt("", 81));
            dialogBinding.textInputLayout.setErrorEnabled(true);
        } else {
            alertDialog.dismiss();
            // Non-empty text closes the dialog and sends the raw text to CgwSearchActivity as an
            // extra.
            context.startActivity(new Intent(context, CgwSearchActivity.class).putExtra(stringDecrypt("", 81), String.valueOf(dialogBinding.textInputEditText.getText())));
        }
    }

    private static void closeDialog(final AlertDialog alertDialog, final View view) {
        alertDialog.dismiss();
    }

    private void bindDialogButtons(final AlertDialog alertDialog, final DialogEditBinding dialogBinding, final DialogInterface dialogInterface) {
        // AlertDialog only creates its buttons when it is shown, so they are fetched here.
        // Replacing their click listeners stops the positive button from closing the dialog on its
        // own, which lets an empty search keep it open.
        final View button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final View button2 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new DialogClickListener2(this, dialogBinding, alertDialog, 9));
        button2.setOnClickListener(new DialogButtonListener2(alertDialog, 3));
    }

    private void navigateBack(final View view) {
        this.onBackPressed();
    }

    /**
     * These static bridges give the separate listener classes access to this activity's private
     * methods.
     */
    public static void onSearchDialogShow(Cgw1Activity activity, AlertDialog alertDialog, DialogEditBinding dialogBinding,
            DialogInterface dialogInterface) {
        activity.bindDialogButtons(alertDialog, dialogBinding, dialogInterface);
    }

    public static void onSearchConfirmClick(Cgw1Activity activity, DialogEditBinding dialogBinding, AlertDialog alertDialog, View view) {
        activity.searchKeyword(dialogBinding, alertDialog, view);
    }

    public static void onToolbarBackClick(Cgw1Activity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onSearchCancelClick(AlertDialog alertDialog, View view) {
        closeDialog(alertDialog, view);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Id 0 is the id onOptionsItemSelected checks. Show-as-action 2 is SHOW_AS_ACTION_ALWAYS.
        menu.add(0, 0, 0, stringDecrypt("", 81)).setIcon(R.drawable.ic_search).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 0) {
            final DialogEditBinding dialogBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(stringDecrypt("", 81))
                    .setMessage(stringDecrypt("", 81))
                    .setView(dialogBinding.getRoot())
                    .setPositiveButton(stringDecrypt("", 81), null)
                    .setNegativeButton(stringDecrypt("", 81), null)
                    .create();
            // The buttons only exist after show, so they are wired in the show listener rather
            // than here.
            alertDialog.setOnShowListener(new AtlasDialogOnShowListener(this, alertDialog, dialogBinding, 4));
            alertDialog.show();
            // Added after show; every edit clears any earlier empty-text error.
            dialogBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    dialogBinding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public final void afterTextChanged(Editable arg0) {
                }
            });
            dialogBinding.textInputLayout.setHint(stringDecrypt("", 81));
        }
        // Item 0 is handled above and still falls through to the superclass call, like any other
        // item.
        return super.onOptionsItemSelected(item);
    }

    public static ArrayList<String> getTitles(Cgw1Activity activity) {
        return activity.strings;
    }
}
