/*
 * Binds each row to a title and a nested horizontal list. For every bind it builds a request URL
 * from the row's map, sends it with the device's default WebView user agent, parses the JSON
 * reply, and sets a MovieItemAdapter over one array from that reply on the row's inner
 * RecyclerView. The value put into html and the title text depend on which of two values one map
 * field holds. Each row's new button uses ClickRouter route 0, which reaches the static
 * onNewGoClick here.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMovieHotBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> stringObjectHashMap) {
        // Returning the position gives every row its own view type, so a view bound for one
        // position is not reused for another position.
        return i;
    }

    @SuppressLint({"RestrictedApi", ""})
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> stringObjectHashMap, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
        ItemMovieHotBinding binding = (ItemMovieHotBinding) viewBinding;
        // Keeps up to 99 off-screen inner items attached instead of rebinding them when the inner
        // list scrolls.
        binding.rv.setItemViewCacheSize(99);
        binding.newGo.setOnClickListener(new ClickRouter(0));

        // html keeps this default unless the field matches one of the two compared values; when
        // neither matches, the title is not set.
        String html = stringDecrypt("", 58);
        if (String.valueOf(stringObjectHashMap.get(stringDecrypt("", 58))).equals(stringDecrypt("", 58))) {
            html = stringDecrypt("", 58);
            // The first branch joins two map values for the title; the second shows a single
            // value.
            binding.title.setText(stringObjectHashMap.get(stringDecrypt("", 58)) + "" +
                    (stringObjectHashMap.get(stringDecrypt("", 58))));
        } else if (String.valueOf(stringObjectHashMap.get(stringDecrypt("", 58))).equals(stringDecrypt("", 58))) {
            html = stringDecrypt("", 58);
            binding.title.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 58))));
        }
        HttpRequest httpRequest = new HttpRequest();
        // The URL joins a base, html, a separator, one map value and a suffix; a missing map value
        // is written as the text null.
        httpRequest.url = stringDecrypt("", 58) + html +
                stringDecrypt("", 58) + (stringObjectHashMap.get(stringDecrypt("", 58)))
                + stringDecrypt("", 58);

        httpRequest.setHeader(stringDecrypt("", 58), WebSettings.getDefaultUserAgent(context));
        httpRequest.build().enqueue(new BodyReader(2) {

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onSuccess(Object response) {
                // The response object is cast to String, so the reader must hand over the body as
                // text.
                String result = (String) response;
                HashMap<String, Object> map = new Gson().fromJson(result,
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                // The selected value is serialized back to JSON and parsed again, turning Gson's
                // generic parse result into the typed list of maps that MovieItemAdapter takes.
                ArrayList<HashMap<String, Object>> arrayList = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                // Animates the inner list's change when the new adapter is installed just below.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                MovieItemAdapter adapter = new MovieItemAdapter(arrayList);
                adapter.setOnItemClickListener(new androidx.core.view.inputmethod.SharedHandler(1, new MovieHotAdapter$1(MovieHotAdapter.this)));
                binding.rv.setAdapter(adapter);
            }

            // Decodes a hex-encoded string obfuscated with a chained XOR
            public String keyDecrypt(String str) {
                try {
                    int byteLength = str.length() / 2;
                    char[] encodedChars = str.toCharArray();
                    byte[] cipherBytes = new byte[byteLength];
                    for (int i = 0; i < byteLength; i++) {
                        cipherBytes[i] = (byte) (("".indexOf(encodedChars[i * 2]) << 4) | "".indexOf(encodedChars[(i * 2) + 1]));
                    }
                    byte secretByte = (byte) 91;
                    byte previous = (byte) (cipherBytes[0] ^ 0x10);
                    cipherBytes[0] = previous;
                    for (int i = 1; i < byteLength; i++) {
                        previous = (byte) (previous ^ cipherBytes[i] ^ secretByte);
                        cipherBytes[i] = previous;
                    }
                    return new String(cipherBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieHotBinding.class;
    }

    /**
     * Clicks on a row's new button arrive here through ClickRouter route 0, and the empty body
     * makes them have no effect.
     */
    public static void onNewGoClick(View view) {
    }

    // Decodes a hex-encoded string obfuscated with a chained XOR
    public static String stringDecrypt(String str, int saltKey) {
        try {
            int byteLength = str.length() / 2;
            char[] encodedChars = str.toCharArray();
            byte[] cipherBytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                cipherBytes[i] = (byte) (("".indexOf(encodedChars[i * 2]) << 4) | "".indexOf(encodedChars[(i * 2) + 1]));
            }
            byte secretByte = (byte) (saltKey ^ 0x50);
            byte previous = (byte) (cipherBytes[0] ^ 0x6b);
            cipherBytes[0] = previous;
            for (int i = 1; i < byteLength; i++) {
                previous = (byte) (previous ^ cipherBytes[i] ^ secretByte);
                cipherBytes[i] = previous;
            }
            return new String(cipherBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
