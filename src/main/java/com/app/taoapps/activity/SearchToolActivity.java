/*
 * Shows a searchable two-column grid of entries built from one delimited string. Each entry
 * becomes a map holding its uppercase pinyin form from CharacterParser, that form's first letter
 * and the raw text. The maps are sorted with PriorityMapComparator and also sorted into letter
 * buckets keyed by titles. Typing in the text field narrows the grid by case-insensitive substring
 * match, and clearing the field restores the sorted list. Tapping an item opens it through
 * ContextHelper. Text constants and map keys come from stringDecrypt.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.SearchToolAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySearchToolBinding;
import com.app.taoapps.utils.CharacterParser;
import com.app.taoapps.utils.ContextHelper;
import com.app.taoapps.utils.PriorityMapComparator;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class SearchToolActivity extends BaseActivity<ActivitySearchToolBinding> {
    private CharacterParser characterParser;
    private PriorityMapComparator pinyinComparator;
    private SearchToolAdapter adapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrayList;

    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    /**
     * One bucket per title. The loop in initActivity creates datas[i] for each index below
     * titles.length, so titles may hold at most 26 entries.
     */
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    /**
     * The order of titles sets the order of groups in data. An entry whose first-letter key equals
     * no title lands in no bucket.
     */
    String[] titles = {stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85),
                       stringDecrypt("", 85),
                       stringDecrypt("", 85),
                       stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85),
                       stringDecrypt("", 85), stringDecrypt("", 85),
                       stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85),
                       stringDecrypt("", 85),
                       stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85),
                       stringDecrypt("", 85),
                       stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85), stringDecrypt("", 85)};

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",85));
        binding.ctl.setSubtitle(stringDecrypt("",85));
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        Utils.setClipRadius(binding.rv, 10);
        // Keeps up to 9999 offscreen item views cached instead of recycled.
        binding.rv.setItemViewCacheSize(9999);
        // The buckets must exist before the grouping loop below, or datas[i].add would throw a
        // NullPointerException.
        for (int i = 0; i < titles.length; ++i)
            datas[i] = new ArrayList<>();
        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new PriorityMapComparator();

        String site = stringDecrypt("",85);
        try {
            list.clear();
            listmap.clear();
            // list is replaced by the split result. filter later compares its size with listmap1.
            list = new ArrayList<>(Arrays.asList(site.split(stringDecrypt("",85))));
            for (int i = 0; i < list.size(); i++) {
                String pinyin = characterParser.convert(list.get(i)).toUpperCase();
                HashMap<String, Object> map = new HashMap<>();
                // If the converted text is empty, substring throws, and the catch below skips the
                // rest of the adapter setup.
                map.put(stringDecrypt("",85), pinyin.substring(0, 1));
                map.put(stringDecrypt("",85), pinyin);
                map.put(stringDecrypt("",85), list.get(i));
                listmap1.add(map);
            }
            // Sorting in place means the adapter and the buckets both see entries in comparator
            // order.
            listmap1.sort(pinyinComparator);
            // Each sorted map is reduced to a single field and appended to the bucket whose title
            // equals its first-letter key. The break means only the first matching title receives
            // it.
            for (HashMap<String, Object> map : listmap1) {
                HashMap<String, Object> temp = new HashMap<>();
                temp.put(stringDecrypt("",85), String.valueOf(map.get(stringDecrypt("",85))));
                String key = String.valueOf(map.get(stringDecrypt("",85)));
                for (int i = 0; i < titles.length; i++) {
                    if (key.equals(titles[i])) {
                        datas[i].add(temp);
                        break;
                    }
                }
            }
            // Only non-empty buckets go into data, each stored as a map of its title and its
            // bucket list.
            for (int i = 0; i < titles.length; i++) {
                if (datas[i].size() != 0) {
                    HashMap<String, Object> dt = new HashMap<>();
                    dt.put(stringDecrypt("",85), titles[i]);
                    dt.put(stringDecrypt("",85), datas[i]);
                    data.add(dt);
                }
            }
            arrayList = listmap1;
            // Starts a delayed transition so attaching the adapter below is animated.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new SearchToolAdapter(listmap1);
            adapter.setOnItemClickListener((view, position, item) -> openItem(view, (HashMap) item, position));
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(layoutManager);
            binding.rv.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. Non-empty text filters the list, and empty text hands the
                // full sorted listmap1 back to the adapter.
                if (!TextUtils.isEmpty(s))
                    filter(String.valueOf(s));
                else
                    adapter.refreshData(listmap1);
            }

            public final void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Static entry point that goes back the same way as the toolbar's navigation listener.
     */
    public static void onNavigationClick(SearchToolActivity activity, View view) {
        activity.navigateBack(view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void openItem(View view, HashMap item, int position) {
        // Reads one field of the clicked map as a string and passes it to
        // ContextHelper.openDetail.
        ContextHelper.openDetail(context, String.valueOf(item.get(stringDecrypt("",85))));
    }

    /**
     * Reads the input as pairs of characters, each pair giving one byte. The high nibble is the
     * first character's index in a lookup string and the low nibble is the second's. With an odd
     * length the last character is ignored. The bytes are then unchained, decoded into a string
     * and returned, or "" after any exception.
     */
    public static String stringDecrypt(String str,int key){
        try {
            // 数据长度除2的字节数组
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int msb = "".indexOf(chars[pos]) << 4; // 高四位
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | msb); // 低四位
            }
            // For key 85, the mask is 0x55 ^ 0x12 = 0x47.
            byte mask = (byte) (key ^ 0x12);
            // 每个字节与前一个已解密字节及密钥异或
            byte prev = (byte) (bytes[0] ^ 0x27);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ mask);
                bytes[i] = prev;
            }
            // An unknown charset name throws here and is handled by the catch.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Works only when every split entry produced a map, so the sizes match. Otherwise the grid is
     * left unchanged. Matches keep their sorted order in arrayList.
     */
    public void filter(String text) {
        arrayList = new ArrayList<>();
        if (listmap1.size() == list.size()) {
            for (int i = 0; i < listmap1.size(); ++i) {
                if (String.valueOf(listmap1.get(i).get(stringDecrypt("",85))).toLowerCase().contains(text.toLowerCase()))
                    arrayList.add(listmap1.get(i));
            }
            adapter.refreshData(arrayList);
        }
    }
}
