/*
 * Shows icon rows, each with a title and an SVG picture parsed from markup stored in the row's
 * map. BaseAdapter inflates ItemIconBinding for the single view type and calls onBindView for each
 * row. The map keys come from stringDecrypt on every bind, and this copy of stringDecrypt uses its
 * own pair of XOR constants.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> items) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder,
            HashMap<String, Object> items,
            int position,
            int viewType,
            ArrayList<HashMap<String,Object>> list) {
        // Cast the ViewBinding to the specific binding class
        ItemIconBinding binding = (ItemIconBinding) holder;

        binding.title.setText(String.valueOf(items.get(stringDecrypt("", 72))));
        // A parse failure is caught and printed, and setSVG is skipped, so the image view is left
        // unchanged for this bind.
        try {
            SVG svg = SVG.getFromString(String.valueOf(items.get(stringDecrypt("", 72))));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        
        
    }

    public IconAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    /**
     * Builds bytes from hex pairs, then unwinds an XOR chain. Byte 0 is XORed with 0x2e, and byte
     * j is XORed with the already decoded byte j-1 and xorKey. Any exception is printed and
     * returns an empty string.
     */
    public static String stringDecrypt(String cipherString, int key) {
        try {
            int strLen = cipherString.length() / 2;
            char[] charArray = cipherString.toCharArray();
            byte[] byteArray = new byte[strLen];
            
            for (int i = 0; i < strLen; i++) {
                byteArray[i] = (byte) ((hexCharToInt(charArray[i * 2]) << 4) | hexCharToInt(charArray[i * 2 + 1]));
            }
            
            // With key 72 (0x48), xorKey is 0x48 ^ 0x52 = 0x1a.
            byte xorKey = (byte)(key ^ 0x52);
            byteArray[0] = (byte)(byteArray[0] ^ 0x2e);
            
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
