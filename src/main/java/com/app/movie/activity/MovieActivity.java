/*
 * Hosts a tabbed movie browser and a search panel over it. initActivity builds one MovieFragment
 * per entry of titles for the viewPager and its tab strip. It then fills titles2 from
 * FirstActivity.config1 and shows each entry as a button in flRv. search rebuilds fragments2 as
 * MovieSearchFragment pages in the separate viewpager, and the static handlers act on the activity
 * passed to them. The adapter and both title lists are filled in initActivity, so search and the
 * click handlers rely on it having run first.
 */
package com.app.movie.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LayoutAnimator;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMovieBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    /**
     * Left empty here; the button data actually shown is listmap2.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Search result pages, rebuilt on every accepted search; index i matches button i in listmap2
     * and entry i in titles2.
     */
    private List<Fragment> fragments2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();

    private MovieButtonAdapter adapter;
    /**
     * super is deliberately not called, so back first collapses an open search view and only
     * otherwise closes the activity.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (binding.searchView.isShowing()){
            binding.searchView.hide();
        }
        else {
            finish();
        }

    }
    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // 沉浸式栏设置，非夜间模式时传 true
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Dark icons are used unless uiMode is exactly night plus normal type; for example night
        // mode gives 0x20 | 0x01 = 0x21, which makes this false.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!= (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!= (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();

        titles.add(stringDecrypt("",44));
        titles.add(stringDecrypt("",44));
        titles.add(stringDecrypt("",44));
        titles.add(stringDecrypt("",44));
        titles.add(stringDecrypt("",44));
        titles.add(stringDecrypt("",44));


        // Each title string supplies both the fragment's argument, taken from a slice of it, and
        // the tab label built in the mediator below.
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString(
                    stringDecrypt("",44),
                    Utils.extractBetween(titles.get(i),stringDecrypt("",44),("")));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        LanZouViewPager2Adapter fragmentStateAdapter = new LanZouViewPager2Adapter(this, fragments);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when revisited.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> {
            tab.setText(Utils.extractBetween(titles.get(position),"",stringDecrypt("",44)));
        }).attach();

        // The config value is serialised back to JSON and re-parsed so that whatever object it
        // holds becomes an ArrayList of String.
        String str = new Gson().toJson(FirstActivity.config1.get(stringDecrypt("",44)));
        Gson decoder = new Gson();
        ArrayList<String> list = decoder.fromJson(str, new TypeToken<ArrayList<String>>(){}.getType());
        String[] listArr = list.toArray(new String[0]);
        titles2.addAll(Arrays.asList(listArr));

        for (int i = 0; i < titles2.size(); i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(stringDecrypt("",44),Utils.extractBetween(titles2.get(i),"",stringDecrypt("",44)));
            listmap2.add(hashMap);
        }

        adapter = new MovieButtonAdapter(listmap2);

        // Selection starts on the first button to match page 0 of any later search.
        adapter.setOnItemClickListener(new ActivityCallbackRouter(0, MovieActivity.this));

        adapter.setSelection(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        LayoutAnimator.animateNextChange(binding.getRoot());

        binding.flRv.setLayoutManager(layoutManager);

        binding.flRv.setAdapter(adapter);

        binding.searchView.getEditText().setOnEditorActionListener(new MovieEditorActionListener(MovieActivity.this, 0));

        // Every transition of the search view, opening or closing, hides the button list and
        // result pager; search shows them again.
        binding.searchView.addTransitionListener((searchView, previousState, newState) -> {
            binding.flRv.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        });


    }

    /**
     * Produces the same tab label as the mediator lambda in initActivity, for a caller that holds
     * only the activity.
     */
    public static void configureTab(MovieActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(Utils.extractBetween(activity.titles.get(position), "", stringDecrypt("", 44)));
    }

    /**
     * Keeps the highlighted button and the visible result page at the same index.
     */
    public static void handleItemClick(MovieActivity activity, View itemView, HashMap item, int position) { 
        activity.adapter.setSelection(position); 
        activity.binding.viewpager.setCurrentItem(position); 
    }
    /**
     * Returning false leaves the editor action unconsumed, so default handling still follows the
     * search.
     */
    public static boolean handleEditorAction(MovieActivity activity, TextView v, int actionId, KeyEvent event) {
        String text = String.valueOf(v.getText());
        activity.search(text);
        return false;
    }

    /**
     * Empty text only shows a toast; when Utils.hasEmulatorInterface reports true, nothing happens
     * at all.
     */
    private void search(String keywords) {
        if (!TextUtils.isEmpty(keywords)){
            boolean hasEmulatorInterface = Utils.hasEmulatorInterface();
            if (!hasEmulatorInterface){
                Utils.hideKeyboard(context, binding.searchView.getEditText());
                adapter.setSelection(0);
                // The pager is detached before fragments2 is cleared and refilled, so the old
                // result pages are dropped before a new adapter is attached.
                binding.viewpager.setAdapter(null);
                fragments2.clear();
                for (int i = 0; i < titles2.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString(stringDecrypt("",44),Utils.extractBetween(titles2.get(i),stringDecrypt("",44),""));
                    bundle.putString(stringDecrypt("",44),keywords);
                    Fragment fragment = new MovieSearchFragment();
                    fragment.setArguments(bundle);
                    fragments2.add(fragment);
                }
                LanZouViewPager2Adapter fragmentStateAdapter = new LanZouViewPager2Adapter(this, fragments2);
                binding.viewpager.setOffscreenPageLimit(3);
                binding.viewpager.setAdapter(fragmentStateAdapter);
                // Swiping is disabled and the pages stack vertically, so the result page changes
                // only through handleItemClick.
                binding.viewpager.setUserInputEnabled(false);
                binding.viewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                binding.flRv.setVisibility(View.VISIBLE);
                binding.viewpager.setVisibility(View.VISIBLE);
            }

        }
        else {
            Toast.makeText(context, stringDecrypt("",44), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns each pair of characters into one byte, using the position of each character in a
     * lookup string as a 4-bit nibble, high nibble first; an odd final character is ignored. The
     * first byte is XORed with 0x43. Every later byte is the previous output byte XOR the input
     * byte XOR key. Any exception prints a stack trace and returns an empty string.
     */
    public static String stringDecrypt(String hex, int seed) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] out = new byte[len];




            for (int i = 0; i < len; i++) {
                int high = ("").indexOf(chars[i * 2]) << 4;
                int low = ("").indexOf(chars[i * 2 + 1]);
                out[i] = (byte) (high | low);
            }

            // For the seed 44 used throughout this class, key is 0x2C ^ 0x44 = 0x68.
            byte key = (byte) (seed ^ 0x44);
            byte last = (byte) (out[0] ^ 0x43);
            out[0] = last;

            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ out[i] ^ key);
                out[i] = last;
            }

            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

}
