/*
 * Handles the response to a search refresh for XjSearchActivity. On success it ends the refresh
 * spinner and parses the JSON body in three Gson steps into a list of row maps. It then stores
 * that list as the activity's listmap and shows it through a new XjOneListAdapter. On failure it
 * only ends the spinner as failed. The decryptText helper turns encoded constants into the JSON
 * keys it reads.
 */
package com.app.taoapps.hide.xiangjiao;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityXjSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchRefreshCallback extends BodyReader {

    public final XjSearchActivity owner;

    SearchRefreshCallback(XjSearchActivity activity) {
        super(2);
        this.owner = activity;
    }

    @Override
    public final void onSuccess(Object payload) {
        String data = (String) payload;
        XjSearchActivity $this = owner;
        ((ActivityXjSearchBinding) $this.binding).srl.finishRefresh(true);
        TransitionManager.beginDelayedTransition(((ActivityXjSearchBinding) $this.binding).getRoot(), new AutoTransition());
        // Each level is serialized again with toJson and parsed with its own type token, which
        // turns Gson's generic nested value into a HashMap or a list of HashMaps.
        HashMap map = new Gson().fromJson(data, new SearchRefreshResponseType().getType());
        HashMap data1 = new Gson().fromJson(new Gson().toJson(map.get(decryptText(""))), new SearchRefreshDataType().getType());
        // Replaces the activity's list with a new object; getMoreList later appends pages to this
        // same object.
        XjSearchActivity.setListmap($this, (ArrayList) new Gson().fromJson(new Gson().toJson(data1.get(decryptText(""))), new SearchRefreshListType().getType()));
        // A new adapter on each refresh, so the first page replaces any rows shown before.
        BaseAdapter adapter = new XjOneListAdapter(XjSearchActivity.getListmap($this));
        adapter.setOnItemClickListener(new ActivityCallbackRouter(22, this));
        ((ActivityXjSearchBinding) $this.binding).rv.setAdapter(adapter);
    }


    // Decodes an encoded string: pairs of alphabet indices form bytes, which are then XOR-chained.
    public static String decryptText(String str) {
        try {
            // Two input characters form each byte: the alphabet index of the first gives the high
            // four bits and the second gives the low four, e.g. indices 3 and 10 give (3 << 4) |
            // 10 = 58; an odd last character is ignored.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] pml = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                pml[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Chained XOR: each decoded byte is the previous decoded byte XOR the raw byte XOR
            // 116, e.g. previous 0x41 and raw 0x10 give 0x51 ^ 0x74 = 0x25.
            byte mask = (byte) 116;
            byte t = (byte) (pml[0] ^ 0x4b);
            pml[0] = t;
            for (int i = 1; i < length; i++) {
                t = (byte) (t ^ pml[i] ^ mask);
                pml[i] = t;
            }
            return new String(pml, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Ends the refresh as failed so the spinner stops; the rows already shown are kept.
     */
    @Override
    public final void onFailure(Exception error) {
        ((ActivityXjSearchBinding) owner.binding).srl.finishRefresh(false);
    }
}
