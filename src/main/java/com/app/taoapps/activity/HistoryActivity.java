/*
 * Loads a list of history records from a remote text response and shows them in a two-column
 * staggered grid, with a date picker that reloads the list for a chosen day. initActivity sets up
 * the bars and the toolbar, puts today's date in the subtitle, shows a loading dialog and sends
 * the first request. The floating button opens the picker, and a confirmed date goes to
 * updateSubtitle, which rewrites the subtitle and sends a second request with that date in the
 * URL. Both callbacks cut the response into records, build one map of four extracted fields per
 * record in the shared listmap, and attach a new HistoryAdapter over that list. The static helpers
 * at the end give other classes access to the private methods and to listmap, and stringDecrypt
 * supplies the titles, date patterns and URLs.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.HistoryAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityHistoryBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import http.HttpRequest;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    /**
     * Record currently being filled; each parse iteration replaces it with a fresh HashMap before
     * adding it to listmap, so list entries never share one map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The single list behind every adapter this activity creates; the first load appends to it, a
     * date load clears it first, and the static getters hand out this same instance.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * The suppressions cover SimpleDateFormat built without a locale and the use of Material's
     * internal ViewUtils.
     */
    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are used whenever uiMode is anything
        // other than exactly 33, including any other combination of mode flags.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 53));
        // Initial subtitle is the current date in a pattern from stringDecrypt; updateSubtitle
        // later overwrites it with the picked date.
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 53)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        Utils.setClipRadius(binding.rv, 10);

        // Each time insets are applied to the button, applyInsets recomputes its margins so it
        // stays above the system bars.
        com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(
                binding.fab,
                (view, insets, initialPadding) -> applyInsets(view, insets, initialPadding));

        // A cache of 999 keeps that many off-screen item views bound instead of handing them back
        // for recycling.
        binding.rv.setItemViewCacheSize(999);
        // The dialog shown here is closed through Utils.dialog in onSuccess or onFailure of the
        // request below.
        Utils.showLoadingDialog(context);
        // The request is sent only when Utils.hasEmulatorInterface() returns false.
        if (!Utils.hasEmulatorInterface()) {
            HttpRequest req = new HttpRequest();
            req.url = stringDecrypt("", 53);
            // enqueue returns at once; the list is filled later inside the callback, which holds
            // this activity.
            req.build()
                    .enqueue(
                            new HistoryActivity$1(this) {
                                // Reads the input as character pairs, mapping each character
                                // through a lookup string to a high and a low nibble, giving len/2
                                // bytes; with length 5 only the first four characters are used.
                                // The first byte is XORed with a fixed value and each later byte
                                // with the already-decoded previous byte and a key byte, so bytes
                                // must be done left to right. Any exception prints its trace and
                                // yields an empty string.
                                public static String decryptText(String decode) {
                                    try {
                                        int len = decode.length();
                                        int size = len / 2;
                                        char[] chars = decode.toCharArray();
                                        byte[] bytes = new byte[size];
                                        for (int i1 = 0; i1 < size; i1++) {
                                            bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
                                        }

                                        byte decodeByte = (byte) 57;
                                        bytes[0] = (byte) (bytes[0] ^ 50);
                                        for (int i1 = 1; i1 < bytes.length; i1++) {
                                            bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ decodeByte);
                                        }

                                        return new String(bytes, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    String response2 = (String) response;
                                    // Dismissing before parsing closes the dialog even when
                                    // parsing then throws one of the caught exceptions.
                                    Utils.dialog.dismiss();
                                    try {
                                        // The middle part between two markers is cut out and split
                                        // into one string per record.
                                        String[] split = Utils.extractBetween(response2, decryptText(""), decryptText(""))
                                                .split(decryptText(""));
                                        if (split.length != 0) {
                                            for (String element : split) {
                                                String str2 = element;
                                                map = new HashMap<>();
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                // The start marker for this field is built from
                                                // another value extracted from the same record plus
                                                // a suffix, so it depends on earlier content of that
                                                // record.
                                                map.put(
                                                        decryptText(""),
                                                        Utils.extractBetween(
                                                                str2,
                                                                Utils.extractBetween(str2, decryptText(""), decryptText("")) + decryptText(""),
                                                                decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                // Records are appended in the order they appear in
                                                // the response.
                                                listmap.add(map);
                                            }
                                        }
                                        // Animates the grid's change from its empty or previous
                                        // state to the new adapter.
                                        TransitionManager.beginDelayedTransition(binding.rv,
                                                new AutoTransition());
                                        // A new adapter is built on every successful response,
                                        // always over the same listmap instance.
                                        HistoryAdapter adapter =
                                                new HistoryAdapter(listmap);
                                        adapter.setOnItemClickListener(new androidx.activity.result.SharedListener(5, this));
                                        // Two columns, laid out vertically, with items of varying
                                        // height.
                                        binding.rv.setLayoutManager(
                                                new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                                        binding.rv.setAdapter(adapter);
                                    } catch (JsonSyntaxException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Exception error) {
                                    // On failure only the dialog is closed; listmap and the grid
                                    // keep their current contents.
                                    Utils.dialog.dismiss();
                                }
                            });
        }
        binding.fab.setOnClickListener(v -> showDatePicker(v));
    }

    private void onNavigationClick(View view) {
        // The toolbar's navigation icon behaves like the back button.
        onBackPressed();
    }

    /**
     * Keeps a 20dp margin on the left, top and right, and 20dp plus the system bottom inset at the
     * bottom; with a density of 2 and a 48px bottom inset that is 40px on three sides and 88px at
     * the bottom.
     */
    private androidx.core.view.WindowInsetsCompat applyInsets(
            View v,
            androidx.core.view.WindowInsetsCompat insets,
            com.google.android.material.internal.ViewUtils.RelativePadding
                    initialPadding) {

        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
                .setMargins(
                        (int)
                                com.google.android.material.internal.ViewUtils
                                        .dpToPx(context, 20),
                        (int)
                                com.google.android.material.internal.ViewUtils
                                        .dpToPx(context, 20),
                        (int)
                                com.google.android.material.internal.ViewUtils
                                        .dpToPx(context, 20),
                        ((int) insets.getSystemWindowInsetBottom())
                                + ((int)
                                com.google.android.material.internal.ViewUtils
                                        .dpToPx(context, 20)));
        // The insets are returned as received, so other views still get them.
        return insets;
    }

    /**
     * Opens a MaterialDatePicker in calendar input mode (0), preselecting today as UTC
     * milliseconds; a confirmed choice is passed to updateSubtitle.
     */
    private void showDatePicker(View v) {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(stringDecrypt("", 53));
        builder.setInputMode(0);
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        MaterialDatePicker<Long> picker = builder.build();
        picker.show(getSupportFragmentManager(), stringDecrypt("", 53));
        // Registering after show still works, because the listener fires only when the user
        // confirms.
        picker.addOnPositiveButtonClickListener(selection -> updateSubtitle(selection));
    }

    /**
     * The selection is in UTC milliseconds; it is formatted for the subtitle and also into the
     * request URL, between a prefix and a suffix from stringDecrypt.
     */
    private void updateSubtitle(Long selection) {
        binding.ctl.setSubtitle(
                DateFormat.format(stringDecrypt("", 53), selection));

        if (!Utils.hasEmulatorInterface()) {
            // The request comes from RequestFactory for this context; the callbacks below close
            // Utils.dialog on success and on failure.
            HttpRequest req =
                    android.support.v4.media.RequestFactory.withLoadingDialog(
                            context);
            req.url =
                    stringDecrypt("", 53)
                            + DateFormat.format(stringDecrypt("", 53), selection)
                            + stringDecrypt("", 53);
            req.build()
                    .enqueue(
                            new HistoryActivity$2(this) {
                                // Same pair-to-byte scheme as the first callback's decryptText,
                                // but with different fixed values, so text for one cannot be read
                                // with the other.
                                public static String decryptText(String decode) {
                                    try {
                                        int len = decode.length();
                                        int size = len / 2;
                                        char[] chars = decode.toCharArray();
                                        byte[] bytes = new byte[size];
                                        for (int i1 = 0; i1 < size; i1++) {
                                            bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
                                        }

                                        byte decodeByte = (byte) 69;
                                        bytes[0] = (byte) (bytes[0] ^ 13);
                                        for (int i1 = 1; i1 < bytes.length; i1++) {
                                            bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ decodeByte);
                                        }

                                        return new String(bytes, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    String response2 = (String) response;
                                    Utils.dialog.dismiss();
                                    try {
                                        // Clearing first makes the grid show only the records for
                                        // the chosen date; map.clear() empties the last record
                                        // object, which is then dropped along with the rest of
                                        // listmap.
                                        map.clear();
                                        listmap.clear();
                                        String[] split = Utils.extractBetween(response2, decryptText(""), decryptText(""))
                                                .split(decryptText(""));
                                        // Unlike initActivity there is no length check here; every
                                        // split element becomes one record.
                                        for (String element : split) {
                                                String str2 = element;
                                                map = new HashMap<>();
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""),
                                                        Utils.extractBetween(
                                                                str2,
                                                                Utils.extractBetween(str2, decryptText(""), decryptText("")) + decryptText(""),
                                                                decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                listmap.add(map);
                                        }
                                        // A fresh adapter replaces the previous one, over the list
                                        // that was just refilled.
                                        TransitionManager.beginDelayedTransition(binding.rv,
                                                new AutoTransition());
                                        HistoryAdapter adapter =
                                                new HistoryAdapter(listmap);
                                        adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(9, this));
                                        binding.rv.setLayoutManager(
                                                new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                                        binding.rv.setAdapter(adapter);
                                    } catch (JsonSyntaxException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Exception error) {
                                    // A failed date request only closes the dialog, so the grid
                                    // keeps showing the previous records.
                                    Utils.dialog.dismiss();
                                }
                            });
        }
    }

    /**
     * Static bridges that take the activity as a parameter and forward to its private methods,
     * giving outside callers access to those methods.
     */
    public static androidx.core.view.WindowInsetsCompat applyInsets(HistoryActivity activity, View view, androidx.core.view.WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding initialPadding) {
        return activity.applyInsets(view, insets, initialPadding);
    }

    public static void showDatePicker(HistoryActivity activity, View view) {
        activity.showDatePicker(view);
    }

    public static void onNavigationClick(HistoryActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    /**
     * Returns the live listmap rather than a copy, so changes made through it show up in the
     * adapter's data.
     */
    public static ArrayList<HashMap<String, Object>> getHistoryList(HistoryActivity activity) {
        return activity.listmap;
    }

    /**
     * Same pair-to-byte scheme as decryptText, but the chaining byte is the key XOR 0x7b; with key
     * 53 (0x35), as in every call here, that is 0x4E. Any exception prints its trace and returns
     * an empty string.
     */
    public static String stringDecrypt(String decode, int key) {
        try {
            int len = decode.length();
            int size = len / 2;
            char[] chars = decode.toCharArray();
            byte[] bytes = new byte[size];
            for (int i1 = 0; i1 < size; i1++) {
                bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
            }

            bytes[0] = (byte) (bytes[0] ^ 96);
            for (int i1 = 1; i1 < bytes.length; i1++) {
                bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ (byte) (key ^ 0x7b));
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same live list as getHistoryList.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(HistoryActivity activity) {
        return activity.listmap;
    }
}
