/*
 * Shows an information list under a header card. Tapping an item opens a browser screen, and the
 * header icon offers a share chooser. The header texts and the shared text come from
 * FirstActivity.config, read when the view is set up. The list comes from FirstActivity.inform,
 * read each time lazyLoad runs.
 */
package com.app.taoapps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.adapter.InformListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentThreeBinding;
import com.app.taoapps.utils.Utils;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {
        // Any failure while building the list is only logged, which leaves the list without an
        // adapter. The cast and the browser launch in the click lambda run later, outside this
        // try.
        try {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            BaseAdapter adapter = new InformListAdapter(FirstActivity.inform);
            // The listener's second argument is passed on as the position, and its third is cast
            // to the item map.
            adapter.setOnItemClickListener((p1, p3, p2) -> {
                openBrowser(p1, (HashMap) p2, p3);
            });
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity activity) {

        // String.valueOf turns a missing config key into the text "null" instead of throwing.
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 10))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 10))));
        Utils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        binding.iconCard.setOnClickListener(v -> shareInfo(v));
        
    }
    
    
    /**
     * Static entry point that forwards to the private openBrowser of the given fragment.
     */
    public static void onItemClick(ThreeFragment fragment, View view, HashMap map, int i) {
        fragment.openBrowser(view, map, i);
    }

    /**
     * Starts BrowserActivity with one string extra copied from the item's map; a missing key gives
     * the text "null".
     */
    private void openBrowser(View view, HashMap map, int i) {
        Intent intent = new Intent(view.getContext(), com.app.taoapps.BrowserActivity.class);
        intent.putExtra(stringDecrypt("" , 10), String.valueOf(map.get(stringDecrypt("" , 10))));
        startActivity(intent);
    }
    
    
    /**
     * Builds an implicit intent with an action, a MIME type and one text extra. It is wrapped in a
     * chooser, so the user picks the receiving app each time.
     */
    public void shareInfo(View view) {
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("" , 10));
        intent.putExtra(stringDecrypt("" , 10), String.valueOf(FirstActivity.config.get(stringDecrypt("" , 10))));
        intent.setType(stringDecrypt("" , 10));
        startActivity(Intent.createChooser(intent, stringDecrypt("" , 10)));
    }
    
    
    // Decodes an encoded string constant.
    public static String stringDecrypt(String str, int key) {
        // Uses the same two-characters-per-byte decoding and XOR chain as the other fragments, but
        // with its own constants (0x3b for the key, 0x44 for the first byte), so encoded inputs
        // cannot be swapped between classes.
        try {
            final int length = str.length() / 2;
            final char[] charArray = str.toCharArray();
            final String sb = "";
            final byte[] array = new byte[length];
            for (int i = 0; i < length; i++) {
                final int index = i * 2;
                array[i] = (byte) (sb.indexOf(charArray[index + 1]) | sb.indexOf(charArray[index]) << 4);
            }
            byte b = (byte) (key ^ 0x3b);
            array[0] ^= 0x44;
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
