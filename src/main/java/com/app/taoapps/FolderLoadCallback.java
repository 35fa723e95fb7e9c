/*
 * Parses the folder-listing response for LanzouFolderActivity, appends its items to the activity's
 * shared list, ends the refresh on srl and then sets a fresh AppListAdapter on the RecyclerView. A
 * failed parse or request ends the refresh as unsuccessful. After a failed parse, the adapter is
 * still rebuilt from whatever the list already holds.
 */
package com.app.taoapps;

import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityLanzouFolderBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class FolderLoadCallback extends BodyReader {

    public final LanzouFolderActivity$2 owner;

    public FolderLoadCallback(LanzouFolderActivity$2 owner) {
        super(2);
        this.owner = owner;
    }


    @Override
    public final void onSuccess(Object o) {
        String str = (String) o;
        try {
            LanzouFolderActivity activity = owner.outer;

            // The whole body becomes a map; one entry is serialized back to JSON and parsed into a
            // list, which is then appended, so earlier items stay and repeated loads accumulate.
            LanzouFolderActivity.setMap(activity, (HashMap) new Gson().fromJson(str, new LanzouFolderActivity$2$1$1().getType()));
            LanzouFolderActivity.setList(activity, (ArrayList) new Gson().fromJson(new Gson().toJson(LanzouFolderActivity.getMap(activity).get(decodeString("016c6071"))), new LanzouFolderActivity$2$1$2().getType()));
            LanzouFolderActivity.getListmap(activity).addAll(LanzouFolderActivity.getList(activity));
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishRefresh(true);

        } catch (JsonSyntaxException | NullPointerException e) {
            // A missing entry ends up as a NullPointerException in addAll, and malformed JSON as a
            // JsonSyntaxException; both end the refresh as failed.
            e.printStackTrace();
            ((ActivityLanzouFolderBinding) owner.outer.binding).srl.finishRefresh(false);
        }

        BaseAdapter adapter = new AppListAdapter(LanzouFolderActivity.getListmap(owner.outer));
        adapter.setOnItemClickListener(new androidx.fragment.app.SharedListeners(4, this));
        ((ActivityLanzouFolderBinding) owner.outer.binding).rv.setAdapter(adapter);

    }

    /**
     * Turns pairs of lowercase hex digits into bytes (for "7a", 7<<4 | 10 = 122) and XORs the
     * first byte with 0x75. Each later byte becomes a running XOR of the previous result, that
     * byte and 125, and the bytes are read as UTF-8. Any exception prints its trace and yields an
     * empty string.
     */
    public static String decodeString(String s) {
        try {
            int n = s.length() / 2;
            char[] c = s.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("0123456789abcdef".indexOf(c[i * 2]) << 4 | "0123456789abcdef".indexOf(c[i * 2 + 1]));
            }
            byte k = (byte) 125;
            
            byte p = (byte) (b[0] ^ 0x75);
            b[0] = p;
            for (int i = 1; i < n; i++) {
                p ^= b[i] ^ k;
                b[i] = p;
            }
            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } return "";
    }

    @Override
    public final void onFailure(Exception e) {
        ((ActivityLanzouFolderBinding) owner.outer.binding).srl.finishRefresh(false);
    }
}
