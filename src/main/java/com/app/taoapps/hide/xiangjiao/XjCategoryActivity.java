/*
 * Builds a tabbed category screen from one network request made with a loading dialog. The JSON
 * body is parsed with Gson into nested maps. On the first successful response, one XjListFragment
 * and one tab title are created per entry in a nested list, and the fragment gets a value from
 * that entry in its arguments Bundle. TabLayoutMediator links tab N to page N, so the strings and
 * fragments lists must stay in the same order. The loading flag keeps any later response from
 * adding duplicate tabs, while listmap is replaced on every response. getTitles exposes the title
 * list.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;
import android.support.v4.media.RequestFactory;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjCategoryBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class XjCategoryActivity extends BaseActivity<ActivityXjCategoryBinding> {

    /**
     * This is reassigned with a freshly parsed list on each successful response, not appended to.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The fragments list and the strings list are parallel: index i in each is the page and the
     * tab title at position i.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private final ArrayList<String> strings = new ArrayList<String>();
    // Tabs are built only on the first successful response
    private boolean loading = true;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is night mode with the normal UI type
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.toolbar.setTitle(stringDecrypt("", 21));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        // The loading dialog is closed through Utils.dialog in both onSuccess and onFailure.
        http.HttpRequest request = RequestFactory.withLoadingDialog(context);
        // Appending System.currentTimeMillis() gives each request a distinct URL.
        request.url = stringDecrypt("", 21).concat(String.valueOf(System.currentTimeMillis()));
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(final Object result) {
                String response = (String) result;
                // The dialog is dismissed before parsing, so it still closes if the JSON parsing
                // below throws.
                Utils.dialog.dismiss();
                // This animates the layout changes caused by attaching the adapter and tabs.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                // The nested value is serialized back to JSON and parsed again so Gson's generic
                // object becomes a typed HashMap.
                HashMap<String, Object> map2 = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
                listmap = new Gson().fromJson(new Gson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                if (loading) {
                    // The entry list is parsed again from map2 for this loop instead of iterating
                    // listmap.
                    for (HashMap<String, Object> _data : (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType())) {
                        strings.add(String.valueOf(_data.get(decryptString(""))));
                        Bundle bundle = new Bundle();
                        bundle.putString(decryptString(""),String.valueOf(_data.get(decryptString(""))));
                        Fragment frag = new XjListFragment();
                        frag.setArguments(bundle);
                        fragments.add(frag);
                    }
                    LanZouViewPager2Adapter vp2Adapter = new LanZouViewPager2Adapter((FragmentActivity) context, fragments);
                    // This keeps up to three pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(vp2Adapter);
                    new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(String.valueOf(strings.get(position)))).attach();
                    // The flag is cleared only after the tabs are attached, so only the first
                    // successful response builds pages.
                    loading = false;
                }
            }

            // Decodes a hex-encoded string whose bytes are chained with XOR
            public static String decryptString(String inputText) {
                try {
                    int inputLength = inputText.length() / 2;
                    char[] inputCharArray = inputText.toCharArray();
                    byte[] decrypted = new byte[inputLength];
                    for (int i = 0; i < inputLength; i++) {
                        int j = i * 2;
                        decrypted[i] = (byte) ((("".indexOf(inputCharArray[j]) << 4) | "".indexOf(inputCharArray[j + 1])));
                    }
                    // The chained XOR key here is fixed at 3 << 1 = 6, and the first byte is XORed
                    // with 0x5f.
                    byte originalKey = (byte) (3 << 1);
                    decrypted[0] = (byte) (decrypted[0] ^ 0x5f);
                    for (int i = 1; i < inputLength; i++) {
                        decrypted[i] = (byte) (decrypted[i] ^ decrypted[i - 1] ^ originalKey);
                    }
                    return new String(decrypted, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(final Exception e) {
                // A failure only closes the dialog; no tabs are built, and loading stays true.
                Utils.dialog.dismiss();
            }
        });
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR
    public static String stringDecrypt(String inputText, int key) {
        try {
            int inputLength = inputText.length() / 2;
            char[] inputCharArray = inputText.toCharArray();
            byte[] decrypted = new byte[inputLength];
            for (int i = 0; i < inputLength; i++) {
                int j = i * 2;
                decrypted[i] = (byte) ((("".indexOf(inputCharArray[j]) << 4) | "".indexOf(inputCharArray[j + 1])));
            }
            // With key 21, the derived key is 21 ^ 37 = 48, and the first byte is then XORed with
            // 57.
            byte originalKey = (byte) (key ^ 37);
            decrypted[0] = (byte) (decrypted[0] ^ 57);
            for (int i = 1; i < inputLength; i++) {
                decrypted[i] = (byte) (decrypted[i] ^ decrypted[i - 1] ^ originalKey);
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ArrayList<String> getTitles(XjCategoryActivity activity) {
        // This returns the activity's own list, which stays empty until the first successful
        // response fills it.
        return activity.strings;
    }
}
