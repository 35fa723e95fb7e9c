/*
 * Binds each row map produced by PanThreeFragment to an item layout. It loads an image through
 * Glide with a 300 ms cross-fade and renders the name and content texts as HTML. Every map key is
 * read through stringDecrypt with seed 124, so these keys must decode to the same keys the
 * fragment wrote, or the rows will show the text "null".
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemPanTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class PanTwoAdapter extends BaseAdapter<HashMap<String,Object>> {
    public PanTwoAdapter(ArrayList<HashMap<String,Object>> data)
    {
        super(data);
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType)
    {
        return ItemPanTwoBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, final HashMap<String, Object> map, int position, int Type, ArrayList<HashMap<String, Object>> listmap) {
        ItemPanTwoBinding binding = (ItemPanTwoBinding) viewBinding;
        // The image is requested at its original size, center-cropped and given immediate
        // priority.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true, Glide.with(context)
                .load(String.valueOf(map.get(stringDecrypt("", 124)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        // Compact HTML mode renders markup in the fetched text instead of showing the tags.
        binding.name.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 124))),HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 124))),HtmlCompat.FROM_HTML_MODE_COMPACT));

    }
    @Override
    public int getItemViewType(int position,HashMap<String, Object> stringStringHashMap) {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for a different position.
        return position;
    }

    // Decodes a hex-encoded obfuscated string using the given seed.
    public static String stringDecrypt(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Seed 124 gives a key of 0x7C ^ 0x42 = 0x3E, and the first byte is XORed with 0x50;
            // the rest follows the chained scheme used in the fragment.
            byte key = (byte) (seed ^ 0x42);
            byte current = (byte) (bytes[0] ^ 0x50);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
