/*
 * Callback for the first page of a search started by MusicListFragment.SearchSong; later pages go
 * through the reader inside loadSearchResults. It dismisses the loading dialog, parses the body,
 * reads the rows under one decoded top-level key, replaces listmap with them and binds a new
 * MusicAdapter. Later pages append to listmap and notify whatever adapter the RecyclerView holds.
 */
package com.app.music.fragment;

import androidx.fragment.app.ItemAndPageListener;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.MusicAdapter;
import com.app.taoapps.databinding.FragmentMusicListBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListFragment$4 extends BodyReader {
    public final MusicListFragment this$0;

    public MusicListFragment$4(MusicListFragment owner) {
        super(2);
        this.this$0 = owner;
    }

    // Decodes a hex string and undoes its XOR chain
    public static String decryptString(String string) {
        try {
            byte[] eightDecodeBytes = new byte[string.length() / 2];
            String table1 = "";
            byte key = (byte) 115;
            for (int i = 0; i < eightDecodeBytes.length; i++) {
                byte high = (byte) (table1.indexOf(string.charAt(i * 2)) << 4);
                byte low = (byte) (table1.indexOf(string.charAt(i * 2 + 1)));
                eightDecodeBytes[i] = (byte) (high | low);
            }
            // Worked chain with key 115 (0x73): raw 0x7b, 0x10 give 0x7b^0x7b = 0x00, then
            // 0x10^0x00^0x73 = 0x63.
            eightDecodeBytes[0] ^= 0x7b;
            for (int i = 1; i < eightDecodeBytes.length; i++) {
                eightDecodeBytes[i] = (byte) (eightDecodeBytes[i] ^ eightDecodeBytes[i - 1] ^ key);
            }
            return new String(eightDecodeBytes, "");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object obj) {
        MusicListFragment musicListFragment = this.this$0;
        String string = (String) obj;
        // Closed before parsing, whatever the outcome.
        Utils.dialog.dismiss();
        try {
            HashMap map = (HashMap) new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Replacing listmap starts the results over for a new query, matching ye being reset
            // to 0 in SearchSong.
            MusicListFragment.setListmap(musicListFragment, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) musicListFragment.binding).rv, new AutoTransition());
            MusicAdapter musicAdapter = new MusicAdapter(MusicListFragment.getListmap(musicListFragment));
            // The adapter gets listener objects that hold this reader and a kind number.
            musicAdapter.setOnItemClickListener(new ItemAndPageListener(2, this));
            musicAdapter.setOnMoreClickListener(new androidx.activity.result.SharedCallback(2, this));
            ((FragmentMusicListBinding) musicListFragment.binding).rv.setAdapter(musicAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // On failure the exception is printed and the list and adapter are left as they were.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        Utils.dialog.dismiss();
    }
}
