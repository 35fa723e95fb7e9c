/*
 * Binds each item map to an ItemVideoBinding row: HTML text from a field of the map, the position
 * label hidden, and an image loaded by Glide from a field of the same map with a cross-fade. All
 * rows share a single view type.
 */
package com.app.taoapps.hide.chiguawang;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemVideoBinding;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwOneListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public CgwOneListAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position,HashMap<String, Object> itemData) {
        // A single view type, so onCreateView always returns the same binding class.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Every row uses ItemVideoBinding, matching the cast in onBindView.
        return ItemVideoBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position,int viewType,ArrayList<HashMap<String, Object>> dataList) {
        ItemVideoBinding binding = (ItemVideoBinding) viewBinding;
        // Compact HTML mode turns markup into styled text; a missing field shows as the text null.
        binding.text.setText(HtmlCompat.fromHtml(String.valueOf(data.get(stringDecrypt("", 17))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // The position label is hidden for every row in this list.
        binding.position.setVisibility(View.GONE);
        // Integer.MIN_VALUE in override is Glide's original-size marker, so the image is requested
        // at its source size; IMMEDIATE priority asks Glide to start it ahead of lower-priority
        // loads.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true, (RequestBuilder)
                        ((RequestBuilder)
                                ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                                        .load(String.valueOf(data.get(stringDecrypt("", 17))))
                                        .centerCrop())
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }
    // Decodes a hex string whose bytes are XOR-chained with the given key.
    static public String stringDecrypt(String encryptedString, final int key) {
        try {
            int len = encryptedString.length() / 2;
            byte[] bytes = new byte[len];
            char[] array = encryptedString.toCharArray();
            for (int i = 0; i < len; ++i) {
                final int index = i * 2;
                bytes[i] = (byte)("".indexOf(array[index]) << 4 | "".indexOf(array[index + 1]));
            }
            // The first byte uses only its own constant and starts the chain.
            byte previousByte = (byte)(bytes[0] ^ 0xA);
            bytes[0] = previousByte;
            for (int j = 1; j < len; ++j) {
                final byte currentByte = bytes[j];
                // Each later byte is the previous output XOR the current input XOR (key ^ 0x24),
                // so order matters.
                bytes[j] = (byte)(previousByte ^ currentByte ^ (byte)(key ^ 0x24));
                previousByte = bytes[j];
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
