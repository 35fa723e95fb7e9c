/*
 * Runs a search screen in which a chooser card picks a search type and a text field supplies the
 * word. Results appear in a ViewPager2 with a tab strip: switchTab rebuilds the shared titles and
 * fragments lists and attaches a new adapter and TabLayoutMediator for the chosen type. The search
 * label, the IME search action and the chooser selection all end in switchTab, and the text
 * watcher hides the results again when the field is cleared. Back presses go to the web page held
 * by the first sniff fragment while it can go back. That page's WebView is destroyed with the
 * activity.
 */
package com.app.taoapps;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.SwitchListAdapter;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySearchBinding;
import com.app.taoapps.fragment.HlxAppFragment;
import com.app.taoapps.fragment.HlxSqAppFragment;
import com.app.taoapps.fragment.MusicOneFragment;
import com.app.taoapps.fragment.MusicTwoFragment;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.app.taoapps.fragment.SniffImageFragment;
import com.app.taoapps.fragment.SniffVideoFragment;
import com.app.taoapps.fragment.SniffWebFragment;
import com.app.taoapps.fragment.StickerFragment;
import com.app.taoapps.fragment.VxatAppFragment;
import com.app.taoapps.fragment.WallFragment;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * These hold the fragments that switchTab most recently built. Each switch to a type replaces
     * that type's instances. A fragment from an earlier type stays referenced, which is why
     * onBackPressed also checks the button text and onDestroy only checks sniffWebFragment for
     * null.
     */
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    /**
     * The two lists run in parallel: titles.get(i) labels fragments.get(i). switchTab clears both
     * and refills them in the same order, and the applyTabTitle methods index titles by tab
     * position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    
    /**
     * These static wrappers forward to the private handlers, so code holding an activity reference
     * can start a search, close the chooser or select a chooser item.
     */
    public static void performSearch(SearchActivity activity, View view) {
        activity.onSearchClicked(view);
    }

    public static void onLayoutClick(SearchActivity activity, View view) {
        activity.onSwitchLayoutHidden(view);
    }

    public static void handleItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap<String, Object> data, int position) {
        activity.onSwitchItemSelected(adapter, view, data, position);
    }

    public ActivitySearchBinding getBinding(){
        return this.binding;
    }

    @Override
    public void initActivity(Bundle icicle) {
        // Fits the layout to the system windows and colours both system bars. Dark status-bar text
        // and dark navigation icons are used unless the uiMode test matches.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.navigation_bar);
        immersionBar.navigationBarColor(R.color.navigation_bar);
        // 33: night mode on a normal UI type
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Watches the search field. When the field is empty, the label is reset and the tabs and
        // pager are hidden with an AutoTransition on the app bar. Otherwise only the label is
        // updated.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Unlike stringDecrypt, this variant uses fixed constants, 103 as the chaining key and
            // 0x79 for the first byte. It turns each pair of characters into one byte and falls
            // back to an empty string on any exception.
            public static String decryptText(String inFile) {
                try {
                    int sln = inFile.length()/2;
                    byte[] result = new byte[sln];
                    char[] inCharArray = inFile.toCharArray();
                    // Walks the input two characters at a time, with k = 2*i. Each pair becomes
                    // one byte: the first character's index in the lookup string gives the high
                    // nibble and the second gives the low nibble. An odd trailing character is
                    // dropped by the division above.
                    for(int i = 0 , k = 0 ; i < sln ; i++, k=2*i)  {
                        result[i]=(byte)((("".indexOf(inCharArray[k]))<<4) 
                            | "".indexOf(inCharArray[k+1]));
                    }
                    byte keyEncrpytion = (byte)103;
                    result[0]^=0x79;
                    for(int i = 1; i < sln; i++) {
                        // Each byte is XORed with the already transformed previous byte and the
                        // key, so the bytes must be processed in this ascending order.
                        result[i] ^=result[i-1] ^ keyEncrpytion;
                    }
                    return new String(result,"");
                } catch(Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int before, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(decryptText(""));
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    binding.searchText.setText(decryptText(""));
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {}
        });
        // Three parallel arrays of six entries feed the chooser list. Each position supplies one
        // item's animation, title and content value.
        String[] _data_lottie_adapter1 = new String[]{stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94)};
        String[] _data_title_adapter1 = new String[]{stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94)};
        String[] _data_content_adapter1 = new String[]{stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94), stringDecrypt("", 94)};
        ArrayList<HashMap<String, Object>> listData = new ArrayList<>();
        // Builds six maps that all use the same three keys. The bound of 6 must match the length
        // of the arrays above, or the lookups run past their end.
        for (int position = 0; position < 6; position++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 94), _data_lottie_adapter1[position]);
            item.put(stringDecrypt("", 94), _data_title_adapter1[position]);
            item.put(stringDecrypt("", 94), _data_content_adapter1[position]);
            listData.add(item);
        }
        SwitchListAdapter adapter_adapter_1 = new SwitchListAdapter(listData);
        // The adapter passes the item as a plain object, so it is cast back to the map built above
        // before it goes to the selection handler.
        adapter_adapter_1.setOnItemClickListener((view, position, data)-> {
            onSwitchItemSelected(
                adapter_adapter_1,
                view,
                (HashMap<String, Object>) data,
                position);
        });
        ((ActivitySearchBinding) binding).switchRv.setAdapter(adapter_adapter_1);
        
        // Tapping the open chooser layout closes it, the switch button opens it, and the label
        // runs the search or back logic in onSearchClicked.
        binding.switchLayout.setOnClickListener(_view->onSwitchLayoutHidden(_view));
        binding.switchButton.setOnClickListener(_view->onSwitchLayoutShown(_view));
        binding.searchText.setOnClickListener(_view->onSearchClicked(_view));
        
        // Handles the keyboard's search action. It searches only when the label has text. Any
        // other action returns false, so default editor handling still runs.
        binding.searchEdit.setOnEditorActionListener(
            (view,actionId,event)->{
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The test reads the label's text, not the edit field's. An empty word is caught
                // later inside switchTab, which then hides the results.
                if(!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))){
                    android.view.inputmethod.InputMethodManager inputMethodManager = ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 94)));
                    if(inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()),String.valueOf(binding.searchEdit.getText()));
                }
                // The search action is always consumed, even when no search starts, so the default
                // IME behaviour does not run for it.
                return true;
            }
            return false;
        });
        // Runs the empty-word check once during setup, so the result area starts hidden unless the
        // field already holds text.
        switchTab(String.valueOf(binding.switchButton.getText()),String.valueOf(binding.searchEdit.getText()));
        initData();
    }
    
    private void initData() {
    }
    
    /**
     * Closes the chooser with a transition back to the button and copies two values of the chosen
     * item into the button text and the field hint. It then marks the row as selected and rebuilds
     * the tabs for the new type with the current word.
     */
    private void onSwitchItemSelected(SwitchListAdapter adapter, View view, HashMap<String, Object> data, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.switchButton);
        binding.switchButton.setText(String.valueOf(data.get(stringDecrypt("", 94))));
        binding.searchEdit.setHint(String.valueOf(data.get(stringDecrypt("", 94))));
        adapter.setSelection(position);
        // The type is read from the item map rather than from the button. Every later search reads
        // the button text, so both must hold the same value for switchTab to match the same
        // branch.
        switchTab(String.valueOf(data.get(stringDecrypt("", 94))),String.valueOf(binding.searchEdit.getText()));
    }
    
    /**
     * Hides the chooser and animates from the card back to the switch button. The clicked view is
     * not used.
     */
    private void onSwitchLayoutHidden(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.switchButton);
    }
    
    /**
     * Hides the soft keyboard before the chooser appears, then animates from the button into the
     * card.
     */
    private void onSwitchLayoutShown(View view) {
        android.view.inputmethod.InputMethodManager inputMethodManager = ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 94)));
        if(inputMethodManager.isActive()){
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(),
        0
        );
        }
        binding.switchLayout.setVisibility(View.VISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchButton, binding.switchCard);
    }
    
    /**
     * The label acts as both the search button and the cancel button. When its text equals the
     * constant, a non-empty label hides the keyboard and searches with the button's type. Any
     * other text routes to onBackPressed.
     */
    private void onSearchClicked(View view) {
        if(binding.searchText.getText().equals(stringDecrypt("", 94))) {
            if(!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                android.view.inputmethod.InputMethodManager im = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(stringDecrypt("", 94));
                if(im.isActive()) {
                    im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                binding.tabs.setVisibility(View.VISIBLE);
                switchTab(String.valueOf(binding.switchButton.getText()),String.valueOf(binding.searchEdit.getText()));
            }
        } else {
            onBackPressed();
        }
    }
    
    /**
     * All four title callbacks do the same lookup. TabLayoutMediator calls them as soon as attach
     * runs, so titles must already hold one entry per fragment.
     */
    public void applyTabTitle1(TabLayout.Tab _tab, int _position) {
        _tab.setText(titles.get(_position));
    }
    
    private void applyTabTitle2(TabLayout.Tab _tab, int _position) {
        _tab.setText(titles.get(_position));
    }
    
    private void applyTabTitle3(TabLayout.Tab _tab, int _position) {
        _tab.setText(titles.get(_position));
    }
    
    private void applyTabTitle4(TabLayout.Tab _tab, int _position) {
        _tab.setText(titles.get(_position));
    }

    /**
     * Decodes a string of character pairs into bytes, in the same way as decryptText, but derives
     * the chaining key from the argument. Any exception, including one from building the final
     * String, is printed and replaced by an empty string.
     */
    public static String stringDecrypt(String inFile, int keyCryption) {
        try {
            int sln = inFile.length()/2;
            byte[] result = new byte[sln];
            char[] inCharArray = inFile.toCharArray();
            for(int i = 0 , k = 0 ; i < sln ; i++, k=2*i)  {
                result[i]=(byte)((("".indexOf(inCharArray[k]))<<4) 
                    | "".indexOf(inCharArray[k+1]));
            }
            // Every call in this class passes 94, so the chaining key is 94 ^ 0x3b = 101. The
            // first byte is XORed with 73 alone, and each later byte i becomes byte i ^ output i-1
            // ^ 101.
            byte keyEncrpytion = (byte)(keyCryption ^ 0x3b);
            result[0]^=73;
            for(int i = 1; i < sln; i++) {
                result[i] ^=result[i-1] ^ keyEncrpytion;
            }
            return new String(result,"");
        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        // Only on the sniff type, with a sniff web fragment created and the first page showing,
        // does back go to the WebView's previous page. If the page cannot go back, or in every
        // other case, the activity finishes.
        if(binding.switchButton.getText().equals(stringDecrypt("", 94)) && sniffWebFragment != null && binding.viewpager.getCurrentItem() == 0) {
            if(sniffWebFragment.mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
            }else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Empties both shared lists first, so tabs never mix with titles or fragments from an earlier
     * type. An empty word only hides the tabs and pager. Otherwise the four type checks are
     * separate ifs, and each matching branch fills the lists, attaches a new adapter and binds a
     * new mediator.
     */
    private void switchTab(String type, String word) {
        titles.clear();
        fragments.clear();
        if(TextUtils.isEmpty(word)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            if(type.equals(stringDecrypt("", 94))) {
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                sniffWebFragment = new SniffWebFragment(word);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);
                LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter(SearchActivity.this, fragments);
                // The offscreen limit equals the page count, so every page of the type is kept
                // alive while the user switches tabs.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                // Swiping is turned off for this four-page set alone, so its pages change only
                // through the tabs. The other types leave swiping on.
                binding.viewpager.setUserInputEnabled(false);
                new TabLayoutMediator(
                    binding.tabs, binding.viewpager, (tab, position) -> {
                        applyTabTitle1(tab, position);
                    }).attach();
            }
            // Builds two music pages, both searching the same word.
            if(type.equals(stringDecrypt("", 94))) {
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                musicOneFragment = new MusicOneFragment(word);
                musicTwoFragment = new MusicTwoFragment(word);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);
                LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(
                    binding.tabs, binding.viewpager, (tab, position) -> {
                        applyTabTitle2(tab, position);
                    }).attach();
            }
            // Builds three pages: two WallFragment instances that differ only in their boolean
            // flag, then a sticker page.
            if(type.equals(stringDecrypt("", 94))) {
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                wallFragment1 = new WallFragment(word, false);
                wallFragment2 = new WallFragment(word, true);
                stickerFragment = new StickerFragment(word);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);
                LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(
                    binding.tabs, binding.viewpager, (tab, position) -> {
                        applyTabTitle3(tab, position);
                    }).attach();
            }
            // Builds three app-search pages, each given the same word.
            if(type.equals(stringDecrypt("", 94))) {
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                titles.add(stringDecrypt("", 94));
                vxatAppFragment = new VxatAppFragment(word);
                hlxAppFragment = new HlxAppFragment(word);
                hlxSqAppFragment = new HlxSqAppFragment(word);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);
                LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(
                    binding.tabs, binding.viewpager, (tab, position) -> {
                        applyTabTitle4(tab, position);
                    }).attach();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView of the last created sniff web fragment is destroyed before the base class
        // teardown runs.
        if(sniffWebFragment!=null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }

        super.onDestroy();
    }

}
