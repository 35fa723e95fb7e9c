/*
 * Handles the reply to a load-more request for the app list. The JSON body is parsed and the list
 * stored under one decoded key is appended to the shared listmap on outer.outer. The adapter of rv
 * is then told about only the new rows, and the srl load-more state is ended as a success or a
 * failure.
 */
package com.app.taoapps.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AppListLoadCallback extends BodyReader {
    public final AppListFragment$1 outer;

    public AppListLoadCallback(AppListFragment$1 fragment$1) {
        super(2);
        this.outer = fragment$1;
    }

    @Override
    public final void onSuccess(Object body) {
        String str = (String) body;
        try {
            // Load-more is marked finished only after parsing succeeds; if parsing fails, the
            // catch reports it finished as failed.
            outer.outer.map = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Serializing the raw value with Gson and parsing it again turns the untyped nested
            // value into a list of typed maps; decodeHexXor builds the key on each call.
            outer.outer.listmap1 = new Gson().fromJson(new Gson().toJson(outer.outer.map.get(decodeHexXor())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(outer.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
            outer.outer.listmap.addAll(outer.outer.listmap1);
            // With 20 rows before and 10 fetched, listmap grows to 30, so the inserted range
            // starts at 30 - 10 = 20 with a count of 10.
            Objects.requireNonNull(outer.binding.rv.getAdapter()).notifyItemRangeInserted(outer.outer.listmap.size() - outer.outer.listmap1.size(), outer.outer.listmap1.size());
            outer.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException ignored) {
            ignored.printStackTrace();
            outer.binding.srl.finishLoadMore(false);
        }
    }

    /**
     * Turns each pair of lowercase hex digits into one byte, XORs the first byte with 37 and each
     * later byte with the previous decoded byte and 77, then reads the bytes as UTF-8. An 8-digit
     * input gives 4 bytes, and any exception gives an empty string.
     */
    public static String decodeHexXor() {
        try {
            String str = "515c5041";
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            bArr[0] = (byte) (bArr[0] ^ 37);
            for (int i2 = 1; i2 < length; i2++) {
                bArr[i2] = (byte) (bArr[i2] ^ bArr[i2 - 1] ^ 77);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Ends the load-more state as failed when the request itself fails.
        outer.binding.srl.finishLoadMore(false);
    }
}
