/*
 * Handles the reply to the app search request. On success it parses the JSON body into the search
 * activity's map, pulls one list out of it and shows that list in the RecyclerView with a slide
 * animation. On error it only closes the shared progress dialog.
 */
package com.app.taoapps;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivitySearchAppBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the search listener, whose outer field is the SearchAppActivity being filled.
 */
public final class SearchAppCallback extends BodyReader {
    public final SearchAppActivity$1 owner;

    @Override
    public final void onError(Exception exc) {
        Utils.dialog.dismiss();
    }

    @Override
    public final void onSuccess(Object obj) {
        String json = (String) obj;
        Utils.dialog.dismiss();
        SearchAppActivity$1 searchListener = owner;
        SearchAppActivity.setMap(
                searchListener.outer,
                (HashMap)
                        new Gson()
                                .fromJson(json, new SearchAppActivity$1$1$1().getType()));
        // The chosen map entry is written back to JSON and parsed again with the list type. This
        // turns the value Gson built inside the map into the ArrayList the adapter takes.
        Gson gson = new Gson();
        Gson gson2 = new Gson();
        SearchAppActivity activity = searchListener.outer;
        SearchAppActivity.setListmap(
                activity,
                (ArrayList)
                        gson.fromJson(
                                gson2.toJson(
                                        SearchAppActivity.getMap(activity).get(decodeString("48353920"))),
                                new SearchAppActivity$1$1$2().getType()));
        // Slide(80) slides in from the bottom, since 80 is Gravity.BOTTOM, and lasts 400 ms. It
        // starts before setAdapter so the new rows animate in.
        TransitionManager.beginDelayedTransition(
                ((ActivitySearchAppBinding) activity.binding).rv,
                new Slide(80).setDuration(400L));
        BaseAdapter adapter = new AppListAdapter(SearchAppActivity.getListmap(activity));
        adapter.setOnItemClickListener(new ItemClickListener(this, searchListener.capturedOwner));
        ((ActivitySearchAppBinding) activity.binding).rv.setAdapter(adapter);
    }

    public SearchAppCallback(SearchAppActivity$1 owner) {
        super(2);
        this.owner = owner;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String str) {
        try {
            // Two hex digits make one byte; for example, the pair 4f gives 4*16+15 = 79. An odd
            // last digit is ignored, and only lowercase digits are found: any other character
            // yields -1 and a wrong byte.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] =
                        (byte)
                                (("0123456789abcdef".indexOf(charArray[i2]) << 4)
                                        | "0123456789abcdef".indexOf(charArray[i2 + 1]));
            }
            byte b = 40;
            // The first byte is XORed with 33, then each later byte with the previous result and
            // with 40, so every output byte depends on all the bytes before it. An empty input
            // fails on bArr[0] and returns the empty string from the catch.
            byte b2 = (byte) (bArr[0] ^ 33);
            bArr[0] = b2;
            for (int i3 = 1; i3 < length; i3++) {
                byte b3 = (byte) (b2 ^ bArr[i3] ^ b);
                bArr[i3] = b3;
                b2 = b3;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
