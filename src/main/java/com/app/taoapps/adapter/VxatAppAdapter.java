/*
 * Binds HashMap rows to ItemImageVxatBinding rows. It loads an image at its source size and
 * renders the name and content from HTML. The map keys are produced at run time by stringDecrypt.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VxatAppAdapter(ArrayList<HashMap<String, Object>> arrayList){
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item){
        // The position is used as the view type, so each row has its own type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> _data) {
        ItemImageVxatBinding itemBinding = (ItemImageVxatBinding) binding;

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL value, so the image is decoded at its
        // full source size rather than the view's size before center-cropping.
        FadeInLoads.withCrossFade(300, true,
                Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 36)))).centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(itemBinding.image);

        // Set content
        itemBinding.name.setText(HtmlCompat.fromHtml(String.valueOf(item.get(stringDecrypt("", 36))),HtmlCompat.FROM_HTML_MODE_COMPACT));
        // FROM_HTML_MODE_COMPACT renders markup in the value as styled text and separates block
        // elements with single line breaks.
        itemBinding.content.setText(HtmlCompat.fromHtml(String.valueOf(item.get(stringDecrypt("", 36))),HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Chained-XOR conversion with b = 36^84 = 112 and byte 0 XORed with 75; errors return an empty
     * string.
     */
    public static String stringDecrypt(String params,int key){try{
        int strLen = params.length();char[] charArray = params.toCharArray();byte[] byteArray = new byte[strLen/2];
        for(int i=0;i<byteArray.length;i++)byteArray[i]=(byte)((("").indexOf(charArray[2*i])<<4)|("".indexOf(charArray[2*i+1])));
        byte b=(byte)(key ^ 84);byteArray[0]=(byte)(byteArray[0] ^ 75);for(int i=1;i<byteArray.length;i++)byteArray[i]=(byte)(byteArray[i] ^ byteArray[i-1]^b);return new String(byteArray,"");}
    catch(Exception e){e.printStackTrace();}
    return "";}
}
