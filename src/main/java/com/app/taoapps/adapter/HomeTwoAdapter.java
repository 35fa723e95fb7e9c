/*
 * Binds the rows of a home list held as string-keyed maps. The last position gets a bottom layout
 * and every other position the regular item layout, but both are filled the same way: title,
 * subtitle, icon, a count and a group of tag chips. Each row's expanded or collapsed state lives
 * in SharedPreferences under a key taken from its map; binding reads that state, and tapping the
 * card flips both the views and the stored flag. Long-pressing a chip opens a confirmation dialog
 * that saves the tag into a JSON list in preferences and refreshes the static MainActivity.list.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LayoutAnimator;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.DialogPermissionBinding;
import com.app.taoapps.databinding.FragmentHomeTwoBinding;
import com.app.taoapps.databinding.ItemHomeTwoBinding;
import com.app.taoapps.databinding.ItemHomeTwoBottomBinding;
import com.app.taoapps.utils.ContextHelper;
import com.app.taoapps.utils.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    
    /**
     * Keeps the fragment's binding so the toggle methods can call the layout animator on the
     * fragment root.
     */
    public HomeTwoAdapter(FragmentHomeTwoBinding _binding, ArrayList<HashMap<String, Object>> _data) {
        super(_data);
        this.fragmentHomeTwoBinding = _binding;
    }
    
    FragmentHomeTwoBinding fragmentHomeTwoBinding;
    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // Each position is its own view type, so onCreateView and onBindView can spot the last row
        // by comparing viewType with getDataSize() - 1. With 5 items, only position 4 gets the
        // bottom layout.
        return position;
    }
    
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if(viewType == getDataSize() -1) {
            return ItemHomeTwoBottomBinding.class;
        } else {
            return ItemHomeTwoBinding.class;
        }
    }
    
    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> currentList) {
        if(viewType == getDataSize() -1) {
            final ItemHomeTwoBottomBinding binding1_bottom = (ItemHomeTwoBottomBinding) viewBinding;
            binding1_bottom.title.setText(String.valueOf(map.get(stringDecrypt("", 51))));
            binding1_bottom.subTitle.setText(String.valueOf(map.get(stringDecrypt("", 51))));
            // The map value must be a Drawable or null; any other type throws ClassCastException
            // here.
            binding1_bottom.icon.setImageDrawable((Drawable) map.get(stringDecrypt("", 51)));
            // Shows how many pieces the value splits into, followed by a suffix. A value that
            // splits into three pieces shows 3 and then the suffix, and a missing value becomes
            // "null", which is one piece.
            binding1_bottom.text.setText(String.valueOf(map.get(stringDecrypt("", 51))).split(stringDecrypt("", 51))
            .length+stringDecrypt("", 51));
            
            String[] tagsList = String.valueOf(map.get(stringDecrypt("", 51))).split(stringDecrypt("", 51));
            // Clearing first keeps a second bind of the same view from stacking another set of
            // chips.
            binding1_bottom.group.removeAllViews();
            for (String tag : tagsList) {
                // Inflated without attaching so the chip gets the group's layout params, then
                // added explicitly below. The cast requires context to be an Activity.
                Chip chipTag = (Chip) ((Activity)context).getLayoutInflater().inflate(R.layout.chip, binding1_bottom.group, false);
                chipTag.setText(tag);
                chipTag.setOnClickListener(v -> ContextHelper.openTag(context, String.valueOf(chipTag.getText())));
                // The dialog helper returns true, so the long press is consumed and no click
                // follows it.
                chipTag.setOnLongClickListener(v -> showBottomTagDialog(chipTag));
                binding1_bottom.group.addView(chipTag);
            }
            
            // Rows default to expanded, because a key never stored reads as true. The branch
            // writes the value back, so from then on it is stored.
            if((context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).getBoolean(String.valueOf(map.get(stringDecrypt("", 51))), true)) {
            
                binding1_bottom.groupCard.setVisibility(View.VISIBLE);
                binding1_bottom.text.setVisibility(View.VISIBLE);
                binding1_bottom.img.setVisibility(View.GONE);
                (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),true).apply();
            } else { 
                // Collapsed state: the chip card and the count hide and img shows instead, and
                // false is stored again.
                binding1_bottom.groupCard.setVisibility(View.GONE);
                binding1_bottom.text.setVisibility(View.GONE);
                binding1_bottom.img.setVisibility(View.VISIBLE);
                (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),false).apply();
            }
            
            // The tap flips the current view state and writes the new state to preferences.
            binding1_bottom.cardview.setOnClickListener(v -> toggleBottomCard(binding1_bottom, map, v));
            
        } else {
            // Regular rows repeat the bottom-row steps with ItemHomeTwoBinding and the item
            // variants of the dialog and toggle.
            final ItemHomeTwoBinding binding1 = (ItemHomeTwoBinding) viewBinding;
            binding1.title.setText(String.valueOf(map.get(stringDecrypt("", 51))));
            binding1.subTitle.setText(String.valueOf(map.get(stringDecrypt("", 51))));
            binding1.icon.setImageDrawable((Drawable) map.get(stringDecrypt("", 51)));
            binding1.text.setText(String.valueOf(map.get(stringDecrypt("", 51))).split(stringDecrypt("", 51))
            .length+stringDecrypt("", 51));
            
            String[] tagsList = String.valueOf(map.get(stringDecrypt("", 51))).split(stringDecrypt("", 51));
            binding1.group.removeAllViews();
            for (String tag : tagsList) {
                Chip chipTag = (Chip) ((Activity)context).getLayoutInflater().inflate(R.layout.chip, binding1.group, false);
                chipTag.setText(tag);
                chipTag.setOnClickListener(v -> ContextHelper.openTag(context, String.valueOf(chipTag.getText())));
                chipTag.setOnLongClickListener(v -> showItemTagDialog(chipTag));
                binding1.group.addView(chipTag);
            }
            
            if((context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).getBoolean(String.valueOf(map.get(stringDecrypt("", 51))), true)) {
            
                binding1.groupCard.setVisibility(View.VISIBLE);
                binding1.text.setVisibility(View.VISIBLE);
                binding1.img.setVisibility(View.GONE);
                (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),true).apply();
            } else { 
                binding1.groupCard.setVisibility(View.GONE);
                binding1.text.setVisibility(View.GONE);
                binding1.img.setVisibility(View.VISIBLE);
                (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),false).apply();
            }
            
            binding1.cardview.setOnClickListener(v -> toggleItemCard(binding1, map, v));
            
        }
    }
    private boolean showBottomTagDialog(Chip chip) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        // The window is read after show(), and requireNonNull throws if the dialog has none.
        dialog.show();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // The division runs first, so the width is 80% of the screen rounded down in steps of ten
        // pixels: 1080 gives 108 * 8 = 864, and 1085 also gives 864.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(attributes);
        binding.lottie.setAnimation(stringDecrypt("", 51));
        binding.title.setText(stringDecrypt("", 51));
        binding.subTitle.setText(stringDecrypt("", 51) + chip.getText() + stringDecrypt("", 51));
        binding.button1.setText(stringDecrypt("", 51));
        binding.button2.setText(stringDecrypt("", 51));
        binding.button1.setOnClickListener(v -> dialog.dismiss());
        // Confirm goes through saveBottomTag, which dismisses the dialog itself; cancel only
        // dismisses it.
        binding.button2.setOnClickListener(v -> saveBottomTag(dialog, chip));
        return true;
    }
    public void saveBottomTag(AlertDialog dialog, Chip chip) {
        dialog.dismiss();
        // Parses the saved tags as a JSON array of maps, using the given default string when
        // nothing is stored.
        ArrayList<HashMap<String, Object>> savedList = new Gson().fromJson(context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)
                .getString(stringDecrypt("", 51), stringDecrypt("", 51)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        // The duplicate test is a substring match on the printed list, so any saved entry whose
        // text contains the tag counts as already saved.
        if (String.valueOf(savedList).contains(String.valueOf(chip.getText()))) {
            Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
        } else {
            // After Utils.addToSavedList, the stored JSON is parsed again so that
            // MainActivity.list is rebuilt from what the preferences hold.
            Utils.addToSavedList(context, String.valueOf(chip.getText()));
            Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
            MainActivity.list = new Gson().fromJson(context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)
                    .getString(stringDecrypt("", 51), stringDecrypt("", 51)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        }
    }
    /**
     * Same dialog as showBottomTagDialog, but confirming saves through saveItemTag.
     */
    private boolean showItemTagDialog(Chip chip) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(attributes);
        binding.lottie.setAnimation(stringDecrypt("", 51));
        binding.title.setText(stringDecrypt("", 51));
        binding.subTitle.setText(stringDecrypt("", 51) + chip.getText() + stringDecrypt("", 51));
        binding.button1.setText(stringDecrypt("", 51));
        binding.button2.setText(stringDecrypt("", 51));
        binding.button1.setOnClickListener(v -> dialog.dismiss());
        binding.button2.setOnClickListener(v -> saveItemTag(dialog, chip));
        return true;
    }
    private void saveItemTag(AlertDialog dialog, Chip chip) {
        dialog.dismiss();
        ArrayList<HashMap<String, Object>> savedList = new Gson().fromJson(context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)
                .getString(stringDecrypt("", 51), stringDecrypt("", 51)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        if (String.valueOf(savedList).contains(String.valueOf(chip.getText()))) {
            Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
        } else {
            // New entries go to the top of the saved list
            HashMap<String, Object> entry = new HashMap<>();
            entry.put(stringDecrypt("", 51), String.valueOf(chip.getText()));
            // Index 0 puts the newest tag first. MainActivity.list then points at this same list
            // object before it is written back.
            savedList.add(0, entry);
            MainActivity.list = savedList;
            // apply() writes asynchronously, so the preference file may lag briefly behind the
            // in-memory list.
            context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE).edit()
                    .putString(stringDecrypt("", 51), new Gson().toJson(savedList)).apply();
            Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
        }
    }
    public void toggleItemCard(ItemHomeTwoBinding binding, HashMap map, View anchorView) {
        // Called on the fragment root, not the row, before any visibility changes.
        LayoutAnimator.animateNextChange(fragmentHomeTwoBinding.getRoot()); 

        // The current groupCard visibility decides the direction, so the toggle follows what is
        // shown even if the stored flag differs.
        if(binding.groupCard.getVisibility() == View.VISIBLE) {
            // groupCard was visible, we hide it
            binding.groupCard.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);
            binding.img.setVisibility(View.VISIBLE);
            
            // update preference
            (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),false).apply();
        } else {
            // groupCard was hidden, we show it
            binding.groupCard.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
            binding.img.setVisibility(View.GONE);
            
            // update preference
            (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),true).apply();
        }
    }
    /**
     * Same toggle as toggleItemCard, for the bottom row's binding type.
     */
    public void toggleBottomCard(ItemHomeTwoBottomBinding binding, HashMap map, View anchorView) {
        LayoutAnimator.animateNextChange(fragmentHomeTwoBinding.getRoot()); 

        if(binding.groupCard.getVisibility() == View.VISIBLE) {
            // groupCard was visible, we hide it
            binding.groupCard.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);
            binding.img.setVisibility(View.VISIBLE);
            
            // update preference
            (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),false).apply();
        } else {
            // groupCard was hidden, we show it
            binding.groupCard.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
            binding.img.setVisibility(View.GONE);
            
            // update preference
            (context.getSharedPreferences(stringDecrypt("", 51), Context.MODE_PRIVATE)).edit().putBoolean(String.valueOf(map.get(stringDecrypt("", 51))),true).apply();
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int high = "".indexOf(chars[index * 2]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[index * 2 + 1]) | high);
            }
            // Every call here passes 51, so the mask is 0x33 ^ 0x32 = 0x01. The first byte is
            // XORed with 0x59, and each later byte with the previous decoded byte and the mask.
            byte mask = (byte) (key ^ 0x32);
            byte current = (byte) (bytes[0] ^ 0x59);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            // Any failure, including an unknown charset name, is printed and returns the empty
            // string.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
