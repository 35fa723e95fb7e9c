/*
 * Binds each row map to an ItemVideoBinding item. Every row gets a text label and an image that
 * Glide loads and fades in. A position badge appears only when the row contains its key. Every row
 * uses view type 0, and onCreateView returns the same binding class for it; the map keys come from
 * stringDecrypt.
 */
package com.app.taoapps.hide.wowoshequ;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class WwOneListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WwOneListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // All rows share one layout, so the type is always 0.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(final ViewGroup parent, final int viewType) {
        return ItemVideoBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(final ViewBinding viewBinding, final HashMap<String, Object> item, final int position, final int size, final ArrayList<HashMap<String, Object>> data) {
        ItemVideoBinding binding = (ItemVideoBinding) viewBinding;
        // String.valueOf shows the text "null" when the key is missing, rather than throwing.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 12))));
        // Both branches set visibility because a recycled view may still show the previous row's
        // badge. GONE also removes the badge's space from the layout.
        if (item.containsKey(stringDecrypt("", 12))) {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(item.get(stringDecrypt("", 12))));
        } else {
            binding.position.setVisibility(View.GONE);
        }

        // Integer.MIN_VALUE is Glide's original-size marker, so the image is loaded at full
        // resolution. IMMEDIATE priority moves it ahead of other requests, and the result fades in
        // over 300 ms.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
                Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 12)))).centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    // Decodes an obfuscated hex string with a chained XOR
    public static String stringDecrypt(String ciphertext, int key) {
        // Uses the same pair-to-byte and chaining steps as the other decoders, with byte 0 seeded
        // by 0x75 and the chain key key ^ 0x5c, so the 12 used in this class becomes 0x0C ^ 0x5C =
        // 0x50.
        try {
            int len = ciphertext.length() / 2;
            char[] hexChars = ciphertext.toCharArray();
            byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int d = "".indexOf(hexChars[index]) << 4;
                decodedBytes[i] = (byte) ("".indexOf(hexChars[index + 1]) | d);
            }
            byte xorKey = (byte) (key ^ 0x5c);
            byte b = (byte) (decodedBytes[0] ^ 0x75);
            decodedBytes[0] = b;
            for (int i = 1; i < len; i++) {
                b = (byte) (b ^ decodedBytes[i] ^ xorKey);
                decodedBytes[i] = b;
            }
            return new String(decodedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

}
