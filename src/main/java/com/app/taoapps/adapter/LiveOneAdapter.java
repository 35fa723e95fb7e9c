/*
 * Binds live-stream cards with a title, a position label and a cover image. onBindView reads map
 * entries through keys that stringDecrypt rebuilds on every bind, then sends a Glide request
 * through FadeInLoads into the image view. There is one view type, and the placeholder mipmap
 * shows until the cover arrives.
 */
package com.app.taoapps.adapter;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemLiveOneBinding;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> items) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLiveOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding holder,
            HashMap<String, Object> items,
            int position,
            int viewType,
            ArrayList<HashMap<String,Object>> list) {
        // Cast the ViewBinding to the specific binding class
        ItemLiveOneBinding binding = (ItemLiveOneBinding) holder;

        binding.text.setText(String.valueOf(items.get(stringDecrypt("", 91))));
        // String concatenation turns a missing entry into "null" followed by the decoded suffix,
        // rather than throwing.
        binding.position.setText(items.get(stringDecrypt("", 91)) + stringDecrypt("", 91));
        // Integer.MIN_VALUE on both sides is Glide's SIZE_ORIGINAL, so the cover is decoded at
        // full source size before center-cropping. A large source therefore uses more memory than
        // a view-sized load would, and IMMEDIATE priority moves it ahead of queued requests.
        FadeInLoads.withCrossFade(300, true, com.bumptech.glide.Glide.with(context).load(
            String.valueOf(items.get(stringDecrypt("", 91)))).centerCrop().placeholder(R.mipmap.placeholder).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(((ItemLiveOneBinding) holder).image);
        
    }

    public LiveOneAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    /**
     * Hex pairs become bytes. Byte 0 is XORed with 0x7b, and each later byte with the decoded byte
     * before it and xorKey, so the order of the loop matters. Any exception is printed and returns
     * an empty string.
     */
    public static String stringDecrypt(String cipherString, int key) {
        try {
            int strLen = cipherString.length() / 2;
            char[] charArray = cipherString.toCharArray();
            byte[] byteArray = new byte[strLen];
            
            for (int i = 0; i < strLen; i++) {
                byteArray[i] = (byte) ((hexCharToInt(charArray[i * 2]) << 4) | hexCharToInt(charArray[i * 2 + 1]));
            }
            
            // With key 91 (0x5b), xorKey is 0x5b ^ 0x4d = 0x16.
            byte xorKey = (byte)(key ^ 0x4d);
            byteArray[0] = (byte)(byteArray[0] ^ 0x7b);
            
            for (int j = 1; j < strLen; j++) {
                byteArray[j] = (byte)(byteArray[j] ^ byteArray[j-1] ^ xorKey);
            }
            
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * A character that is not in the lookup string yields -1.
     */
    private static int hexCharToInt(char c) {
        return "".indexOf(c);
    }
}
