/*
 * Shows a list of avatar categories. After styling the status bar and toolbar, it requests a JSON
 * document, unwraps a nested object and then a list of row maps from it, and binds the rows to the
 * RecyclerView through AvatarOneAdapter. Title, subtitle, URL and map keys all come from the two
 * XOR decoders. The network callback stores each unwrap step through the static setMap and
 * setListmap helpers, and each step reads what the previous one stored, so their order matters.
 * openCategory copies two values of a row into extras and starts AvatarTwoActivity.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.ItemClickDispatcher;
import com.app.taoapps.adapter.AvatarOneAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAvatarOneBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

/**
 * 头像集的列表部分
 */
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
    /**
     * The map first holds the whole parsed response and is then replaced by its nested object;
     * listmap holds the rows given to the adapter.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark icons are chosen whenever uiMode is anything other than exactly 33, so any extra
        // flag bit also gives dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 86));
        binding.ctl.setSubtitle(stringDecrypt("", 86));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        Utils.setClipRadius(binding.rv, 10);
        // Keeps up to 999 scrolled-off item views cached instead of rebinding them.
        binding.rv.setItemViewCacheSize(999);
        // When Utils.hasEmulatorInterface() returns true, no request is sent, no loading dialog is
        // created and the list never gets an adapter.
        if (!Utils.hasEmulatorInterface()) {
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = stringDecrypt("", 86);
            request.execute().enqueue(new BodyReader(2) {

                @Override
                public void onSuccess(Object response) {
                    // The dialog is dismissed before parsing, so it closes whether parsing
                    // succeeds or throws.
                    Utils.dialog.dismiss();
                    try {
                        setMap(AvatarOneActivity.this, new Gson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() { }.getType()));
                        // Re-serialising through toJson and fromJson turns Gson's generic nested
                        // object into a HashMap, and overwriting map makes the next line read its
                        // key from this inner object.
                        setMap(AvatarOneActivity.this, new Gson().fromJson(new Gson().toJson(getMap(AvatarOneActivity.this).get(decryptText(""))), new TypeToken<HashMap<String, Object>>() { }.getType()));
                        setListmap(AvatarOneActivity.this, new Gson().fromJson(new Gson().toJson(getMap(AvatarOneActivity.this).get(decryptText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() { }.getType()));
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new AvatarOneAdapter(getListmap(AvatarOneActivity.this));
                        adapter.setOnItemClickListener(new ItemClickDispatcher(2, AvatarOneActivity.this));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // Only the dialog is closed; nothing is retried and no message is shown.
                    Utils.dialog.dismiss();
                }
            });
        }
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Each pair of characters becomes one byte, high nibble first, using each character's position
     * in enc. The first byte is then XORed with 0x78, and every later byte with a mask taken from
     * key.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            String enc = "";
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                bytes[i] = (byte) (enc.indexOf(chars[index]) << 4 | enc.indexOf(chars[index + 1]));
            }
            byte preKey = (byte) 0x78;
            bytes[0] = (byte) (preKey ^ bytes[0]);
            preKey = (byte) (key ^ 0x1c);
            // Each byte is XORed with the previous byte, which is already decoded, so decoding
            // runs front to back. With key 86 the mask is 86 ^ 0x1c = 74.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (preKey ^ bytes[i] ^ bytes[i - 1]);
            }
            // enc serves both as the nibble alphabet and as the charset name. Any exception,
            // including input shorter than two characters where bytes[0] does not exist, returns
            // an empty string.
            return new String(bytes, enc);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes the keys used to read the response map.
    private static String decryptText(String str) {
        // Same decoding as stringDecrypt, but with fixed masks: 0x66 for the first byte and 99 for
        // the chain.
        try {
            String enc = "";
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                bytes[i] = (byte) (enc.indexOf(chars[index]) << 4 | enc.indexOf(chars[index + 1]));
            }
            byte preKey = (byte) 0x66;
            bytes[0] = (byte) (preKey ^ bytes[0]);
            preKey = (byte) 99;
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (preKey ^ bytes[i] ^ bytes[i - 1]);
            }
            return new String(bytes, enc);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Opens the avatars of a category: its name is the title, its id selects the list. */
    public static void openCategory(AvatarOneActivity activity, HashMap item) {
        // String.valueOf turns a missing value into the text "null" rather than a null extra.
        activity.startActivity(new Intent(activity, AvatarTwoActivity.class)
                .putExtra(AvatarTwoActivity.stringDecrypt("", 84), String.valueOf(item.get(decryptText(""))))
                .putExtra(AvatarTwoActivity.stringDecrypt("", 84), String.valueOf(item.get(decryptText("")))));
    }

    /**
     * These static accessors let the anonymous callback reach the private fields; the raw types
     * mean no element type is checked.
     */
    public static ArrayList getListmap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.listmap;
    }

    public static void setMap(AvatarOneActivity avatarOneActivity, HashMap hashMap) {
        avatarOneActivity.map = hashMap;
    }

    public static void setListmap(AvatarOneActivity avatarOneActivity, ArrayList arrayList) {
        avatarOneActivity.listmap = arrayList;
    }

    public static HashMap getMap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.map;
    }
}
