/*
 * Callback for the request that getImages builds with a URL extended by the encoded link. Success
 * closes the loading dialog and, if the response holds a marker, splits the text between two
 * delimiters into items. Each item is appended to the activity's list as a single encoded entry,
 * and the list is shown in a two-column staggered grid. Taps copy an entry to the clipboard, and
 * the download button saves every entry. A missing marker or an exception shows a toast and hides
 * the fab.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.AtlasParseAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAtlasParseBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

final class AtlasHttpCallback extends BodyReader
{
    /**
     * Owning activity; its context, binding and list are read only inside the result methods.
     */
    final AtlasParseActivity outer;

    AtlasHttpCallback(final AtlasParseActivity outer)
    {
        super(2);
        this.outer = outer;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(final Object result) {
        // The cast runs before the try, so a wrong result type escapes the handler below.
        final String response = (String) result;
        final AtlasParseActivity activity = outer;
        // Closing the dialog first covers the success path, the no-marker path and the exception
        // path.
        Utils.dialog.dismiss();
        try {
            // The marker decides between parsing and the error toast.
            if (response.contains(decryptText(""))){
                final Context context = activity.context;
                // Items are appended to the list that getImages cleared, so results from an
                // earlier request do not pile up. Each map stores an encoded prefix-plus-piece
                // string with a substring stripped.
                for(String _item : Utils.extractBetween(response, decryptText(""), "").split(decryptText(""))){
                    HashMap<String, Object> _itemMap = new HashMap<>();
                    _itemMap.put(decryptText(""), com.app.taoapps.utils.BindingInflater.encode(decryptText("") + _item.replace(decryptText(""), "")));
                    AtlasParseActivity.getListmap(activity).add(_itemMap);
                }
                // Begins the transition before the adapter changes so the new grid animates in.
                TransitionManager.beginDelayedTransition(((ActivityAtlasParseBinding) activity.binding).rv, new AutoTransition());
                BaseAdapter adapter = new AtlasParseAdapter(AtlasParseActivity.getListmap(activity));
                // The row's stored value, with a substring removed, goes to the clipboard,
                // followed by a confirmation toast.
                adapter.setOnItemClickListener((_v, _position, _item) -> {
                    final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    final ClipData clip = ClipData.newPlainText(null, Objects.requireNonNull(AtlasParseActivity.getListmap(activity).get(_position).get(decryptText("")).toString().replace(decryptText(""), "")));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, decryptText(""), Toast.LENGTH_SHORT).show();
                });
                ((ActivityAtlasParseBinding) activity.binding).rv.setItemViewCacheSize(AtlasParseActivity.getListmap(activity).size());
                // Two vertical columns; GAP_HANDLING_NONE stops items from being moved to close
                // gaps between columns.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                ((ActivityAtlasParseBinding) activity.binding).rv.setLayoutManager(layoutManager);
                ((ActivityAtlasParseBinding) activity.binding).rv.setItemAnimator(new DefaultItemAnimator());
                ((ActivityAtlasParseBinding) activity.binding).rv.setAdapter(adapter);
                ((ActivityAtlasParseBinding) activity.binding).down.setVisibility(View.VISIBLE);
                ((ActivityAtlasParseBinding) activity.binding).down.setOnClickListener((_view) -> {
                    // The third argument is the list entry picked by Collections.max with a
                    // comparator on each map's toString length, compared as text.
                    Utils.downloadAllImages(context, AtlasParseActivity.getListmap(activity),(Collections.max(AtlasParseActivity.getListmap(activity),( m1,  m2) -> String.valueOf(m1.toString().length()).compareTo(String.valueOf(m2.toString().length())))));
                });
            }else{
                // No marker: the list keeps no new entries and the fab is hidden.
                Toast.makeText(activity.context,decryptText(""),Toast.LENGTH_SHORT).show();
                ((ActivityAtlasParseBinding) activity.binding).fab.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures inside parsing or grid setup end here, with a printed trace, a toast and a
            // hidden fab.
            e.printStackTrace();
            Toast.makeText(activity.context,decryptText(""),Toast.LENGTH_SHORT).show();
            ((ActivityAtlasParseBinding) activity.binding).fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(final Exception e) {
        // Request failure only closes the dialog.
        Utils.dialog.dismiss();
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    private static String decryptText(String hexString) {
        int len = hexString.length() / 2;
        byte[] bytes;
        try {
            bytes = new byte[len];
            final char[] hexChars = hexString.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Two hex characters make one byte, looked up as high and low nibbles.
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            // The first byte is XORed with 67, and each later one with the previous decoded byte
            // and key 8. Each step needs the byte before it.
            final byte key = (byte) (8);
            byte temp = bytes[0];
            temp ^= 67;
            bytes[0] = temp;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= temp ^ key;
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            // On any exception the trace is printed and an empty string returned.
            e.printStackTrace();
        }
        return "";
    }

}
