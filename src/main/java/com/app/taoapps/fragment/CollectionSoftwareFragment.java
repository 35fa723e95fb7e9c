/*
 * Loads every row of a database table through DatabaseHelper into a list of string maps, adds
 * derived keys to each map, and shows the list in a RecyclerView through AppListAdapter.
 * Pull-to-refresh reruns the same load and installs a new adapter. A tap reaches openAppDetails
 * through handleItemClick, which starts AppDetailsActivity with values from the tapped row as
 * extras. showPermissionDialog opens a confirmation dialog whose second button deletes the row
 * from the database and removes it from the adapter. Fixed strings come from stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.AppDetailsActivity;
import com.app.taoapps.activity.DialogButtonListener;
import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.adapter.StarButtonAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.DialogPermissionBinding;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import db.DatabaseHelper;

public class CollectionSoftwareFragment extends BaseFragment<FragmentHomeThreeBinding> {
    private StarButtonAdapter adapter;

    private void initSoftware(FragmentHomeThreeBinding binding, DatabaseHelper databaseHelper, GridLayoutManager gridLayoutManager, FragmentActivity activity) {
        // All null arguments select every column and every row, with no filter or ordering.
        Cursor cursor = databaseHelper.getReadableDatabase().query(databaseHelper.tableName, null, null, null, null, null, null);
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        // On an empty table moveToFirst is false, so the list stays empty and the adapter shows
        // nothing.
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, Object> item = new HashMap<>();
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                // Each value is read as a string by column name, and the map key on each line
                // matches the column it reads.
                item.put("URL", cursor.getString(cursor.getColumnIndex("URL")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                item.put("", cursor.getString(cursor.getColumnIndex("")));
                list.add(item);
            } while (cursor.moveToNext());
        }
        // The second pass runs after every row has been read and adds derived keys to each row map
        // in place.
        for (HashMap<String, Object> map : list) {
            map.put(stringDecrypt("", 12), map.get(""));
            Object value = map.get("");
            // A null value is stored as an empty string, so toString is never called on null.
            map.put(stringDecrypt("", 12), value == null ? "" : value.toString().replace(stringDecrypt("", 12), ""));
            // Copy each known key's value under its lowercase form
            for (int key : androidx.exifinterface.media.TableHelpers._values()) {
                map.put(androidx.exifinterface.media.TableHelpers.columnName(key).toLowerCase(Locale.ROOT), map.get(androidx.exifinterface.media.TableHelpers.columnName(key)));
            }
        }
        // Each load builds a new adapter, so a refresh replaces the whole list instead of updating
        // the old one.
        AppListAdapter listAdapter = new AppListAdapter(list);
        listAdapter.setOnItemClickListener(new androidx.fragment.app.ItemAndPageListener(12, this));
        // The long-press listener gets the activity, binding, database helper and adapter, the
        // same objects showPermissionDialog takes.
        listAdapter.setOnLongItemClickListener(new CollectionItemClickListener(activity, binding, databaseHelper, listAdapter));
        binding.rv.setLayoutManager(gridLayoutManager);
        binding.rv.setAdapter(listAdapter);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle bundle, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        // Keeps up to 999 off-screen item views bound instead of rebinding them on scroll.
        binding.rv.setItemViewCacheSize(999);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        // The refresh indicator is finished at once, then the reload runs synchronously on the
        // same thread.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            binding.srl.finishRefresh(true);
            initSoftware(binding, databaseHelper, gridLayoutManager, context);
        });
        initSoftware(binding, databaseHelper, gridLayoutManager, context);
    }


    /**
     * Each extra is read from the row map through String.valueOf, so a missing key is passed as
     * the text "null" instead of failing.
     */
    private void openAppDetails(View v, HashMap<String, Object> map, int i) {
        Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12)))
                .replace(stringDecrypt("", 12), ""));
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12))));
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12))));
        // This extra is a fixed prefix joined to the row value, not the bare value.
        intent.putExtra(stringDecrypt("", 12), stringDecrypt("", 12) + map.get(stringDecrypt("", 12)));
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12))));
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12))));
        intent.putExtra(stringDecrypt("", 12), String.valueOf(map.get(stringDecrypt("", 12))));
        startActivity(intent);
    }

    private static void dismissAlertDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Inflates the dialog layout, shows it, then widens its window to eight tenths of the screen
     * width.
     */
    private static void buildPermissionDialog(FragmentActivity activity, FragmentHomeThreeBinding binding, DatabaseHelper databaseHelper, AppListAdapter listAdapter, View v, HashMap<String, Object> map, int i) {

        DialogPermissionBinding three = DialogPermissionBinding.inflate(LayoutInflater.from(activity));

        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setView(three.getRoot())
                .create();
        // The width is set after show, so the dialog's own window setup during show does not
        // override it.
        alertDialog.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(alertDialog.getWindow()).getAttributes();        //获取Window的LayoutParams
        // Division happens first and truncates: 1080 gives 108 * 8 = 864, and 1085 also gives 864.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 8;        //设置window宽
        alertDialog.getWindow().setAttributes(lp);         //设置layoutParams

        three.lottie.setAnimation(stringDecrypt("", 12));

        three.title.setText(stringDecrypt("", 12));
        three.subTitle.setText(stringDecrypt("", 12) + map.get(stringDecrypt("", 12)) + stringDecrypt("", 12));
        three.button1.setText(stringDecrypt("", 12));
        three.button2.setText(stringDecrypt("", 12));


        three.button1.setOnClickListener(new DialogButtonListener(alertDialog, 1));
        // Dismisses the dialog, starts the transition before the list changes so the removal
        // animates, then deletes the row by the key from the map and removes adapter position i.
        three.button2.setOnClickListener(view -> {
            alertDialog.dismiss();
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());    //进行动画
            databaseHelper.delete(String.valueOf(map.get(stringDecrypt("", 12))));
            listAdapter.removeData(i);
            Toast.makeText(activity, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
        });
    }

    // Decodes an obfuscated string constant
    public static String stringDecrypt(final String string, final int i) {
        // Decodes hex-like text: each pair of characters becomes one byte, with the first
        // character's index in the alphabet as the high four bits and the second's as the low
        // four. The bytes are then unchained with XOR. Any exception is printed and the method
        // returns an empty string.
        try {
            // The length is halved with truncation, so a trailing odd character is ignored.
            byte[] values = new byte[string.length() / 2];
            final char[] len = string.toCharArray();

            final String abc = "";
            for (int len1 = 0; len1 < values.length; len1++) {
                values[len1] = (byte) ((abc.indexOf(len[len1 * 2]) << 4) | abc.indexOf(len[len1 * 2 + 1]));
            }
            // The key depends only on i; with i = 12 it is 0x31 ^ 0x0C = 0x3D.
            byte code = (byte) (0x31 ^ i);
            byte temp = (byte) (0x60 ^ values[0]);
            values[0] = temp;
            // Each output byte is the previous output byte XOR this input byte XOR the key, so
            // bytes must be decoded in order from the first.
            for (int i1 = 1; i1 < values.length; i1++) {
                temp ^= values[i1] ^ code;
                values[i1] = temp;
            }
            // The bytes are turned into text with a named charset; an unknown name throws and ends
            // in the catch.
            return new String(values, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * These static methods take the fragment or its objects as arguments and forward to private
     * members, so code outside this class can reach those members through them.
     */
    public static void showPermissionDialog(FragmentActivity activity, FragmentHomeThreeBinding binding, DatabaseHelper databaseHelper, AppListAdapter listAdapter, View v, HashMap map, int i) {
        buildPermissionDialog(activity, binding, databaseHelper, listAdapter, v, map, i);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dismissAlertDialog(dialog,view);
    }

    public static void handleItemClick(CollectionSoftwareFragment collectionSoftwareFragment, View v, HashMap map, int i) {
        collectionSoftwareFragment.openAppDetails(v,map,i);
    }
}
