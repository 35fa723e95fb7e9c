/*
 * Binds each parsed response map to one row layout. There is a single view type with
 * ItemShixinVideoListBinding. onBindView reads values from the map under decoded keys, puts one
 * into the text view, and loads one into the image view through Glide.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemShixinVideoListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class ShixinVideoListAdapter extends BaseAdapter<HashMap<String,Object>> {
    public ShixinVideoListAdapter(ArrayList<HashMap<String,Object>> list){
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String,Object> object) {
        // Every position returns 0, so all rows share one layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemShixinVideoListBinding.class;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from s
    public static String stringDecrypt(String b,int s) {
        try {
            int keyMask = 5;
            int dataLen = b.length() / 2;
            char[] chars = b.toCharArray();
            byte[] bytes = new byte[dataLen];
            for(int i = 0; i < dataLen; i++){
                int pos = i * 2;
                int a = ( "".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]);
                bytes[i] = (byte) a;
            }
            // Uses the same chained scheme as the fragment, with a first-byte mask of 0x24 and
            // keyMask 5.
            bytes[0] ^= 0x24;
            for(int j = 1; j < dataLen; j++){
                bytes[j] ^= bytes[j - 1] ^ (keyMask ^ s);
            }
            return new String(bytes,"");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> item, int viewType, int position, ArrayList<HashMap<String,Object>> list) {
        ItemShixinVideoListBinding binding = (ItemShixinVideoListBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("",26))));
        // The Glide request is center-cropped, kept at original size and given immediate priority,
        // then passed through FadeInLoads.withCrossFade before loading into the image view.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(
                300,true,
                (RequestBuilder)((RequestBuilder)((RequestBuilder) Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt("",26)))).centerCrop())
                        .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

}
