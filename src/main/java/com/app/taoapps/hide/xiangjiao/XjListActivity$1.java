/*
 * Handles the response to XjListActivity's list request. It ends the refresh, parses the JSON body
 * through two nested objects down to an array of row maps, stores that array in the activity and
 * binds a new XjOneListAdapter over it. The two keys come from decodeKey, which turns hex pairs
 * into bytes and unchains them with XOR. On failure only the refresh indicator is stopped, marked
 * unsuccessful.
 */
package com.app.taoapps.hide.xiangjiao;

import androidx.fragment.app.SharedListeners;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityXjListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public final class XjListActivity$1 extends BodyReader {
    /**
     * Activity whose binding and list this callback updates; set once in the constructor.
     */
    public final XjListActivity owner;

    @Override
    public final void onSuccess(Object obj) {
        String body = (String) obj;
        XjListActivity activity = this.owner;
        ((ActivityXjListBinding) activity.binding).srl.finishRefresh(true);
        TransitionManager.beginDelayedTransition(((ActivityXjListBinding) activity.binding).getRoot(), new AutoTransition());
        HashMap _data_map = (HashMap) new Gson().fromJson(body, new XjListActivity$1$1().getType());
        // Writing each untyped value back out and parsing it with its own type token turns Gson's
        // generic map value into a HashMap, then into an ArrayList of rows.
        HashMap ret1 = (HashMap) new Gson().fromJson(new Gson().toJson(_data_map.get(decodeKey(""))), new XjListActivity$1$2().getType());
        XjListActivity.setListmap(activity, (ArrayList) new Gson().fromJson(new Gson().toJson(ret1.get(decodeKey(""))), new XjListActivity$1$3().getType()));
        // The adapter is rebuilt on every refresh, and this activity has no load-more path, so
        // each response replaces all rows.
        BaseAdapter adapter = new XjOneListAdapter(XjListActivity.getListmap(activity));
        adapter.setOnItemClickListener(new SharedListeners(24, this));
        ((ActivityXjListBinding) activity.binding).rv.setAdapter(adapter);
    }

    public XjListActivity$1(XjListActivity xjListActivity) {
        super(2);
        this.owner = xjListActivity;
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String decodeKey(String text) {
        try {
            int len = text.length() / 2;
            byte[] result = new byte[len];
            char[] chars = text.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The high nibble comes from the first character's index in the alphabet string
                // and the low nibble from the second.
                result[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte tmpKey = (byte) 74;
            // The first byte is masked with 0x38 alone; each later byte is masked with the
            // previous decoded byte and 74 (0x4A). Raw bytes 0x10, 0x20 thus give 0x28, then
            // 0x20^0x28^0x4A = 0x42.
            byte pre = (byte) (result[0] ^ 0x38);
            result[0] = pre;
            for (int i = 1; i < len; i++) {
                pre = (byte) (result[i] ^ pre ^ tmpKey);
                result[i] = pre;
            }
            return new String(result, "");
        } catch (Exception e) {
            // Failures are printed and yield the empty string.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onFailure(Exception exc) {
        ((ActivityXjListBinding) this.owner.binding).srl.finishRefresh(false);
    }
}
