/*
 * Builds the home screen's tool list. Row 0 is a two-column grid of favourite tools taken from
 * MainActivity.list. Every other row shows chips for FirstActivity.hotTools, plus a card that
 * opens HomeTwoActivity. Chip clicks open a tool by the chip's text through ContextHelper.openTag,
 * and dispatchItemClick opens the saved name of a clicked favourite through
 * ContextHelper.openLink.
 */
package com.app.taoapps.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.activity.HomeTwoActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemHome1Binding;
import com.app.taoapps.databinding.ItemHome2Binding;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.utils.ContextHelper;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tool library of the home screen: first the favourite tools (MainActivity.list) as a grid, then
 * a card of tool chips that opens the whole catalogue. Every tool opens by name through ContextHelper.
 */
public class HomeOne1Adapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeOne1Adapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // Each position is its own view type, so rows never recycle into one another: row 0 uses
        // the favourites grid, and rows 1, 2 and onward all fall to the chip layout in
        // onCreateView.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemHome1Binding.class;
        }
        return ItemHome2Binding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> currentList) {
        if (viewType == 0) {
            ItemHome1Binding binding = (ItemHome1Binding) viewBinding;
            // The grid adapter is rebuilt on every bind over the shared MainActivity.list, so it
            // shows that list as it stands at bind time.
            BaseAdapter adapter = new StarButtonAdapter(MainActivity.list);
            adapter.setOnItemClickListener(new ActivityCallbackRouter(14, this));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            binding.recyclerView.setAdapter(adapter);
        } else {
            ItemHome2Binding binding = (ItemHome2Binding) viewBinding;
            // Clears the chips from an earlier bind so that binding again does not add a second
            // set.
            binding.group.removeAllViews();
            for (String name : FirstActivity.hotTools) {
                Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.chip, binding.group, false);
                chip.setText(name);
                // Reads the chip's text at click time, which is the name set just above.
                chip.setOnClickListener(v -> ContextHelper.openTag(context, String.valueOf(chip.getText())));
                binding.group.addView(chip);
            }
            binding.groupCard.setOnClickListener(v -> context.startActivity(new Intent(context, HomeTwoActivity.class)));
        }
    }

    /** A favourite tool was clicked: open it by its saved name. */
    public static void dispatchItemClick(HomeOne1Adapter adapter, View view, HashMap map, int position) {
        // The key comes from HomeThreeFragment.stringDecrypt; a map without that entry opens the
        // text "null".
        ContextHelper.openLink(adapter.context, String.valueOf(map.get(HomeThreeFragment.stringDecrypt("", 115))));
    }
}
