/*
 * Binds HashMap rows to ItemWallOneBinding rows that hold only an image. Its URL is built from a
 * row value with a decrypted suffix appended. Each position reports its own view type.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemWallOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallOneAdapter(ArrayList<HashMap<String, Object>> arrayList){
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item){
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> _data) {
        ItemWallOneBinding itemBinding = (ItemWallOneBinding) binding;

        // String concatenation joins the value and the suffix, so a missing key produces a URL
        // starting with "null"; fitCenter shows the whole image at original size instead of
        // cropping it.
        FadeInLoads.withCrossFade(300, true,
                Glide.with(context).load(item.get(stringDecrypt("", 91)) + stringDecrypt("",91)).fitCenter()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(itemBinding.image);
    }

    /**
     * Chained-XOR conversion with b = 91^28 = 71 and byte 0 XORed with 67; errors are printed and
     * give an empty string.
     */
    public static String stringDecrypt(String params,int key){try{
        int strLen = params.length();char[] charArray = params.toCharArray();byte[] byteArray = new byte[strLen/2];
        for(int i=0;i<byteArray.length;i++)byteArray[i]=(byte)((("").indexOf(charArray[2*i])<<4)|("".indexOf(charArray[2*i+1])));
        byte b=(byte)(key ^ 28);byteArray[0]=(byte)(byteArray[0] ^ 67);for(int i=1;i<byteArray.length;i++)byteArray[i]=(byte)(byteArray[i] ^ byteArray[i-1]^b);return new String(byteArray,"");}
    catch(Exception e){e.printStackTrace();}
    return "";}
}
