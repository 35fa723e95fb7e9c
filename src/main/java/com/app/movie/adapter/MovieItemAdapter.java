/*
 * Binds each map to a card with a text label, an optional position label and an image. The image
 * is loaded with Glide at its original size and immediate priority, then passed through
 * FadeInLoads.withCrossFade with 300 and true. All rows share one view type. Map keys come from
 * stringDecrypt, whose chain byte is saltKey ^ 0x14.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMovieOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> stringObjectHashMap) {
        // One view type for all rows, so any item view can be reused for any position.
        return 0;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> stringObjectHashMap, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        binding.text.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 41))));
        // String.valueOf turns a missing value into the text null, which is not empty, so a
        // missing key still shows the label with that text. Only an empty string value reaches the
        // else branch.
        if (!TextUtils.isEmpty(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 41))))) {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 41))));
        } else {
            if (TextUtils.isEmpty(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 41))))) {
                // GONE rather than INVISIBLE, so the hidden label takes no layout space.
                binding.position.setVisibility(View.GONE);
            } else {
                binding.position.setVisibility(View.VISIBLE);
                binding.position.setText((stringObjectHashMap.get(stringDecrypt("", 41))) + stringDecrypt("", 41));
            }
        }
        // centerCrop fills the view. Overriding both sides with SIZE_ORIGINAL decodes the image at
        // its source size instead of the view size, and IMMEDIATE priority puts it ahead of other
        // loads. The casts bring the chain back to RequestBuilder after each generic call before
        // into attaches it to the image view.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300,
                true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load((String.valueOf(stringObjectHashMap.get(stringDecrypt("", 41)))))
                .centerCrop()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieOneBinding.class;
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
            byte secretByte = (byte) (saltKey ^ 0x14);
            byte previous = (byte) (cipherBytes[0] ^ 0x2a);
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
