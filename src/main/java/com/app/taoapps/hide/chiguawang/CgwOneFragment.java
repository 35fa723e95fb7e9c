/*
 * Builds a tabbed pager from a JSON list passed in the fragment arguments. onInitView parses that
 * list, takes its second entry, and parses a nested list from it. It then turns the first four
 * entries of the nested list into CgwOneListFragment pages and tab titles. The fragments and
 * strings lists are filled in step, so page i and title i come from the same entry, and the tab
 * mediator reads titles by that index. The nested list must hold at least four entries.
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

public class CgwOneFragment extends BaseFragment<FragmentCgwOneBinding> {
    int pageIndex = 1;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String data;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentCgwOneBinding binding, FragmentActivity activity) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(stringDecrypt("", 86));
        }
        // With no arguments, data stays null, Gson returns null, and the next line throws; the
        // parsed list also needs at least two entries for get(1).
        listmap = new Gson().fromJson(data, new CgwOneFragment$1().getType());
        // Gson gives the nested value as plain Objects, so it is written back to JSON and read
        // again with a typed token.
        listmap = new Gson().fromJson(new Gson().toJson(listmap.get(1).get(stringDecrypt("", 86))), new CgwOneFragment$2().getType());
        for (int i = 0; i < 4; i++) {
            Bundle args1 = new Bundle();
            // Each page receives its own entry's field as a JSON string, which it has to parse
            // itself.
            args1.putString(stringDecrypt("", 86), new Gson().toJson(listmap.get(i).get(stringDecrypt("", 86))));
            Fragment fragment1 = new CgwOneListFragment();
            fragment1.setArguments(args1);
            fragments.add(fragment1);
            // String.valueOf turns a missing field into the title null instead of throwing.
            strings.add(String.valueOf(listmap.get(i).get(stringDecrypt("", 86))));
        }
        LanZouViewPager2Adapter viewPager2Adapter = new LanZouViewPager2Adapter(context, fragments);
        // A limit of 3 on each side covers every other page of the four, so all pages stay created
        // whichever one is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // The title lambda indexes strings by tab position, so strings must match fragments in
        // length and order.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(strings.get(position))).attach();
    }

    /**
     * Nothing is deferred here; all loading happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encryptedString, final int key) {
        try {
            // Integer division drops an odd trailing character.
            int len = encryptedString.length() / 2;
            byte[] bytes = new byte[len];
            char[] array = encryptedString.toCharArray();
            for (int i = 0; i < len; ++i) {
                final int index = i * 2;
                // Two characters make one byte: the first gives the high four bits and the second
                // the low four, each from its index in the lookup string.
                bytes[i] = (byte)("".indexOf(array[index]) << 4 | "".indexOf(array[index + 1]));
            }
            // The first byte is unchained and uses only its own constant.
            byte previousByte = (byte)(bytes[0] ^ 0x36);
            bytes[0] = previousByte;
            for (int j = 1; j < len; ++j) {
                final byte currentByte = bytes[j];
                // Worked example: inputs 0x10 and 0x20 give a first output of 0x10 ^ 0x36 = 0x26,
                // then 0x26 ^ 0x20 ^ (key ^ 0x7C), so bytes must be decoded in order.
                bytes[j] = (byte)(previousByte ^ currentByte ^ (byte)(key ^ 0x7C));
                previousByte = bytes[j];
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            // Any failure ends here with the fallback return, for example input shorter than two
            // characters leaving bytes[0] out of range or an unknown charset name.
            ex.printStackTrace();
            return "";
        }
    }
}
