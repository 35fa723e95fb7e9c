/*
 * Handles the first page of search results by unwrapping the JSON body through two nested objects
 * and storing the inner array as the activity's list. It installs a new adapter whose item clicks
 * fetch the chosen entry and hand the reply to SearchItemOpenCallback. The refresh indicator
 * finishes with true on success, and with false on a parse error, a missing key or a network
 * error.
 */
package com.app.taoapps.hide.chiguawang;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import http.HttpRequest;

public final class CgwSearchActivity$2 extends BodyReader {
    /**
     * Activity whose list, binding and refresh layout this callback updates.
     */
    public final CgwSearchActivity owner;

    @Override
    public final void onSuccess(Object o) {
        String body = (String) o;
        try {
            HashMap<String, Object> map = new Gson().fromJson(body, new CgwSearchActivity$1$1().getType());
            // Each level is serialized back to JSON and parsed again, so the nested value that
            // Gson holds as a generic object becomes a typed map or list.
            map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new CgwSearchActivity$1$2().getType());
            // Replaces the list rather than extending it, so a refresh always starts from the
            // first page's results.
            CgwSearchActivity.setListmap(owner, new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new CgwSearchActivity$1$3().getType()));
            BaseAdapter baseAdapter = new CgwOneListAdapter(CgwSearchActivity.getListmap(owner));
            // The clicked entry is read from the activity's list at click time, so rows appended
            // later by load-more are reachable by their position too.
            baseAdapter.setOnItemClickListener((view, child_position, item) ->
                    HttpRequest.get(decodeString("")).
                            body(decodeString(""), String.valueOf(CgwSearchActivity.getListmap(owner).get(child_position).get(decodeString("")))).send().enqueue(new SearchItemOpenCallback(this)));
            owner.binding.rv.setAdapter(baseAdapter);
            owner.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            owner.binding.srl.finishRefresh(false);
        }

    }

    @Override
    public final void onError(Exception e) {
        owner.binding.srl.finishRefresh(false);
    }

    public CgwSearchActivity$2(CgwSearchActivity activity) {
        super(2);
        owner = activity;
    }

    // Decodes a hex string and undoes its chained XOR
    public static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 54;
            // Same pair-to-byte step as above; the first byte is XORed with 0x6f and later bytes
            // are chained with the previous decoded byte and 54.
            byte last = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
