/*
 * Binds rows of a tool list held as string-keyed maps, and every row uses the ItemHomeToolsBinding
 * layout. Binding starts a Glide load of an image whose address is read from the row's map. When
 * the image is ready, a listener fills and reveals the description text view from one of two map
 * entries, so the description appears only after a successful load. Map keys are produced at run
 * time by two decoding helpers that share one scheme but use different constants.
 */
package com.app.taoapps.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemHomeToolsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {
    
    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // Every row reports view type 0, so all rows share one layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Returned whatever viewType is, which is what lets onBindView cast any binding to
        // ItemHomeToolsBinding.
        return ItemHomeToolsBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> currentList) {
        final ItemHomeToolsBinding binding1 = (ItemHomeToolsBinding) viewBinding;
        
        // The request is center-cropped at immediate priority and passed, with 300 and true, to
        // FadeInLoads.withCrossFade, whose result loads into imageview1. An absent map entry
        // becomes the text "null" through String.valueOf.
        FadeInLoads.withCrossFade(300, true, Glide.with(context).load(String.valueOf(map.get(stringDecrypt("", 61))))
        .listener(new RequestListener<Drawable>()
        {

          @Override
          public final boolean onResourceReady(Drawable _img, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
          {
            // Shows the description, falling back to the second key when the first is missing
            Object description = map.get(decodeString(""));
            Object fallback = map.get(decodeString(""));

            // A missing first entry falls back to the second. If both are null, the text view
            // keeps whatever text and visibility it already had.
            String getDescription = (description != null) ? description.toString() : (fallback != null) ? fallback.toString() : null;
            if (getDescription != null) {
                binding1.descriptionTextview.setVisibility(View.VISIBLE);
                binding1.descriptionTextview.setText(getDescription);
            }
            // Returning false lets Glide go on to place the drawable into the target.
            return false;
          }

          @Override
          public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
          {
            // False leaves failure handling to Glide, and the description stays untouched when the
            // image fails.
            return false;
          }

          // Decodes a hex-encoded, XOR-chained string
          public String decodeString(String s) {
            try {
                // Each output byte is built from two input characters, high nibble first, so a
                // trailing odd character is ignored.
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int high = "".indexOf(chars[index * 2]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[index * 2 + 1]) | high);
                }
                byte mask = (byte) 87;
                // The first byte is XORed with 0x45 alone. Each later byte is XORed with the
                // previous decoded byte and the mask 87, so one wrong byte changes every byte
                // after it.
                byte current = (byte) (bytes[0] ^ 0x45);
                bytes[0] = current;
                for (int index = 1; index < length; index++) {
                    current = (byte) (current ^ bytes[index] ^ mask);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Any failure, such as an unknown charset name or an input with no complete pair,
                // lands here and yields the empty string.
                e.printStackTrace();
                return "";
            }
          }
        })
        .centerCrop()
        .priority(Priority.IMMEDIATE))
        .into(binding1.imageview1);
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int high = "".indexOf(chars[index * 2]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[index * 2 + 1]) | high);
            }
            // With key 61 the mask is 0x3D ^ 0x43 = 0x7E. The first byte uses 0x7B instead, and
            // each later byte is XORed with the previous decoded byte and the mask.
            byte mask = (byte) (key ^ 0x43);
            byte current = (byte) (bytes[0] ^ 0x7b);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
