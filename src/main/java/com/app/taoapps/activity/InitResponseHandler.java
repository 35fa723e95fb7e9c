/*
 * Handles the first-page response for AvatarTwoActivity: it dismisses the shared loading dialog,
 * parses the body into the activity's map, drills into one nested object and then a list, and
 * shows that list through a new AvatarTwoAdapter on a two-column grid. It works only through the
 * activity's static accessors and its binding and context, so later refresh and load-more handlers
 * see the same fields. Parse failures are only logged, leaving the grid without an adapter.
 */
package com.app.taoapps.activity;

import static com.app.taoapps.activity.AvatarTwoActivity.getListmap;
import static com.app.taoapps.activity.AvatarTwoActivity.getMap;
import static com.app.taoapps.activity.AvatarTwoActivity.setListmap;
import static com.app.taoapps.activity.AvatarTwoActivity.setMap;

import android.annotation.SuppressLint;

import androidx.activity.result.SharedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.AvatarTwoAdapter;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("SimpleDateFormat")
public final class InitResponseHandler extends AvatarTwoActivity$3 {

    /**
     * Activity whose fields and views this handler updates; also given to the superclass
     * constructor.
     */
    public final AvatarTwoActivity host;

    public InitResponseHandler(final AvatarTwoActivity host) {
        super(host);
        this.host = host;
    }

    @Override
    public void onSuccess(final Object responseBody) {
        final var string = (String) responseBody;
        // Dismissed before parsing, so the dialog closes even when parsing throws.
        Utils.dialog.dismiss();
        try {
            setMap(host, new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType()));
            setMap(host, new Gson().fromJson(new Gson().toJson(getMap(host).get(decryptString(""))), new TypeToken<HashMap<String, Object>>(){}.getType()));
            // Replaces listmap instead of appending, so later load-mores append to this first
            // page.
            setListmap(host, new Gson().fromJson(new Gson().toJson(getMap(host).get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
            host.binding.rv.setItemViewCacheSize(getListmap(host).size());
            // Animates the grid's layout change when the adapter is set below.
            TransitionManager.beginDelayedTransition(host.binding.rv, new AutoTransition());
            final var adapter = new AvatarTwoAdapter(getListmap(host));
            adapter.setOnItemClickListener(new SharedCallback(8, this));
            // Two columns; a new layout manager and adapter are set on every successful response.
            host.binding.rv.setLayoutManager(new GridLayoutManager(host.context, 2));
            host.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // No retry or message follows; a bad body leaves the screen empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Exception exception) {
        Utils.dialog.dismiss();
    }
    public static String decryptString(final String str) {
        try {
            final var len = str.length() / 2;
            final var chars = str.toCharArray();
            final var data = new byte[len];
            for (var i = 0; i < len; i++) {
                final var a = "".indexOf(chars[i * 2]) << 4;
                final var b = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (a | b);
            }
            byte key = (byte) 0x6d;
            // The first byte is XORed with key ^ '*', that is 0x6d ^ 0x2a = 0x47; later bytes use
            // 0x6d and the decoded byte before them.
            data[0] = (byte) (key ^ ('*' ^ data[0]));
            for (var index = 1; index < len; index++) {
                data[index] = (byte) (data[index] ^ key ^ data[index - 1]);
            }
            return new String(data, "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
