/*
 * Shows game search results as ItemSgameBinding rows: one map value is loaded by Glide into the
 * row image, and another is shown as text. Map keys come from stringDecrypt with key 32, which
 * turns hex character pairs into bytes and undoes a chained XOR. The context used by Glide is the
 * field inherited from BaseAdapter.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemSgameBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public GameSearchAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // All rows report type 0 and share one binding class.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> mData) {
        ItemSgameBinding binding = (ItemSgameBinding) _binding;

        // The value is loaded as text, so a missing key asks Glide for the string null.
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image keeps its source size
        // before center crop, and IMMEDIATE puts the request ahead of lower priorities.
        // FadeInLoads.withCrossFade receives 300, true and the request, and its result is drawn
        // into binding.image.
        FadeInLoads.withCrossFade(300, true, Glide.with(context).
                load(String.valueOf(_data.get(stringDecrypt("", 32))))

                .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(binding.image);
        // Missing keys display as the text null.
        binding.text.setText(String.valueOf(_data.get(stringDecrypt("", 32))));
    }

    // Decodes hex pairs through the lookup alphabet, then undoes a chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Integer division drops an odd trailing character.
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(toCharArray[i3]) << 4) | "".indexOf(toCharArray[i3 + 1]));
            }
            // Key 32 gives a per-byte mask of 0x20 ^ 0x3A = 0x1A.
            byte b = (byte) (i ^ 58);
            byte b2 = (byte) (bArr[0] ^ 28);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                // Each byte folds in the previous output, so decoding must run front to back.
                b2 = (byte) ((b2 ^ bArr[i4]) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            // Failures are printed and mapped to an empty string.
            e.printStackTrace();
            return "";

        }

    }
}
