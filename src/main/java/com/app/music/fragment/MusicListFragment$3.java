/*
 * Callback for the request started by MusicListFragment.getBangList. It closes the loading dialog,
 * parses the body as a JSON object, reads the list of row maps stored directly under one decoded
 * key, stores it as the fragment's listmap and shows it through a new MusicBangListAdapter. Unlike
 * the getMusicList reader, there is no intermediate object between the top level and the rows. On
 * error it only closes the dialog.
 */
package com.app.music.fragment;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.MusicBangListAdapter;
import com.app.taoapps.databinding.FragmentMusicListBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListFragment$3 extends BodyReader {
    public final MusicListFragment this$0;

    public MusicListFragment$3(MusicListFragment owner) {
        super(2);
        this.this$0 = owner;
    }

    // Decodes a hex string and undoes its XOR chain
    public static String decryptString(String string) {
        try {
            // Two characters per byte, as in the other readers; the input length should be even.
            byte[] eightDecodeBytes = new byte[string.length() / 2];
            String table1 = "";
            byte key = (byte) 4;
            for (int i = 0; i < eightDecodeBytes.length; i++) {
                eightDecodeBytes[i] = (byte) ((table1.indexOf(string.charAt(i * 2)) << 4) | (table1.indexOf(string.charAt((i * 2) + 1))));
            }
            // Worked chain with this reader's constants: raw 0x40, 0x11 give 0x40^0x35 = 0x75,
            // then 0x11^0x75^0x04 = 0x60.
            eightDecodeBytes[0] = (byte) (eightDecodeBytes[0] ^ 0x35);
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
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object obj) {
        MusicListFragment musicListFragment = this.this$0;
        String string = (String) obj;
        // Dismissed before parsing, so a bad body still clears the dialog.
        Utils.dialog.dismiss();
        try {
            HashMap map = (HashMap) new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The top-level value is re-serialised and parsed again so each row becomes a HashMap;
            // the result replaces listmap.
            MusicListFragment.setListmap(musicListFragment, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            // Queued before the adapter swap so the new rows animate in.
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) musicListFragment.binding).rv, new AutoTransition());
            MusicBangListAdapter musicBangListAdapter = new MusicBangListAdapter(MusicListFragment.getListmap(musicListFragment));
            // Both listeners receive this reader and a kind number, unlike the MusicAdapter
            // readers, which use different listener classes.
            musicBangListAdapter.setOnItemClickListener(new SwitchingListener(0, this));
            musicBangListAdapter.setOnMoreClickListener(new androidx.core.view.inputmethod.SharedHandler(2, this));
            ((FragmentMusicListBinding) musicListFragment.binding).rv.setAdapter(musicBangListAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Invalid JSON or a null lookup is only printed; the previous adapter stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        Utils.dialog.dismiss();
    }
}
