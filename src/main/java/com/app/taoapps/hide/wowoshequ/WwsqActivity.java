/*
 * Shows six lists of entries fetched from one JSON reply, each with its own go button.
 * initActivity styles the status bar, closes the screen when a required file is missing, installs
 * the toolbar and every listener, and then starts an immediate refresh. refreshData sends a GET
 * request. Its success callback unpacks the nested JSON into six lists and gives each one to a
 * WwOneListAdapter with its own item listener. The static onXxx methods let outside dispatcher
 * objects, which hold this activity and an action code, reach the private handlers.
 */
package com.app.taoapps.hide.wowoshequ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieDispatchListener;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.MainActivity;
import com.app.taoapps.activity.ClickDispatcher2;
import com.app.taoapps.activity.ViewClickDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityWwsqBinding;
import com.app.taoapps.fragment.MultiClickListener;
import com.app.taoapps.MultiActionListener;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.GetRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dispatch.ItemTwoOpenListener;

public class WwsqActivity extends BaseActivity<ActivityWwsqBinding> {
    /**
     * The reply is handled in the enqueued callback, so the lists fill in only after the response
     * arrives, and each successful refresh rebuilds all six adapters from scratch.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        GetRequest request = new GetRequest();
        request.url = stringDecrypt("",16);
        request.execute().enqueue(new WwsqActivity$1(WwsqActivity.this) {
            // The body arrives as Object and is cast to String. The refresh indicator is marked
            // successful before any parsing, so a parse error later in this method still leaves it
            // stopped.
            @Override public final void onSuccess(Object o) {
                String string = (String) o;
                ((ActivityWwsqBinding) binding).srl.finishRefresh(true);
                // beginDelayedTransition has to run before the visibility change so that
                // AutoTransition animates the container appearing.
                TransitionManager.beginDelayedTransition(((ActivityWwsqBinding) binding).getRoot(), new AutoTransition());
                ((ActivityWwsqBinding) binding).linear.setVisibility(View.VISIBLE);
                // Parses the whole reply as a string-keyed map. Gson returns nested JSON objects
                // inside it as its own map type, not as HashMap.
                HashMap<String, Object> map1 = (HashMap<String, Object>) new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType());
                // Serialising one value and parsing it again turns the nested object into a
                // HashMap. If the key is missing, toJson(null) gives "null", map2 becomes null and
                // the next lookup throws NullPointerException.
                HashMap<String, Object> map2 = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map1.get(decryptHeader(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                ArrayList<HashMap<String, Object>> one = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map2.get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter ttAdapter = new WwOneListAdapter(one);
                // Each adapter gets its own listener object, which holds an action code and the
                // callback and decides what tapping an item opens.
                ttAdapter.setOnItemClickListener(new androidx.activity.result.SharedListener(18, this));
                ((ActivityWwsqBinding) binding).ttRv.setAdapter(ttAdapter);
                ArrayList<HashMap<String, Object>> two = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map2.get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter zxAdapter = new WwOneListAdapter(two);
                zxAdapter.setOnItemClickListener(new MovieDispatchListener(17, this));
                ((ActivityWwsqBinding) binding).zxRv.setAdapter(zxAdapter);
                // The third value is a list of group entries. Entries 0 to 3 each carry a nested
                // list, so fewer than four entries throws IndexOutOfBoundsException partway
                // through and leaves the later lists unset.
                ArrayList<HashMap<String, Object>> three = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map2.get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                // Group entry 0 feeds the xh list, entry 1 the tp list, entry 2 the crdm list and
                // entry 3 the rm list.
                ArrayList<HashMap<String, Object>> four = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(three.get(0).get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter xhAdapter = new WwOneListAdapter(four);
                xhAdapter.setOnItemClickListener(new SwitchingListener(19, this));
                ((ActivityWwsqBinding) binding).xhRv.setAdapter(xhAdapter);
                ArrayList<HashMap<String, Object>> five = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(three.get(1).get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter tpAdapter = new WwOneListAdapter(five);
                tpAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.SharedHandler(17, this));
                ((ActivityWwsqBinding) binding).tpRv.setAdapter(tpAdapter);
                ArrayList<HashMap<String, Object>> six = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(three.get(2).get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter crdmAdapter = new WwOneListAdapter(six);
                crdmAdapter.setOnItemClickListener(new androidx.navigation.ui.LiveAndWallpaperItemListener(15, this));
                ((ActivityWwsqBinding) binding).crdmRv.setAdapter(crdmAdapter);
                ArrayList<HashMap<String, Object>> seven = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(three.get(3).get(decryptHeader(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                BaseAdapter rmAdapter = new WwOneListAdapter(seven);
                rmAdapter.setOnItemClickListener(new MultiActionListener(15, this));
                ((ActivityWwsqBinding) binding).rmRv.setAdapter(rmAdapter);
            }

            // Decodes an obfuscated string literal.
            public static String decryptHeader(String str) {
                try {
                    int n = str.length() / 2;
                    char[] chars = str.toCharArray(); byte[] bytes = new byte[n];
                    // Each pair of characters becomes one byte: the first character's position in
                    // the lookup string gives the high four bits and the second's gives the low
                    // four. An odd last character is ignored because n is length / 2.
                    for (int i = 0; i < n; i++) bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                    // The first byte uses a fixed mask. Each later byte is XORed with the previous
                    // decoded byte and 127, so the bytes must be decoded in order. Example: input
                    // bytes 0x5E, 0x10 give 0x5E ^ 0x5D = 0x03, then 0x10 ^ 0x03 ^ 0x7F = 0x6C.
                    bytes[0] ^= 0x5d;
                    byte prev = bytes[0]; for (int i = 1; i < n; i++) { bytes[i] ^= prev ^ 127; prev = bytes[i]; }
                    return new String(bytes, "");
                } catch (Exception e) { e.printStackTrace(); return ""; }
            }

            // On failure only the indicator is stopped, marked as failed. The lists and the
            // container keep whatever the last successful refresh set.
            @Override public final void onFailure(Exception e) { ((ActivityWwsqBinding) binding).srl.finishRefresh(false); }
        });
    }

    /**
     * Behaves the same as the system back action.
     */
    private void goBack(View view) { onBackPressed(); }

    /**
     * All six openCategory methods start WwCategoryActivity with no extras, so the screen opened
     * does not depend on which button was pressed.
     */
    private void openCategory1(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    private void openCategory2(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    private void openCategory3(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    private void openCategory4(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    private void openCategory5(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    private void openCategory6(View view) { startActivity(new Intent(context, WwCategoryActivity.class)); }

    // Static entry points used by the shared click and refresh dispatchers.
    public static void onCategory4Click(WwsqActivity activity, View view) { activity.openCategory4(view); }

    public static void onCategory6Click(WwsqActivity activity, View view) { activity.openCategory6(view); }

    /**
     * Lets a refresh listener that holds only this activity start a reload without access to the
     * private method.
     */
    public static void onRefreshData(WwsqActivity activity, SmartRefreshLayout layout) { activity.refreshData(layout); }

    public static void onCategory2Click(WwsqActivity activity, View view) { activity.openCategory2(view); }

    public static void onBackClick(WwsqActivity activity, View view) { activity.goBack(view); }

    public static void onCategory3Click(WwsqActivity activity, View view) { activity.openCategory3(view); }

    public static void onCategory5Click(WwsqActivity activity, View view) { activity.openCategory5(view); }

    public static void onCategory1Click(WwsqActivity activity, View view) { activity.openCategory1(view); }

    /**
     * Order matters here: the toolbar must become the support action bar before
     * getSupportActionBar is read, and autoRefresh(0) comes last so the refresh listener is
     * registered before it starts the first load with no delay.
     */
    @Override public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityWwsqBinding) binding).toolbar);
        // 33 is UI_MODE_TYPE_NORMAL (1) | UI_MODE_NIGHT_YES (32). Dark status-bar text and
        // navigation icons are used unless the whole uiMode equals exactly that value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // The path joins the files directory, a decoded segment and the value MainActivity.task
        // holds under a decoded key. finish() only schedules the close, so the rest of this method
        // still runs when the file is absent.
        if(!FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("",16) + MainActivity.task.get(stringDecrypt("",16)))) finish();
        ((ActivityWwsqBinding) binding).toolbar.setTitle(stringDecrypt("",16));
        setSupportActionBar(((ActivityWwsqBinding) binding).toolbar);
        // requireNonNull throws at once if no action bar was installed, rather than on the next
        // call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ((ActivityWwsqBinding) binding).toolbar.setNavigationOnClickListener(new MultiClickListener(2, this));
        ((ActivityWwsqBinding) binding).ttGo.setOnClickListener(new ClickDispatcher2(6, this));
        ((ActivityWwsqBinding) binding).zxGo.setOnClickListener(new ObjectClickListener(0, this));
        ((ActivityWwsqBinding) binding).xhGo.setOnClickListener(new ViewClickDispatcher(3, this));
        ((ActivityWwsqBinding) binding).tpGo.setOnClickListener(new CallbackClickListener(this, 0));
        ((ActivityWwsqBinding) binding).crdmGo.setOnClickListener(new ItemTwoOpenListener(27, this));
        ((ActivityWwsqBinding) binding).rmGo.setOnClickListener(new NavClickListener(29, this));
        ((ActivityWwsqBinding) binding).srl.setOnRefreshListener(new androidx.activity.result.SharedCallback(21, this));
        ((ActivityWwsqBinding) binding).srl.autoRefresh(0);
    }

    // Decodes an obfuscated string literal with the given key.
    public static String stringDecrypt(String str, int key) {
        // Any exception while decoding is printed and turned into an empty result instead of
        // reaching the caller.
        try {
            int n = str.length() / 2;
            char[] chars = str.toCharArray(); byte[] bytes = new byte[n];
            // Uses the same pair-to-byte packing as decryptHeader, with the first character as the
            // high four bits and the second as the low four.
            for (int i = 0; i < n; i++) bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            // Unlike decryptHeader, the chain mask comes from the caller as key ^ 9, so the key 16
            // passed in this class becomes 25 (0x19).
            bytes[0] ^= 0x23; key ^= 9;
            // Example with key 16: input bytes 0x20, 0x40 give 0x20 ^ 0x23 = 0x03, then 0x40 ^
            // 0x03 ^ 0x19 = 0x5A, because prev always holds the already decoded byte.
            byte prev = bytes[0]; for (int i = 1; i < n; i++) { bytes[i] ^= prev ^ key; prev = bytes[i]; }
            return new String(bytes, "");
        } catch (Exception e) { e.printStackTrace(); return ""; }
    }

}
