/*
 * Shows a two-column grid of saved entries kept as one JSON array string in SharedPreferences,
 * building a StarButtonAdapter from that string in onInitView and again in refreshList. A tap
 * opens the entry's link, while a long-press handler shows a confirmation dialog whose confirm
 * button deletes the entry at the pressed position from the stored JSON and from the adapter. The
 * private handlers can be reached from other classes only through the static call* bridges at the
 * end. Keys, preference names and dialog texts all come from stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.LiveAndWallpaperItemListener;
import androidx.navigation.ui.SharedItemClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.MainActivity;
import com.app.taoapps.activity.MultiCallback;
import com.app.taoapps.adapter.StarButtonAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.DialogPermissionBinding;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.utils.ContextHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
    /**
     * Replaced wholesale by both onInitView and refreshList; the delete handlers call removeData
     * on whichever instance is current, so a captured position must still index that adapter's
     * data.
     */
    private StarButtonAdapter adapter;

    // Decodes an obfuscated string: character pairs give bytes, which are then unchained by XOR.
    public static String stringDecrypt(String s, int n2) {
        // Same decoder shape as in HomeOneFragment but with its own constants; any exception is
        // logged and an empty string returned.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int high = "".indexOf(chars[j * 2]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[j * 2 + 1]) | high);
            }
            // For the calls here, n2 = 115 (0x73), giving mask 0x73 ^ 0x7e = 0x0d.
            byte mask = (byte) (n2 ^ 0x7e);
            // The first byte is unmasked with the fixed 0x0d, which for n2 = 115 equals the mask;
            // later bytes chain as previous ^ raw ^ mask, e.g. previous 0x41 and raw 0x0d give
            // 0x41 ^ 0x0d ^ 0x0d = 0x41.
            byte previous = (byte) (bytes[0] ^ 0xd);
            bytes[0] = previous;
            for (int j = 1; j < length; j++) {
                previous = (byte) (previous ^ bytes[j] ^ mask);
                bytes[j] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {
    }

    private void refreshList(FragmentHomeThreeBinding binding, RefreshLayout refreshLayout) {
        // The spinner is finished as successful right away, before the list is rebuilt, so the
        // finish does not depend on the parse below.
        binding.srl.finishRefresh(true);



        // Reads the same preference file and key as onInitView and the delete handlers, so
        // renaming either must be done at every one of those call sites.
        adapter = new StarButtonAdapter(new Gson().fromJson(context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).getString(stringDecrypt("", 115), stringDecrypt("", 115)), new TypeToken<ArrayList<HashMap<String, Object>>> () {}.getType()));
        adapter.setOnItemClickListener(new androidx.fragment.app.ItemAndPageListener(13, this));
        adapter.setOnLongItemClickListener(new MultiCallback(1, this, binding));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        binding.rv.setLayoutManager(gridLayoutManager);
        binding.rv.setAdapter(adapter);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity requireActivity) {
        // A cache of up to 999 item views keeps grid cards from being rebound while scrolling.
        binding.rv.setItemViewCacheSize(999);

        binding.srl.setOnRefreshListener(new MultiActionListener(2, this, binding));

        // Initial load parses the same stored JSON as refreshList, and a fresh two-column
        // GridLayoutManager is attached each time.
        adapter = new StarButtonAdapter(new Gson().fromJson(context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).getString(stringDecrypt("", 115), stringDecrypt("", 115)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
        adapter.setOnItemClickListener(new LiveAndWallpaperItemListener(11, this));
        adapter.setOnLongItemClickListener(new SharedItemClickListener(5, this, binding));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        binding.rv.setLayoutManager(gridLayoutManager);
        binding.rv.setAdapter(adapter);
    }

    private void openItem(View v, final HashMap<String, Object> hm, int p) {
                    // Opens the value under one key of the tapped entry; String.valueOf turns a
                    // missing value into the text "null", which is then passed on as the link.
                    ContextHelper.openLink(context, String.valueOf(hm.get(stringDecrypt("", 115))));
                
    }

    /**
     * Static, so it needs no fragment instance; it only dismisses the dialog it is handed.
     */
    private static void dismissDialog(AlertDialog dialog, View Closed) {
                    dialog.dismiss();
                
    }

    /**
     * Shows a confirmation for deleting the entry at position p: the first button only dismisses,
     * while the second removes the entry from storage, from the adapter and from
     * MainActivity.list.
     */
    private void showConfirmDialog(FragmentHomeThreeBinding binding, View v, final HashMap<String, Object> hm, int p) {
                    final DialogPermissionBinding dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView( dialogPermissionBinding.getRoot() ).create();
                    dialog.show();
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Dividing before multiplying truncates: a 1080 px screen gives 1080 / 10 * 8
                    // = 864 px, and a 1085 px screen also gives 864 rather than 868.
                    params.width = ( context.getResources().getDisplayMetrics().widthPixels / 10 ) * 8; // 80% of the screen width
                    dialog.getWindow().setAttributes(params);
                    dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 115));
                    dialogPermissionBinding.title.setText( stringDecrypt("", 115) );
                    // A missing field on the entry is printed inside the subtitle as the text
                    // "null".
                    dialogPermissionBinding.subTitle.setText(stringDecrypt("", 115) + hm.get(stringDecrypt("", 115)) + stringDecrypt("", 115));
                    dialogPermissionBinding.button1.setText(stringDecrypt("", 115));
                    dialogPermissionBinding.button2.setText(stringDecrypt("", 115));
                    dialogPermissionBinding.button1.setOnClickListener(v1 -> dialog.dismiss());
                    dialogPermissionBinding.button2.setOnClickListener(v13 -> {
                            dialog.dismiss();

                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            // The list is re-read from preferences rather than taken from the
                            // adapter, so storage and adapter are edited separately and must agree
                            // on positions; p is the position captured at long press and is not
                            // rechecked, so an out-of-range value makes remove throw.
                            ArrayList<HashMap<String, Object>> nlist = new Gson().fromJson( context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).getString(stringDecrypt("", 115), stringDecrypt("", 115)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType() );

                            // Since p is an int, remove deletes by index, not by matching object.
                            nlist.remove(p);
                            adapter.removeData(p);

                             // apply() writes to disk in the background but updates the in-memory
                             // preferences at once, so a refresh right after already reads the
                             // shortened list.
                             context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 115), new Gson().toJson(nlist)).apply();
                            Toast.makeText(context, stringDecrypt("", 115), Toast.LENGTH_SHORT).show();
                            // Only this variant replaces MainActivity.list with the shortened
                            // list; showConfirmDialogAlt leaves that field unchanged.
                            MainActivity.list = nlist;
                    });
                
    }

    private void openItemSecond(View v, final HashMap<String, Object> hm, int p) {
                    // Same behaviour as openItem; each is reached through its own static bridge.
                    ContextHelper.openLink(context, String.valueOf(hm.get(stringDecrypt("", 115))));
                
    }

    private static void dismissDialogFromButton(AlertDialog dialog, View Closed) {
                    dialog.dismiss();
                }

    /**
     * Same dialog and deletion as showConfirmDialog, except that MainActivity.list is not updated
     * after the stored list changes.
     */
    private void showConfirmDialogAlt(FragmentHomeThreeBinding binding, View v, final HashMap<String, Object> hm, int p) {
                    final DialogPermissionBinding dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView( dialogPermissionBinding.getRoot() ).create();
                    dialog.show();
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = ( context.getResources().getDisplayMetrics().widthPixels / 10 ) * 8; // 80% of the screen width
                    dialog.getWindow().setAttributes(params);
                    dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 115));
                    dialogPermissionBinding.title.setText( stringDecrypt("", 115) );
                    dialogPermissionBinding.subTitle.setText(stringDecrypt("", 115) + hm.get(stringDecrypt("", 115)) + stringDecrypt("", 115));
                    dialogPermissionBinding.button1.setText(stringDecrypt("", 115));
                    dialogPermissionBinding.button2.setText(stringDecrypt("", 115));
                    dialogPermissionBinding.button1.setOnClickListener(v12 -> dialog.dismiss());
                    dialogPermissionBinding.button2.setOnClickListener(v1 -> {
                            dialog.dismiss();

                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            ArrayList<HashMap<String, Object>> nlist = new Gson().fromJson( context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).getString(stringDecrypt("", 115), stringDecrypt("", 115)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType() );

                            nlist.remove(p);
                            adapter.removeData(p);

                             context.getSharedPreferences(stringDecrypt("", 115), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 115), new Gson().toJson(nlist)).apply();
                            Toast.makeText(context, stringDecrypt("", 115), Toast.LENGTH_SHORT).show();
                    });
                
    }

    /**
     * Static bridges that forward to the private methods above and hold no logic of their own.
     */
    public static void callDismissDialogFromButton(AlertDialog dialog, View view) {
        dismissDialogFromButton(dialog, view);
    }

    public static void callDismissDialog(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void callShowConfirmDialogAlt(HomeThreeFragment fragment, FragmentHomeThreeBinding binding, View view, HashMap map,
            int position) {
        fragment.showConfirmDialogAlt(binding, view, map, position);
    }

    public static void callRefreshList(HomeThreeFragment fragment, FragmentHomeThreeBinding binding,
            SmartRefreshLayout layout) {
        fragment.refreshList(binding, layout);
    }

    public static void callOpenItem(HomeThreeFragment fragment, View view, HashMap map, int position) {
        fragment.openItem(view, map, position);
    }

    public static void callOpenItemSecond(HomeThreeFragment fragment, View view, HashMap map, int position) {
        fragment.openItemSecond(view, map, position);
    }

    public static void callShowConfirmDialog(HomeThreeFragment fragment, FragmentHomeThreeBinding binding, View view,
            HashMap map, int position) {
        fragment.showConfirmDialog(binding, view, map, position);
    }

}
