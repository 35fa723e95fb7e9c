/*
 * Binds each map of the media hub's list to one card layout showing a title, a subtitle and an
 * icon drawable. Every row has view type 0, so all cards share one layout and recycle into each
 * other.
 */
package com.app.taoapps.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemHomeOneBinding;
import com.app.taoapps.fragment.HomeOneFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** The cards of the media hub: each shows its title, subtitle and picture. */
public class HomeOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeOneAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> currentList) {
        ItemHomeOneBinding binding = (ItemHomeOneBinding) viewBinding;
        // All three reads use the key from HomeOneFragment.stringDecrypt with the same arguments;
        // a missing text entry is shown as "null".
        binding.name.setText(String.valueOf(map.get(HomeOneFragment.stringDecrypt("", 72))));
        binding.content.setText(String.valueOf(map.get(HomeOneFragment.stringDecrypt("", 72))));
        // The entry must be a Drawable or null; any other type throws ClassCastException.
        binding.icon.setImageDrawable((Drawable) map.get(HomeOneFragment.stringDecrypt("", 72)));
    }
}
