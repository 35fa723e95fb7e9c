/*
 * Shows each channel group as a title above a nested list of buttons. Every position has its own
 * view type, so a row's views are not reused for another position. onBindView converts the group's
 * button data into a list of maps with a Gson round trip and wraps it in a new ButtonAdapter. That
 * adapter's item clicks go to handleItemClick, which dispatchItemClick also reaches.
 */
package com.app.taoapps.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> items) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIptvBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder,
            HashMap<String, Object> items,
            int position,
            int viewType,
            ArrayList<HashMap<String,Object>> list) {
        // Cast the ViewBinding to the specific binding class
        ItemIptvBinding binding = (ItemIptvBinding) holder;

        binding.title.setText(String.valueOf(items.get(stringDecrypt("", 69))));
        // Writing the stored value to JSON and reading it back gives an ArrayList of HashMaps,
        // whatever list or map types it held before. Gson reads untyped JSON numbers as Double, so
        // a stored 1 comes back as 1.0. A missing entry is written as "null" and read back as
        // null.
        ArrayList<HashMap<String, Object>> buttons = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(items.get(stringDecrypt("", 69))), new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        
        // A new ButtonAdapter is built on every bind, so nested adapter state does not carry over
        // from an earlier bind.
        BaseAdapter<HashMap<String, Object>> adapter = new com.app.taoapps.adapter.ButtonAdapter(buttons);
        // The listener's item is cast back to a map, since the nested adapter holds only the maps
        // built above.
        adapter.setOnItemClickListener((view, pos, item) -> {handleItemClick(view, (HashMap<String, Object>) item, pos);});
        // Keeps up to 999 off-screen button views cached in the nested list instead of rebinding
        // them.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(adapter);
    }

    private static void handleItemClick(View view, HashMap<String, Object> item, int position) {
        // Clicks on the channel buttons do nothing here
    }

    /**
     * Public entry that lets outside code run the same handling as a click on a nested button.
     */
    public static void dispatchItemClick(View view, HashMap<String, Object> item, int position) {
        handleItemClick(view, item, position);
    }

    public IptvAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    /**
     * Decodes hex pairs into bytes, then XORs byte 0 with 0x0a and each later byte with its
     * decoded predecessor and xorKey. Any exception prints a trace and returns an empty string.
     */
    public static String stringDecrypt(String cipherString, int key) {
        try {
            int strLen = cipherString.length() / 2;
            char[] charArray = cipherString.toCharArray();
            byte[] byteArray = new byte[strLen];
            
            for (int i = 0; i < strLen; i++) {
                byteArray[i] = (byte) ((hexCharToInt(charArray[i * 2]) << 4) | hexCharToInt(charArray[i * 2 + 1]));
            }
            
            // With key 69 (0x45), xorKey is 0x45 ^ 0x72 = 0x37.
            byte xorKey = (byte)(key ^ 0x72);
            byteArray[0] = (byte)(byteArray[0] ^ 0xa);
            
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
     * Gives -1 for a character that is not in the lookup string.
     */
    private static int hexCharToInt(char c) {
        return "".indexOf(c);
    }
}
