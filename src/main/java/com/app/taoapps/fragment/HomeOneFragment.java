/*
 * Builds the first home tab from data FirstActivity has already loaded: a banner filled from the
 * hot-tools list, a row of chips made from one configuration entry, and a fixed four-item grid
 * whose entries each carry an icon drawable. Listener objects are built with this fragment, and
 * the static call* methods give other classes access to the private dispatch methods that choose
 * what a click does. Every map key and every compared value comes from stringDecrypt, so changing
 * a key means changing the encoded literal passed to it.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.SharedListener;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.movie.activity.MovieActivity;
import com.app.music.activity.MusicActivity;
import com.app.taoapps.DialogClickListener3;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.adapter.BannerAdapter;
import com.app.taoapps.adapter.HomeOneAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentHomeOneBinding;
import com.app.taoapps.utils.BannerItem;
import com.app.taoapps.utils.ContextHelper;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {
    /**
     * Both fields copy FirstActivity's static references when the fragment is constructed, so
     * those lists must be filled before then; hotTools being null would make the banner loop
     * throw, and a later reassignment of the static fields is not seen here.
     */
    public HashMap<String, Object> config = FirstActivity.config1;
    public ArrayList<HashMap<String, Object>> hotTools = FirstActivity.hotTools1;
    /**
     * Backing list for the grid adapter; it is only appended to, so each call of onInitView on the
     * same instance adds four more entries.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError", "ResourceAsColor"})
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding baseViewBinding, FragmentActivity requireActivity) {
        ArrayList<BannerItem> bannerItemArrayList = new ArrayList<>();
        // One BannerItem per hot-tools map; each field goes through String.valueOf, so a missing
        // key yields the text "null" rather than a null field.
        for (int _repeat17 = 0; _repeat17 < ((int)(hotTools.size())); _repeat17++) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imageUrl = String.valueOf(hotTools.get((int)_repeat17).get(stringDecrypt("", 72)));
            bannerItem.title = String.valueOf(hotTools.get((int)_repeat17).get(stringDecrypt("", 72)));
            bannerItem.url = String.valueOf(hotTools.get((int)_repeat17).get(stringDecrypt("", 72)));
            bannerItem.type = String.valueOf(hotTools.get((int)_repeat17).get(stringDecrypt("", 72)));
            bannerItemArrayList.add(bannerItem);
            baseViewBinding.banner.setAdapter(new BannerAdapter()).create(bannerItemArrayList);
        }
        // Round-tripping the category value through Gson (toJson, then fromJson with a TypeToken)
        // turns whatever untyped structure the config holds into a typed list of maps; if the key
        // is absent, toJson gives "null", fromJson returns null and the loop below throws.
        ArrayList<HashMap<String, Object>> newCategories = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        for (final HashMap<String, Object> value : newCategories) {
            // Inflated with attachToRoot false and then added explicitly, so the group receives
            // each chip once; the listener is given both the category map and the chip so a click
            // can read either.
            final Chip chip = (Chip) context.getLayoutInflater().inflate(R.layout.item_filter, baseViewBinding.group , false);
            chip.setText(String.valueOf(value.get(stringDecrypt("", 72))));
            chip.setChipIconVisible(true);
            chip.setOnClickListener(new DialogClickListener3(this, value, chip, 8));
            baseViewBinding.group.addView(chip);
        }
        // Four fixed grid entries, each holding two string values and one icon drawable, added to
        // listmap in this order.
        HashMap<String, Object> itemMap = new HashMap<String, Object>();
        itemMap.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.rectangle_music));
        listmap.add(itemMap);
        HashMap<String, Object> itemMap1 = new HashMap<String, Object>();
        itemMap1.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap1.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap1.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.rectangle_shortvideo));
        listmap.add(itemMap1);
        HashMap<String, Object> itemMap2 = new HashMap<String, Object>();
        itemMap2.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap2.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap2.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.rectangle_joke));
        listmap.add(itemMap2);
        HashMap<String, Object> itemMap3 = new HashMap<String, Object>();
        itemMap3.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap3.put(stringDecrypt("", 72), stringDecrypt("", 72));
        itemMap3.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.rectangle_movie));
        listmap.add(itemMap3);
        BaseAdapter adapter = new HomeOneAdapter(listmap);
        adapter.setOnItemClickListener(new SharedListener(15, this));
        // A cache of 999 views is far above the four entries, so every built item view stays
        // cached instead of being rebound on scroll.
        baseViewBinding.recyclerView.setItemViewCacheSize(999);
        baseViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Compares one field of the category map with two decoded values: the first opens the chip's
     * own label text as a link, the second fires an implicit Intent; when neither matches the
     * click does nothing.
     */
    private void dispatchChipClick(HashMap v, Chip chip, View viewData) {
                        if (String.valueOf(v.get(stringDecrypt("", 72))).equals(stringDecrypt("", 72))) {
                            ContextHelper.openLink(context, String.valueOf(chip.getText()));
                        } else if (String.valueOf(v.get(stringDecrypt("", 72))).equals(stringDecrypt("", 72))) {
                            // On click here Intent
                            try {
                                // The action and the data URI both come from decoded keys on the
                                // map; if no app can handle the intent, startActivity throws and
                                // the catch only logs it, so the tap is silently ignored.
                                Intent intent = new Intent();
                                intent.setAction(stringDecrypt("", 72));
                                intent.setData(Uri.parse(String.valueOf(v.get(stringDecrypt(
                                "", 72)))));
                                context.startActivity(intent);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                
    }

    /**
     * Reads one field of the tapped grid entry and tests it against four decoded values as
     * separate ifs, not else-if, so every branch whose value matches runs; the third branch opens
     * the compared string itself as a link rather than a URL taken from the map.
     */
    private void dispatchItemClick(View v, HashMap map, int position) {
                        String s = String.valueOf(map.get(stringDecrypt("", 72)));
                        
                        if (s.equals(stringDecrypt("", 72))) {
                            startActivity( new Intent(context,MusicActivity.class) );
                        }
                        
                        
                        if (s.equals(stringDecrypt("", 72))) {
                            startActivity( new Intent(context,ShortVideoActivity.class) );
                        }
                        
                        if (s.equals(stringDecrypt("", 72))) {
                            ContextHelper.openLink(context, s);
                        }
                        
                        if (s.equals(stringDecrypt("", 72))) {
                            startActivity(new Intent(context, MovieActivity.class));
                            
                        }
                
    }

    // Decodes an obfuscated string: character pairs give bytes, which are then unchained by XOR.
    public static String stringDecrypt(String s, int n2) {
        // Any exception inside is logged and turned into an empty result, so callers never see
        // one.
        try {
            // Two input characters make one byte; an odd trailing character is dropped by the
            // integer division.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                // The first character of a pair supplies the high four bits and the second the low
                // four, each taken as its position in the lookup string.
                int high = "".indexOf(chars[j * 2]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[j * 2 + 1]) | high);
            }
            // For the calls here, n2 = 72 (0x48), giving mask 0x48 ^ 0x70 = 0x38.
            byte mask = (byte) (n2 ^ 0x70);
            // Only the first byte is unmasked with the fixed 0x7c; each later byte is XORed with
            // the previous decoded byte and the mask, e.g. raw 0x10, 0x20 with mask 0x38 give 0x10
            // ^ 0x7c = 0x6c, then 0x6c ^ 0x20 ^ 0x38 = 0x74.
            byte previous = (byte) (bytes[0] ^ 0x7c);
            bytes[0] = previous;
            for (int j = 1; j < length; j++) {
                previous = (byte) (previous ^ bytes[j] ^ mask);
                bytes[j] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridges that forward to the private dispatch methods and add no logic of their own.
     */
    public static void callDispatchItemClick(HomeOneFragment fragment, View view, HashMap map, int position) {
        fragment.dispatchItemClick(view, map, position);
    }

    public static void callDispatchChipClick(HomeOneFragment fragment, HashMap map, Chip chip, View view) {
        fragment.dispatchChipClick(map, chip, view);
    }

}
