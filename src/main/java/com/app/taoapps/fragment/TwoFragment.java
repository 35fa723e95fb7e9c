/*
 * Builds a tabbed pager with one AppListFragment per entry of FirstActivity.lanzou and tints it
 * with the bar color. For entry a, urlLoad gathers that entry's prefixed string values. A Gson
 * round trip turns one nested value into a list of maps, and another value becomes the tab title
 * stored in titles at the same index as the page. All setup happens in onInitView, and lazyLoad
 * does nothing. The header icon opens the downloads screen; the search card is hidden, though its
 * click listener is still set.
 */
package com.app.taoapps.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.DownActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentTwoBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {
    /**
     * Tab titles in pager order; setTabTitle reads them by position, so they must be filled before
     * the mediator attaches.
     */
    private List<String> titles = new ArrayList<>();
    private LanZouViewPager2Adapter mAdapter;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding binding, FragmentActivity activity) {

        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 39))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 39))));
        Utils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        ArrayList<Fragment> mFragments = new ArrayList<>();
        
        int color = BaseActivity.getBarColor(context);
        // getBarColor yields a color resource id, which is resolved against the current theme and
        // applied to both the app bar and the drawer.
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        
        // A NullPointerException, such as from a missing lanzou list, skips the rest of this
        // block, so no adapter or tabs get attached.
        try {
            for (int a = 0; a < FirstActivity.lanzou.size(); a++) {
                var version = urlLoad(FirstActivity.lanzou.get(a));
                // Serializing the nested value and parsing it back converts whatever Gson produced
                // for it into an ArrayList of HashMaps for the page.
                mFragments.add(new AppListFragment(version, a, new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(a).get(stringDecrypt("" , 39))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType())
                        ));
                titles.add(String.valueOf(FirstActivity.lanzou.get(a).get(stringDecrypt("" , 39))));
            }
            mAdapter = new LanZouViewPager2Adapter(context, mFragments);
            binding.viewpager.setAdapter(mAdapter);
            // Keeps three pages on each side of the current one alive, so switching between nearby
            // tabs does not recreate them.
            binding.viewpager.setOffscreenPageLimit(3);
            // attach links each tab to its page and asks setTabTitle for each label; titles is
            // already complete at this point.
            new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> setTabTitle(tab, position)).attach();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        binding.iconCard.setOnClickListener(v -> openDownloadsPage(v));
        // 8 is View.GONE, so the search card is hidden and takes no space in the layout.
        binding.searchCard.setVisibility(8);
        binding.searchCard.setOnClickListener(v -> openSearchPage(v));
        
    }
    
    
    // Values of all entries whose key starts with a fixed prefix.
    private String[] urlLoad(HashMap<String , Object> stringObjectHashMap) {
        // Both branches collect the values whose keys start with the prefix. HashMap iteration
        // order is unspecified, so the array order need not follow any key order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Stream.toList is used only on API 34 and up. The values are stored into the String
            // array as they are, so a non-String value throws ArrayStoreException.
            return stringObjectHashMap.entrySet().stream().filter(s -> s.getKey().startsWith(stringDecrypt("" , 39))).map(Map.Entry::getValue).toList().toArray(new String[0]);
        } else {
            var versions = new ArrayList<String>();
            stringObjectHashMap.keySet().forEach(s -> {
                if (s.startsWith(stringDecrypt("" , 39))) {
                    // This branch converts each value with toString, so non-String values are kept
                    // as text.
                    versions.add(stringObjectHashMap.getOrDefault(s, "").toString());
                }
            });return versions.toArray(new String[0]);
        }
    }
    
    
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
    
    
    private void openSearchPage(View v) {
        Intent intent = new Intent(context, com.app.taoapps.SearchAppActivity.class);
        startActivity(intent);
    }
    
    
    public void openDownloadsPage(View v) {
        Intent dl = new Intent(context, DownActivity.class);
        startActivity(dl);
    }
    
    
    // Decodes an encoded string constant.
    public static String stringDecrypt(String str, int key) {
        // Decodes like the other fragments' copies but with its own key and first-byte constants,
        // so its encoded inputs belong to this class alone.
        try {
            final int length = str.length() / 2;
            final char[] charArray = str.toCharArray();
            final String sb = "";
            final byte[] array = new byte[length];
            for (int i = 0; i < length; i++) {
                final int index = i * 2;
                array[i] = (byte) (sb.indexOf(charArray[index + 1]) | sb.indexOf(charArray[index]) << 4);
            }
            byte b = (byte) (key ^ 0x7c);
            array[0] ^= 0x17;
            byte b2 = array[0];
            for (int j = 1; j < length; j++) {
                b2 ^= array[j] ^ b;
                array[j] = b2;
            }
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
