/*
 * Binds wallpaper items, each a String-keyed HashMap, into ItemWallpaperOneBinding rows. One map
 * value, read under a key produced by stringDecrypt, is shown as the text and also loaded by Glide
 * into the image. stringDecrypt turns pairs of characters into bytes and then undoes a chained XOR
 * over those bytes.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemWallpaperOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // Each position is its own view type; for example, position 5 gives type 5. onCreateView
        // ignores viewType and returns the same binding class for every type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup group, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _holder, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> source) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) _holder;
        binding.text.setText(String.valueOf(_data.get(stringDecrypt("", 15))));
        // String.valueOf turns an absent value into the text "null". Integer.MIN_VALUE is Glide's
        // SIZE_ORIGINAL, so the image is requested at its original size, center-cropped, at
        // immediate priority.
        FadeInLoads.withCrossFade(300, true, Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 15)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> initialList) {
        super(initialList);
    }
    public static String stringDecrypt(String cipherText, int key) {
        try {
            int len = cipherText.length() / 2;
            byte[] bytes = new byte[len];
            char[] array = cipherText.toCharArray();

            for (int i = 0; i < len; i++) {
                int index = i * 2;
                // Each character pair becomes one byte: the first character's index in the lookup
                // string forms the high nibble and the second's forms the low nibble. Six
                // characters give 3 bytes, and an odd trailing character is dropped.
                bytes[i] = (byte) ((("".indexOf(array[index]) << 4) | "".indexOf(array[index + 1])));
            }

            // With key 15, b is 0x52 ^ 0x0F = 0x5D. Byte 0 is XORed with 0x21, then each later
            // byte is XORed with b and the already decoded byte before it, so the order must run
            // left to right.
            byte b = (byte) (0x52 ^ key);
            bytes[0] ^= 0x21;

            for (int i = 1; i < len; i++) {
                byte prev = bytes[i - 1];
                bytes[i] ^= prev ^ b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is printed, and the method falls through to return an
            // empty string.
            e.printStackTrace();
        }
        return "";
    }
}
