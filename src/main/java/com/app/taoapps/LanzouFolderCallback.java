/*
 * Handles one load-more page for a folder list. The response body is parsed into a map, the entry
 * under a decoded key is re-read as a list, and that list is appended to the activity's
 * accumulated list. The adapter is then told about the inserted range, and the refresh layout's
 * load-more ends with success or failure. All state lives on the activity reached through
 * owner.outer and is read and written through its static accessors.
 */
package com.app.taoapps;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoapps.databinding.ActivityLanzouFolderBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

public final class LanzouFolderCallback extends BodyReader {
    public final LanzouFolderActivity$1 owner;

    public LanzouFolderCallback(LanzouFolderActivity$1 owner) {
        super(2);
        this.owner = owner;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeText() {
        try {
            // Eight hex characters give exactly four bytes, and the result is used as the map key
            // for the page's item list.
            char[] chars = "6a626e7f".toCharArray();
            byte[] data = new byte[4];
            for (int i = 0; i < 4; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 115;
            // Only the first byte uses the separate constant. Each later byte chains on the
            // decoded byte before it, so the loop order matters.
            data[0] = (byte) (data[0] ^ 0x1e);

            for (int i = 1; i < 4; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A failed request ends load-more with false and leaves the list as it was.
     */
    @Override
    public void onFailure(Exception e) {
        ((ActivityLanzouFolderBinding) owner.outer.binding).srl.finishLoadMore(false);
    }

    @Override
    public void onSuccess(Object result) {
        // The body is cast before the try, so a non-String result throws outside the catch below.
        String body = (String) result;
        try {
            LanzouFolderActivity activity = owner.outer;
            ActivityLanzouFolderBinding binding = (ActivityLanzouFolderBinding) activity.binding;
            // Stores the whole response as map1. An empty body makes Gson return null, and the
            // following get then throws NullPointerException, which the catch handles.
            LanzouFolderActivity.setMap1(activity, new Gson().fromJson(body, new LanzouFolderActivity$3$1$1().getType()));
            // The entry is written back to JSON and parsed again to get a typed list. A missing
            // key serialises to "null" and parses to null, which makes the addAll below throw
            // NullPointerException.
            LanzouFolderActivity.setListmap1(activity, new Gson().fromJson(new Gson().toJson(LanzouFolderActivity.getMap1(activity).get(decodeText())), new LanzouFolderActivity$3$1$2().getType()));
            // Gravity value 80 is BOTTOM, so new rows slide in from the bottom over 400 ms.
            TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) activity.binding).rv, new Slide(80).setDuration(400L));
            // listmap keeps every page loaded so far, while listmap1 holds only the page just
            // parsed.
            LanzouFolderActivity.getListmap(activity).addAll(LanzouFolderActivity.getListmap1(activity));
            RecyclerView.Adapter adapter = ((ActivityLanzouFolderBinding) activity.binding).rv.getAdapter();
            // A RecyclerView without an adapter throws here and falls into the
            // NullPointerException catch.
            Objects.requireNonNull(adapter);
            // The new rows start where the old list ended. For example, 10 existing items plus a
            // 5-item page give size 15, so the range is start 15 - 5 = 10 with count 5.
            adapter.notifyItemRangeInserted(LanzouFolderActivity.getListmap(activity).size() - LanzouFolderActivity.getListmap1(activity).size(),
                    LanzouFolderActivity.getListmap1(activity).size());
            // Load-more is reported as finished only after the parse and the list update succeed.
            binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Only JSON syntax errors and null results are caught. Other exceptions propagate
            // without ending load-more.
            e.printStackTrace();
            ((ActivityLanzouFolderBinding) owner.outer.binding).srl.finishLoadMore(false);
        }
    }
}
