/*
 * Lists sniffed images as rows with a thumbnail, a name, a fixed caption and a formatted size.
 * getItemViewType returns the position, so every row has its own view type and a row view is never
 * reused for a different position. onBindView starts a Glide load into the image view and fills
 * the text views from map entries whose keys stringDecrypt rebuilds on every bind.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemImageSniffBinding;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> items) {
        // A view type per position means the list creates a separate view for each row.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding holder,
            HashMap<String, Object> items,
            int position,
            int viewType,
            ArrayList<HashMap<String,Object>> list) {
        // Cast the ViewBinding to the specific binding class
        ItemImageSniffBinding binding = (ItemImageSniffBinding) holder;

        // Integer.MIN_VALUE on both sides is Glide's SIZE_ORIGINAL, so the image loads at its
        // source size and is then center-cropped into the view. IMMEDIATE priority puts this
        // request ahead of others that are queued. Glide.with(context) ties the request to that
        // context's lifecycle.
        FadeInLoads.withCrossFade(300, true, com.bumptech.glide.Glide.with(context).asDrawable().load(
            String.valueOf(items.get(stringDecrypt("", 13)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(((ItemImageSniffBinding) holder).image);
        binding.name.setText(String.valueOf(items.get(stringDecrypt("", 13))));
        // The caption is a decoded constant, not a map value, so it is the same on every row.
        binding.content.setText(stringDecrypt("", 13));
        // The size entry is turned into a string, one substring in it is replaced, and the text is
        // parsed as a double and rounded to a long before formatting; remaining text of 2048.6
        // becomes 2049. Text that is not numeric makes parseDouble throw NumberFormatException,
        // and onBindView does not catch it.
        binding.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(items.get(stringDecrypt("", 13))).replace(stringDecrypt("", 13), stringDecrypt("", 13))))));
        
    }

    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    /**
     * Decodes hex pairs into bytes and reverses a chained XOR: byte 0 with 0x0e, then each byte
     * with its decoded predecessor and xorKey. On any exception it prints the trace and returns an
     * empty string.
     */
    public static String stringDecrypt(String cipherString, int key) {
        try {
            int strLen = cipherString.length() / 2;
            char[] charArray = cipherString.toCharArray();
            byte[] byteArray = new byte[strLen];
            
            for (int i = 0; i < strLen; i++) {
                byteArray[i] = (byte) ((hexCharToInt(charArray[i * 2]) << 4) | hexCharToInt(charArray[i * 2 + 1]));
            }
            
            // With key 13 (0x0d), xorKey is 0x0d ^ 0x3a = 0x37.
            byte xorKey = (byte)(key ^ 0x3a);
            byteArray[0] = (byte)(byteArray[0] ^ 0xe);
            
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
     * A character missing from the lookup string gives -1.
     */
    private static int hexCharToInt(char c) {
        return "".indexOf(c);
    }
}
