/*
 * Binds each row of a section list. A row shows a title, a button that opens XjListActivity for
 * that section, and a two-column grid of the section's items, built from a list nested in the
 * row's map. Tapping a grid item opens XjPlayerActivity with fields copied from that item.
 */
package com.app.taoapps.hide.xiangjiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemXjTwoBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class XjTwoListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public XjTwoListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * Same pair-to-byte conversion as the fragment's stringDecrypt, but with its own first-byte
     * constant and a chain key of key XOR 9. The 84 used in this class gives 93.
     */
    public static String stringDecrypt(String text, int key) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            int index;
            for(index = 0; index < length; ++index) {
                bytes[index] = ((byte)("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1])));
            }

            bytes[0] ^= 0x7e;
            for(index = 1; index < length; ++index) {
                bytes[index] = ((byte)(bytes[index] ^ bytes[index - 1] ^ (key ^ 9)));
            }

            return new String(bytes, "");
        }
        catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The tapped entry is read from the nested list by index i, not from map, so i must be a valid
     * position in listmap1.
     */
    public void onItemClick(ArrayList listmap1, View view, HashMap map, int i) {
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 84),
                String.valueOf(((HashMap<String,Object>)listmap1.get(i)).get(stringDecrypt("", 84))));
        intent.putExtra(stringDecrypt("", 84),
                String.valueOf(((HashMap<String,Object>)listmap1.get(i)).get(stringDecrypt("", 84))));
        // The third extra is the boolean false, not a string.
        intent.putExtra(stringDecrypt("", 84), false);
        intent.setClass(context, XjPlayerActivity.class);
        context.startActivity(intent);
    }
    private void onGoClick(HashMap map, View view) {
        Intent intent = new Intent(context, XjListActivity.class);
        // Each extra is copied from the section map as text; String.valueOf turns a missing value
        // into "null".
        intent.putExtra(stringDecrypt("", 84),String.valueOf(map.get(stringDecrypt("", 84))));
        intent.putExtra(stringDecrypt("", 84),String.valueOf(map.get(stringDecrypt("", 84))));
        intent.putExtra(stringDecrypt("", 84),String.valueOf(map.get(stringDecrypt("", 84))));
        context.startActivity(intent);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemXjTwoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row uses one layout, so the type is always 0.
        return 0;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemXjTwoBinding bind = (ItemXjTwoBinding) binding;
        // Gson leaves the nested list as generic objects, so it is written back to JSON and read
        // again as a list of maps.
        ArrayList<HashMap<String, Object>> listmap1 = new Gson().fromJson(new Gson().toJson(item.get(stringDecrypt("", 84))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        bind.title.setText(String.valueOf(item.get(stringDecrypt("", 84))));
        bind.go.setOnClickListener(view -> onGoClick(item, view));
        // A new inner adapter and grid layout manager are made on every bind. The click lambda
        // captures this row's list, so a tap always refers to the row currently bound.
        BaseAdapter adapter = new XjOneListAdapter(listmap1);
        adapter.setOnItemClickListener((view, POSITION, item1) -> {
            onItemClick(listmap1, view, (HashMap) item1, POSITION);
        });
        bind.rv.setLayoutManager(new GridLayoutManager(context,2));
        bind.rv.setAdapter(adapter);
    }
}
