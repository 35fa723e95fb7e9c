/*
 * Builds a tabbed playlist browser when the fragment is lazily shown. getRcmTagList opens the
 * loading dialog and requests a tag list. Its callback creates one PlayListFragment per tag entry
 * and passes each one the entry's value in its arguments. These fragments back a ViewPager2 that
 * cannot be swiped, and a vertical button list switches pages and keeps its selection in step with
 * the pager. Two static helpers decode hex text with the same chained XOR steps, using this
 * class's own keys.
 */
package com.app.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentPlaylistAllBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {

    /**
     * The callback fills this in reply order, so fragment i belongs to button position i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title per fragment, in the same order.
     */
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding viewBinding, FragmentActivity requireActivity) {

    }

    public void getRcmTagList() {
        Utils.showLoadingDialog(context);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 6);
        httpRequest.addHeader(stringDecrypt("", 6), WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest.execute().setCallback(new BodyReader(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                // Closed before parsing, so the dialog goes away even if parsing throws.
                Utils.dialog.dismiss();
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The entry list is read from element index 1 of the top-level array, so the
                    // reply must contain at least two elements.
                    ArrayList<HashMap<String, Object>> arr = new Gson().fromJson(new Gson().toJson(hashMap.get(stringDecrypt2(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> playListPageVos = new Gson().fromJson(new Gson().toJson(arr.get(1).get(stringDecrypt2(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    for (int i = 0; i < playListPageVos.size(); i++) {
                        Bundle bundle = new Bundle();
                        // String.valueOf turns a missing value into the text "null" instead of
                        // failing. Gson reads JSON numbers here as doubles, so 5 arrives as "5.0".
                        bundle.putString(stringDecrypt2(""), String.valueOf(playListPageVos.get(i).get(stringDecrypt2(""))));
                        Fragment fragment = new PlayListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        strings.add(String.valueOf(playListPageVos.get(i).get(stringDecrypt2(""))));
                    }
                    LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter(requireActivity(), fragments);
                    // Keeps up to three pages on each side of the current page alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(adapter);
                    // Swiping is turned off, so pages change only through the button list.
                    binding.viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter mvAdapter = new MovieButtonAdapter(playListPageVos);
                    // A button's position is used directly as the page index; this works because
                    // the pages and the buttons come from the same list.
                    mvAdapter.setOnItemClickListener((view, position, item) -> {
                        binding.viewPager.setCurrentItem(position, true);
                        mvAdapter.setSelection(position);
                    });
                    // Selects the first button to match the pager's starting page 0.
                    mvAdapter.setSelection(0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(layoutManager);
                    binding.flRv.setAdapter(mvAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(Exception e) {
                Utils.dialog.dismiss();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The loading dialog is opened inside getRcmTagList rather than here.
        getRcmTagList();
    }


    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    public static String stringDecrypt(String str, int key) {
        try {
            int l = str.length() / 2;
            char ch[] = str.toCharArray();
            byte[] data = new byte[l];
            for (int i = 0; i < l; i++) {
                int high = ("").indexOf(ch[i * 2]) << 4;
                int low = ("").indexOf(ch[i * 2 + 1]);
                int value = high | low;
                data[i] = (byte) value;
            }
            // The argument is XORed with 0x2b; for example, 6 becomes 0x2d.
            key = key ^ 0x2b;
            // The first byte uses a fixed mask because it has no earlier byte to chain with.
            data[0] = (byte) (data[0] ^ 4);
            for (int i = 1; i < data.length; i++) {
                // Each byte is XORed with the previous byte, already decoded in place, and with
                // the key.
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            // Any failure, including empty input making data[0] out of range, is printed and an
            // empty string is returned.
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String stringDecrypt2(String str) {
        try {
            // A fixed key takes the place of the derived one used in stringDecrypt.
            int key = 65;
            int l = str.length() / 2;
            char ch[] = str.toCharArray();
            byte[] data = new byte[l];
            for (int i = 0; i < l; i++) {
                int high = ("").indexOf(ch[i * 2]) << 4;
                int low = ("").indexOf(ch[i * 2 + 1]);
                int value = high | low;
                data[i] = (byte) value;
            }
            // The first-byte mask differs from stringDecrypt's; the later bytes follow the same
            // chaining.
            data[0] = (byte) (data[0] ^ 42);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
