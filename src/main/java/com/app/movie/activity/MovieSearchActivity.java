/*
 * Runs a movie search as a separate screen, starting with the keywords passed in its launch
 * intent. initActivity sets up the toolbar and fills titles from FirstActivity.config1. It shows
 * each title as a button in flRv, pre-fills searchEdit and immediately calls search with the
 * intent text. search builds one MovieSearchFragment per title in a vertical, non-swipeable pager;
 * button clicks pick the page, and the toolbar search action re-runs search with the edited text.
 * adapter and titles must be set up in initActivity before search runs.
 */
package com.app.movie.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LayoutAnimator;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySearchMovieBinding;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MovieSearchActivity extends BaseActivity<ActivitySearchMovieBinding> {
    /**
     * Result pages, rebuilt on every accepted search, one per entry of titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MovieButtonAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 沉浸式栏设置，非夜间模式时传 true
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Pads the toolbar for the transparent status bar so its content is not drawn under it.
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!= (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!= (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new MovieClickListener(0,this));


        // Round-trips the config value through JSON to obtain it as an ArrayList of String.
        String str = new Gson().toJson(FirstActivity.config1.get(stringDecrypt("",79)));
        Gson decoder = new Gson();
        ArrayList<String> list = decoder.fromJson(str, new TypeToken<ArrayList<String>>(){}.getType());
        String[] listArr = list.toArray(new String[0]);
        titles.addAll(Arrays.asList(listArr));

        binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("",79)));


        for (int i = 0; i < titles.size(); i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(stringDecrypt("",79),Utils.extractBetween(titles.get(i),"",stringDecrypt("",79)));
            listmap.add(hashMap);
        }

        adapter = new MovieButtonAdapter(listmap);

        adapter.setOnItemClickListener(new MovieDispatchListener(0, MovieSearchActivity.this));

        adapter.setSelection(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        LayoutAnimator.animateNextChange(binding.getRoot());

        binding.flRv.setLayoutManager(layoutManager);

        binding.flRv.setAdapter(adapter);

        // The same extra that filled searchEdit is searched at once, so the screen opens with
        // results when that text is non-empty.
        search(getIntent().getStringExtra(stringDecrypt("",79)));


    }

    /**
     * Keeps the selected button and the visible result page at the same index.
     */
    public static void handleItemClick(MovieSearchActivity activity, View itemView, HashMap item, int position) { 
    activity.adapter.setSelection(position); 
    activity.binding.viewPager.setCurrentItem(position); 
    }
    /**
     * handleNavigationClick turns a toolbar up-arrow tap into back handling. search shows a toast
     * for empty keywords and silently does nothing when Utils.hasEmulatorInterface is true;
     * otherwise it rebuilds all result pages for the new keywords.
     */
    public static void handleNavigationClick(MovieSearchActivity activity, View view) { activity.onBackPressed(); }private void search(String keywords) {
        if (!TextUtils.isEmpty(keywords)){
            boolean hasEmulatorInterface = Utils.hasEmulatorInterface();
            if (!hasEmulatorInterface){
                Utils.hideKeyboard(context,binding.searchEdit);
                adapter.setSelection(0);
                // Detaching first drops the old pages before fragments is cleared and a fresh
                // adapter is attached.
                binding.viewPager.setAdapter(null);
                fragments.clear();
                for (int i = 0; i < titles.size(); i++) {
                    Bundle bundle = new Bundle();
                    // Each page gets a slice of its title plus the keywords, under two keys
                    // produced by stringDecrypt.
                    bundle.putString(stringDecrypt("",79), Utils.extractBetween(titles.get(i),stringDecrypt("",79),""));
                    bundle.putString(stringDecrypt("",79),keywords);
                    Fragment fragment = new MovieSearchFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                LanZouViewPager2Adapter fragmentStateAdapter = new LanZouViewPager2Adapter(this, fragments);
                binding.viewPager.setOffscreenPageLimit(3);
                binding.viewPager.setAdapter(fragmentStateAdapter);
                // Swiping is off and the pages stack vertically, so pages change only through the
                // button list.
                binding.viewPager.setUserInputEnabled(false);
                binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            }
        }
        else {
            Toast.makeText(context, stringDecrypt("",79), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same scheme as MovieActivity.stringDecrypt but with different constants. For the seed 79
     * used here, key is 0x4F ^ 0x02 = 0x4D, and the first byte is XORed with 0x44.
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

            byte key = (byte) (seed ^ 0x02);
            byte last = (byte) (out[0] ^ 0x44);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected handles; show-as-action 2 keeps it on the
        // toolbar.
        MenuItem searchItem = menu.add(0, 0, 0,stringDecrypt("",79));
        searchItem.setIcon(R.drawable.ic_search).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only id 0, the search item, is handled here; the home item and any others fall through
        // to super.
        switch (item.getItemId()){
            case 0 :
                String text = String.valueOf(binding.searchEdit.getText());
                search(text);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
