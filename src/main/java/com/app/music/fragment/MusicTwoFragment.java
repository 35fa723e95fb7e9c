/*
 * Loads a playlist grid when the fragment is lazily shown. lazyLoad opens the shared loading
 * dialog and calls getPlayList, which sends an HTTP request carrying a user-agent header and
 * handles the reply in a callback. The callback closes the dialog on both success and error, walks
 * two nested JSON objects down to a list of maps, puts a null entry in front and binds the list to
 * a three-column grid that uses a HeaderSpanSizeLookup. The two static helpers turn hex text into
 * strings by chaining each byte with the previous decoded byte and a key.
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.MusicPlayListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding viewBinding, FragmentActivity requireActivity) {
        // Keeps scrolled-off item views in the cache instead of rebinding them, so views are
        // rarely recycled.
        viewBinding.rv.setItemViewCacheSize(9999);
    }

    public void getPlayList(String url) {
        HttpRequest httpRequest = new HttpRequest();
        // The decoded prefix is joined to the argument, so callers pass only the remaining part.
        httpRequest.url = stringDecrypt("", 80) + url;
        // Sends the WebView's default user-agent string under a decoded header name.
        httpRequest.addHeader(stringDecrypt("", 80), WebSettings.getDefaultUserAgent(context));
        httpRequest.execute().setCallback(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                // Closed before parsing, so the dialog goes away even when parsing below throws.
                Utils.dialog.dismiss();
                try {
                    // Gson parses nested values into its own map and list types. Each level is
                    // written back to JSON and parsed again to get a HashMap or ArrayList.
                    HashMap<String, Object> hashMap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(hashMap.get(stringDecrypt2(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> playlist = new Gson().fromJson(new Gson().toJson(data.get(stringDecrypt2(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Moves every playlist entry one place down and leaves null at position 0; a
                    // reply with 5 playlists gives the adapter 6 positions.
                    playlist.add(0, null);
                    BaseAdapter adapter = new MusicPlayListAdapter(playlist);
                    adapter.setOnItemClickListener((view, position, item) -> {

                    });
                    // Three columns per row; the span lookup decides how many columns each
                    // position takes.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
                    // Caches span indexes so they are not recomputed for each position during
                    // layout.
                    layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Exception e) {
                // The error path also closes the dialog opened in lazyLoad.
                Utils.dialog.dismiss();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Shown before the request because both callbacks dismiss Utils.dialog.
        Utils.showLoadingDialog(context);
        getPlayList(stringDecrypt("", 80));
    }


    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    public static String stringDecrypt(String str, int key) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored.
            int l = str.length() / 2;
            char ch[] = str.toCharArray();
            byte[] data = new byte[l];
            for (int i = 0; i < l; i++) {
                // A character's position in the alphabet string is its nibble value, and the high
                // nibble is shifted into the top four bits.
                int high = ("").indexOf(ch[i * 2]) << 4;
                int low = ("").indexOf(ch[i * 2 + 1]);
                int value = high | low;
                data[i] = (byte) value;
            }
            // The argument is XORed with 0x77 to form the chaining key; for example, 80 (0x50)
            // becomes 0x27.
            key = key ^ 0x77;
            // The first byte has no predecessor, so it uses its own fixed mask.
            data[0] = (byte) (data[0] ^ 0x5f);
            for (int i = 1; i < data.length; i++) {
                // data[i - 1] has already been decoded in place, so each byte depends on all
                // earlier ones and one bad byte corrupts everything after it.
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            // Any failure, such as an unknown charset name or empty input making data[0] out of
            // range, is printed and an empty string is returned.
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String stringDecrypt2(String str) {
        try {
            // A fixed key takes the place of the derived one; apart from the first-byte mask, the
            // steps match stringDecrypt.
            int key = 52;
            int l = str.length() / 2;
            char ch[] = str.toCharArray();
            byte[] data = new byte[l];
            for (int i = 0; i < l; i++) {
                int high = ("").indexOf(ch[i * 2]) << 4;
                int low = ("").indexOf(ch[i * 2 + 1]);
                int value = high | low;
                data[i] = (byte) value;
            }
            data[0] = (byte) (data[0] ^ 0x51);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
