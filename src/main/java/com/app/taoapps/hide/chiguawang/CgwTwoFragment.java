/*
 * Builds a tabbed pager from a JSON string passed in the fragment arguments. The array's second
 * element holds a nested array, and its first four entries each become a CgwOneListFragment tab
 * with its own JSON argument and title. A TabLayoutMediator links the tab strip to the ViewPager2
 * so that the titles follow the pages. lazyLoad is empty, so all setup happens in onInitView.
 */
package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentCgwOneBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwTwoFragment extends BaseFragment<FragmentCgwOneBinding> {
    int ye = 1;
    /**
     * Raw JSON from the arguments; it stays null when no arguments were set.
     */
    private String data;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentCgwOneBinding binding, FragmentActivity activity) {
        if (getArguments() != null) {
            data = getArguments().getString(stringDecrypt("", 27));
        }
        listmap = new Gson().fromJson(data, new CgwTwoFragment$1().getType());
        // Reads index 1, so the outer array needs at least two entries; a shorter array throws an
        // IndexOutOfBoundsException, which is not caught here.
        listmap = new Gson().fromJson(new Gson().toJson(listmap.get(1).get(stringDecrypt("", 27))), new CgwTwoFragment$2().getType());
        // Exactly four tabs are built, so the nested list needs at least four entries, and any
        // further entries are ignored.
        for (int i = 0; i < 4; i++) {
            Bundle bundle = new Bundle();
            // Each tab gets its entry's value serialized back to JSON as its only argument.
            bundle.putString(stringDecrypt("", 27), new Gson().toJson(listmap.get(i).get(stringDecrypt("", 27))));
            Fragment fragment = new CgwOneListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // Titles are added in the same order as the fragments, so the mediator's position
            // picks the matching label.
            strings.add(String.valueOf(listmap.get(i).get(stringDecrypt("", 27))));
        }
        LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter(context, fragments);
        // With four pages, a limit of 3 keeps every other page alive next to the current one.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);

        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(strings.get(position))).attach();
    }

    @Override
    public void lazyLoad() {

    }

    // Decodes a hex string and undoes its chained XOR, keyed by the given number
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With i = 27 the key is 0x1B ^ 0x6B = 0x70; the first byte is XORed with 0x66.
            byte key = (byte) (i ^ 0x6b);
            byte last = (byte) (bytes[0] ^ 0x66);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
