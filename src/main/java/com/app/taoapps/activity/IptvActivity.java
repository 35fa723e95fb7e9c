/*
 * Builds a channel list from one delimited string and shows it in a two-column grid that can be
 * searched. Each entry's title is converted with CharacterParser and uppercased, and the entries
 * are sorted with PriorityMapComparator. Entries whose first letter matches one of the 26 titles
 * are also filed into that letter's bucket. The search field runs filter on each change, or
 * restores the full list when it is cleared. Tapping an item starts PlayerActivity with values
 * taken from that entry.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.ButtonAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityIptvBinding;
import com.app.taoapps.utils.CharacterParser;
import com.app.taoapps.utils.PriorityMapComparator;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Master list of entry maps, sorted once in initActivity; the adapter starts on it and filter
     * reads from it.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Raw entries from the split string; filter compares its size with listmap1 to confirm that
     * setup built a map for every entry.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    /**
     * Twenty-six buckets, one per element of titles at the same index, created at the start of
     * initActivity.
     */
    private ArrayList<HashMap<String, Object>> datas[] = new ArrayList[26];

    private ButtonAdapter adapter;
    private PriorityMapComparator pinyinComparator;
    /**
     * The subset last given to the adapter; filter replaces it with a new list on each search.
     */
    private ArrayList<HashMap<String, Object>> arrayList;

    String[] titles = new String[]{stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68), stringDecrypt("", 68)};

    private CharacterParser characterParser;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);//加载toolbar作为本页面的ActionBar

        binding.ctl.setTitle(stringDecrypt("", 68));
        binding.ctl.setSubtitle(stringDecrypt("", 68));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));

        Utils.setClipRadius(binding.rv,10);
        // A cache this large keeps item views for the whole list instead of rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);

        // The buckets must exist before the grouping loop adds to them.
        for (int i = 0; i < titles.length; i++) {
            datas[i] = new ArrayList<HashMap<String, Object>>();
        }

        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new PriorityMapComparator();

        String l = stringDecrypt("", 68);

        try {
            list.clear();
            listmap.clear();
            list = new ArrayList<String>(Arrays.asList(l.split(stringDecrypt("", 68))));
            //先获取列表数据
            for (int i = 0; i < list.size(); i++) {
                //获取标题
                String title = Utils.extractBetween(list.get(i), "", stringDecrypt("", 68));

                String pinyin = characterParser.convert(title);

                pinyin = pinyin.toUpperCase();

                HashMap<String, Object> m = new HashMap();
                // The first character of the uppercased pinyin becomes the group key, so the
                // pinyin must be non-empty here or substring throws into the catch below.
                m.put(stringDecrypt("", 68), pinyin.substring(0, 1));
                m.put(stringDecrypt("", 68), pinyin);
                m.put(stringDecrypt("", 68), list.get(i));

                listmap1.add(m);
            }
            //进行拼音排序
            listmap1.sort(pinyinComparator);

            // Each entry goes only into the first bucket whose title equals its letter; an entry
            // matching no title is left out of every bucket but stays in listmap1.
            for (HashMap<String, Object> channelinfo : listmap1) {
                HashMap<String, Object> listmap = new HashMap<>();
                listmap.put(stringDecrypt("", 68), String.valueOf(channelinfo.get(stringDecrypt("", 68))));
                //根据字母分组
                String c = String.valueOf(channelinfo.get(stringDecrypt("", 68)));
                for (int i = 0; i < titles.length; i++) {
                    if (c.equals(titles[i])) {
                        datas[i].add(listmap);
                        break;
                    }
                }
            }
            // Only buckets that received entries become sections in data.
            for (int i = 0; i < titles.length; i++) {
                if (datas[i].size() != 0) {
                    HashMap<String, Object> m = new HashMap<>();
                    m.put(stringDecrypt("", 68), titles[i]);
                    m.put(stringDecrypt("", 68), datas[i]);
                    data.add(m);
                }
            }
            arrayList = listmap1;

            // The delayed transition animates the grid's first layout once the adapter is set.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

            adapter = new ButtonAdapter(listmap1);
            adapter.setOnItemClickListener((view, position, map) -> openPlayer(view, (HashMap) map, position));

            GridLayoutManager manager = new GridLayoutManager(context, 2);

            binding.rv.setLayoutManager(manager);
            binding.rv.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text filters the list; emptying the field shows listmap1 again.
                if (!TextUtils.isEmpty(s)) {
                    filter(String.valueOf(s));
                } else {
                    adapter.refreshData(listmap1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //导航返回
    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Only the map is read; view and position are not used.
     */
    private void openPlayer(View view, HashMap hashMap, int position) {
        Intent mIntent = new Intent();
        // Both extras come from the same stored field of the entry, split at one delimiter into
        // the part after it and the part before it.
        mIntent.putExtra(stringDecrypt("", 68), Utils.extractBetween(String.valueOf(hashMap.get(stringDecrypt("", 68))), stringDecrypt("", 68), ""));
        mIntent.putExtra(stringDecrypt("", 68), Utils.extractBetween(String.valueOf(hashMap.get(stringDecrypt("", 68))), "", stringDecrypt("", 68)));
        mIntent.putExtra(stringDecrypt("", 68), true);
        mIntent.setClass(context, PlayerActivity.class);
        startActivity(mIntent);
    }

    public static String stringDecrypt(String str, int fuckcode) {
        try {
            byte[] h = new byte[str.length() / 2];
            char[] s = str.toCharArray();
            for (int i = 0; i < h.length; i++) {
                // Each output byte comes from two input characters: the first one's index in the
                // lookup string gives the high four bits and the second one's gives the low four.
                int k = "".indexOf(s[2 * i]) << 4;
                k |= "".indexOf(s[2 * i + 1]);
                h[i] = (byte) (k & 0xFF);
            }
            {
                // The key is the second argument XOR 0x76; for 68 (0x44) that gives 0x32.
                byte key = (byte) (fuckcode ^ 0x76);
                // The first byte is only XORed with 0x50, and each later byte is XORed with the
                // previous decoded byte and the key, so decoding has to run front to back. For
                // example, with key 0x32, encoded bytes 0x51, 0x33 decode to 0x01, then
                // 0x33^0x01^0x32 = 0x00.
                byte lastDecodedByte = (byte) (h[0] ^ 0x50);
                h[0] = lastDecodedByte;
                for (int i = 1; i < h.length; ++i) {
                    byte encodedByte = h[i];
                    h[i] = lastDecodedByte = (byte) (encodedByte ^ lastDecodedByte ^ key);
                }
            }
            return new String(h, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both the text and each entry's stored field are lowercased, so "Ab" matches "XABC". No
     * filtering happens unless setup produced one map per raw entry.
     */
    public void filter(String text) {
        arrayList = new ArrayList<>();
        if (listmap1.size() == list.size()) {
            for (int i = 0; i < listmap1.size(); i++) {
                String pinyin = String.valueOf(listmap1.get(i).get(stringDecrypt("", 68))).toLowerCase();
                if (pinyin.contains(text.toLowerCase()))
                    arrayList.add(listmap1.get(i));
            }
            adapter.refreshData(arrayList);
        }
    }

    // Entry points used by the listener classes.
    public static void navigateBack(IptvActivity activity, View v) {
        activity.navigateBack(v);
    }

    /**
     * Forwards its arguments unchanged to the private instance method.
     */
    public static void openPlayer(IptvActivity activity, View view, HashMap hashMap, int position) {
        activity.openPlayer(view, hashMap, position);
    }
}
