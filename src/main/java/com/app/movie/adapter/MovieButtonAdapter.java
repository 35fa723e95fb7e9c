/*
 * Binds a list of string-keyed maps to rounded card items, showing one map value as centred text
 * and highlighting at most one card in the theme's primary colour. setSelection stores the chosen
 * index and refreshes only the old and new rows, and onBindView reads that index to pick each
 * card's background. Map keys come from stringDecrypt, which turns pairs of characters into bytes
 * through a lookup alphabet and then unwinds a running XOR over them.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMovieButtonFlBinding;
import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 means nothing is selected, because adapter positions start at 0 and no row can match it
     * until setSelection is called.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> stringObjectHashMap) {
        // Every row uses the same view type, so the binding class from onCreateView serves all
        // items.
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> stringObjectHashMap, int i, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemMovieButtonFlBinding binding = (ItemMovieButtonFlBinding) viewBinding;
        binding.text.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 56))));
        binding.text.setGravity(Gravity.CENTER);

        int left = 0;
        int top = 22;
        int right = 0;
        int bottom = 22;
        Utils.setCardCorners(context, binding.getRoot(), left, top, right, bottom);

        // Both branches set a colour on every bind, so a reused card never keeps the highlight
        // from a row it showed earlier.
        if (selected == i) {
            binding.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, R.attr.colorPrimary, R.color.colorPrimary));
        } else {
            binding.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.cardColor));
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieButtonFlBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Choosing the current position again does nothing. The old row is notified before
        // selected is overwritten so that the old index is still known. For example, moving from 2
        // to 5 refreshes row 2 and then row 5; the first call after construction passes -1 as the
        // old row.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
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
            byte secretByte = (byte) saltKey;
            byte previous = (byte) (cipherBytes[0] ^ 0x58);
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
