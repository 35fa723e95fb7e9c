/*
 * Handles the first-page response for CgwOneList1Fragment. It parses the body into an object, then
 * a nested object, then the list of items, stores that list on the fragment, and installs a new
 * CgwOneListAdapter over it. Clicking a row opens Jx0Activity with one field of that row as an
 * extra. The refresh is ended as successful only after a full parse. A JSON syntax error, a null
 * pointer or a request error ends it as failed.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Intent;

import com.app.taoapps.databinding.FragmentXjListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class CgwOneList1Fragment$2
        extends BodyReader {
    public final CgwOneList1Fragment fragment;

    public CgwOneList1Fragment$2(CgwOneList1Fragment cgwOneList1Fragment) {
        super(2);
        this.fragment = cgwOneList1Fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The body arrives as an Object and is cast to String; only JSON syntax errors and null
        // pointers are caught below.
        String str = (String) o;
        CgwOneList1Fragment cgwOneList1Fragment = this.fragment;
        try {
            HashMap map = (HashMap)
                    new Gson().fromJson(
                            str,
                            new CgwOneList1Fragment$1$1().getType());
            // If the key is missing, map.get yields null, toJson gives "null" and fromJson gives
            // null, so map1.get below throws a NullPointerException, which the catch turns into a
            // failed refresh.
            HashMap map1 = (HashMap)
                    new Gson().fromJson(
                            new Gson().toJson(map.get(
                                    decryptString(
                                            ""))),
                            new CgwOneList1Fragment$1$2().getType());
            // Replaces the fragment's list rather than appending to it, so a refresh drops any
            // pages loaded before.
            CgwOneList1Fragment.setListmap(
                    cgwOneList1Fragment,
                    (ArrayList) new Gson()
                            .fromJson(
                                    new Gson()
                                            .toJson(map1.get(
                                                    decryptString(
                                                            ""))),
                                    new CgwOneList1Fragment$1$3().getType()));
            // Each refresh builds a new adapter; getMoreList later notifies whichever adapter the
            // RecyclerView holds.
            CgwOneListAdapter cgwOneListAdapter = new CgwOneListAdapter(CgwOneList1Fragment.getListmap(cgwOneList1Fragment));
            cgwOneListAdapter.setOnItemClickListener((view, position, item) -> {
                Intent intent = new Intent(view.getContext(), Jx0Activity.class);
                // String.valueOf passes the text null when the row lacks the field, instead of
                // throwing.
                intent.putExtra(
                        decryptString(
                                ""),
                        String.valueOf(
                                ((HashMap) item).get(
                                        decryptString(
                                                ""))));
                // The view's own context starts the activity, so no stored context is needed here.
                view.getContext().startActivity(intent);
            });
            ((FragmentXjListBinding) cgwOneList1Fragment.binding)
                    .rv
                    .setAdapter(cgwOneListAdapter);
            ((FragmentXjListBinding) cgwOneList1Fragment.binding)
                    .srl
                    .finishRefresh(true);
        } catch (JsonSyntaxException |
                 NullPointerException e) {
            // The refresh still has to be ended on a parse failure so the indicator stops.
            e.printStackTrace();
            ((FragmentXjListBinding) cgwOneList1Fragment.binding).srl.finishRefresh(false);
        }
    }

    @Override
    public void onError(Exception exc) {
        // A failed request ends the refresh as unsuccessful and leaves the current list and
        // adapter as they were.
        this.fragment.binding.srl.finishRefresh(
                false);
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String
                                               str) {
        try {
            int length = str.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (((byte)
                        "".indexOf(charArray[i2]) <<
                        4) |
                        "".indexOf(charArray[i2 + 1]));
            }
            // Fixed chaining constant that takes the place of the key argument used by the other
            // decoders.
            byte b = (byte) 67;
            byte b2 = (byte) (bytes[0] ^ 0x1f);
            bytes[0] = b2;
            for (int i3 = 1; i3 < length; i3++) {
                byte b3 = bytes[i3];
                // Each output byte is the previous output XOR the current input XOR the constant,
                // so bytes must be decoded in order.
                b2 = (byte) ((
                        b2 ^ b3) ^ b);
                bytes[i3] = b2;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
