/*
 * Handles the response to XjFourFragment's first-page request. It ends the pull-to-refresh, parses
 * the JSON body through two nested objects down to an array of row maps, stores that array as the
 * fragment's list and binds a new XjOneListAdapter over it. The nested keys come from decodeKey,
 * which turns hex pairs into bytes and unchains them with XOR. On failure only the refresh
 * indicator is stopped, marked unsuccessful, and the existing list and adapter stay as they were.
 */
package com.app.taoapps.hide.xiangjiao;

import androidx.core.view.inputmethod.SharedHandler;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentXjFourBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public final class XjFourFragment$2 extends BodyReader {
    /**
     * Fragment whose binding and list this callback updates; set once in the constructor.
     */
    public final XjFourFragment owner;

    @Override
    public final void onSuccess(Object obj) {
        String body = (String) obj;
        XjFourFragment fragment = this.owner;
        ((FragmentXjFourBinding) fragment.binding).srl.finishRefresh(true);
        TransitionManager.beginDelayedTransition(((FragmentXjFourBinding) fragment.binding).getRoot(), new AutoTransition());
        HashMap _data_map = (HashMap) new Gson().fromJson(body, new XjFourFragment$1$1().getType());
        // Each level is written back out with toJson and parsed again with its own type token, so
        // the untyped value Gson put in the outer map becomes a typed HashMap, then an ArrayList
        // of row maps.
        HashMap ret1 = (HashMap) new Gson().fromJson(new Gson().toJson(_data_map.get(decodeKey(""))), new XjFourFragment$1$2().getType());
        XjFourFragment.setListmap(fragment, (ArrayList) new Gson().fromJson(new Gson().toJson(ret1.get(decodeKey(""))), new XjFourFragment$1$3().getType()));
        // A new adapter replaces the previous one on every refresh; the load-more path in
        // XjFourFragment appends to the list installed just above and notifies whichever adapter
        // is set here.
        BaseAdapter adapter = new XjOneListAdapter(XjFourFragment.getListmap(fragment));
        adapter.setOnItemClickListener(new SharedHandler(18, this));
        ((FragmentXjFourBinding) fragment.binding).rv.setAdapter(adapter);
    }

    public XjFourFragment$2(XjFourFragment xjFourFragment) {
        super(2);
        this.owner = xjFourFragment;
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String decodeKey(String text) {
        try {
            // Two hex characters make one byte: the first gives the high nibble and the second the
            // low, each found by its index in the alphabet string.
            int len = text.length() / 2;
            byte[] result = new byte[len];
            char[] chars = text.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                result[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte tmpKey = (byte) 70;
            // The first byte is XORed with 0x22 alone; each later byte is XORed with the previous
            // decoded byte and 70 (0x46), so raw bytes 0x10, 0x20 decode to 0x32, then
            // 0x20^0x32^0x46 = 0x54.
            byte pre = (byte) (result[0] ^ 0x22);
            result[0] = pre;
            for (int i = 1; i < len; i++) {
                pre = (byte) (result[i] ^ pre ^ tmpKey);
                result[i] = pre;
            }
            return new String(result, "");
        } catch (Exception e) {
            // Any exception, such as an index out of range or an unsupported charset, is printed
            // and the method returns the empty string.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onFailure(Exception exc) {
        ((FragmentXjFourBinding) this.owner.binding).srl.finishRefresh(false);
    }
}
