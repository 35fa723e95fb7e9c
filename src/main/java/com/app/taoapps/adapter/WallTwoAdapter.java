/*
 * Binds HashMap rows to ItemWallTwoBinding image rows. The image URL is a row value with a
 * decrypted suffix appended, loaded at its original size with fitCenter. It works like
 * WallOneAdapter but uses its own layout and keys.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemWallTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class WallTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallTwoAdapter(ArrayList<HashMap<String, Object>> arrayList){
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item){
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> _data) {
        ItemWallTwoBinding itemBinding = (ItemWallTwoBinding) binding;

        // A null value becomes the text "null" in the concatenated URL; MIN_VALUE in both
        // dimensions keeps the source resolution.
        FadeInLoads.withCrossFade(300, true,
                Glide.with(context).load(item.get(stringDecrypt("", 100)) + stringDecrypt("", 100)).fitCenter()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(itemBinding.image);
    }

    /**
     * Chained-XOR conversion with b = 100^113 = 21 and byte 0 XORed with 45; any exception is
     * printed and an empty string returned.
     */
    public static String stringDecrypt(String params,int key){try{
        int strLen = params.length();char[] charArray = params.toCharArray();byte[] byteArray = new byte[strLen/2];
        for(int i=0;i<byteArray.length;i++)byteArray[i]=(byte)((("").indexOf(charArray[2*i])<<4)|("".indexOf(charArray[2*i+1])));
        byte b=(byte)(key ^ 113);byteArray[0]=(byte)(byteArray[0] ^ 45);for(int i=1;i<byteArray.length;i++)byteArray[i]=(byte)(byteArray[i] ^ byteArray[i-1]^b);return new String(byteArray,"");}
    catch(Exception e){e.printStackTrace();}
    return "";}
}
