/*
 * Handles the response to a keyboard-triggered search sent from
 * StickerSearchActivity.onEditorAction. It first dismisses the loading dialog, then parses the
 * body into the activity's listmap. It builds a new StickerAdapter over that list and installs a
 * two-column staggered grid, with its own scroll listener, on the RecyclerView. A parse error is
 * printed and leaves listmap unchanged, and a failed request only dismisses the dialog. Unlike the
 * refresh callback, it never touches the refresh layout.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;

import androidx.fragment.app.SharedListeners;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.StickerAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class StickerSearchCallback extends BodyReader {

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object body) {
        final StickerSearchActivity activity = owner;
        String out = (String) body;
        // Dismissed before parsing so the dialog closes even when the body cannot be parsed.
        Utils.dialog.dismiss();
        try {
            // A malformed body throws here, so the assignment is skipped and the earlier list
            // stays in place.
            activity.listmap = new Gson().fromJson(out, (new SearchResultType()).getType());
            TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
            BaseAdapter adapter = new StickerAdapter(activity.listmap);
            adapter.setOnItemClickListener(new SharedListeners(18, this));
            StaggeredGridLayoutManager laymgr = new StaggeredGridLayoutManager(2, 1);
            // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, the same strategy the refresh
            // callback sets by name.
            laymgr.setGapStrategy(0);
            owner.binding.rv.addOnScrollListener(new StaggeredScrollListener(laymgr));
            owner.binding.rv.setLayoutManager(laymgr);
            owner.binding.rv.setItemAnimator(new DefaultItemAnimator());
            owner.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private final StickerSearchActivity owner;

    public StickerSearchCallback(final StickerSearchActivity activity) {
        super(2);
        this.owner = activity;
    }

    // Decodes an obfuscated hex string with a chained XOR
    public static String stringDecrypt(String value) {
        final String hex = "";
        try {
            // Decoding mirrors StickerRefreshCallback.stringDecrypt but uses its own first-byte
            // constant and key byte.
            final int len = value.length() / 2;
            final char[] data = value.toCharArray();
            final byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) ((hex.indexOf(data[2 * i]) << 4) | hex.indexOf(data[2 * i + 1]));
            }
            final byte keyByte = (byte) 17;
            // Only result[0] uses the fixed constant; the loop then chains each byte off the
            // previously decoded one, so a wrong byte corrupts everything after it.
            byte last = (byte) (result[0] ^ 0x48);
            result[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ result[i] ^ keyByte);
                result[i] = last;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the dialog is closed on failure; the list and grid keep their previous contents.
        Utils.dialog.dismiss();
    }
}
