/*
 * Searches for games by loading a URL built from the typed query into an off-screen KWebView and
 * scraping the returned HTML into a three-column grid of results. Control runs from onSearchAction
 * to the KWebView load, then onHtmlLoaded, then parseSearchResults on a background thread, then
 * showResults on the UI thread. The loading dialog in Utils.dialog opens at the first step and
 * closes when the HTML arrives. listmap is the shared result list: the parser rebuilds it, the
 * adapter wraps it, and a click reads it by position to open GameBrowserActivity.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.GameSearchAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityGameSearchBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.KWebView;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {

    /**
     * Each entry is one result with three string fields, filled by parseSearchResults and read by
     * position in onResultItemClick.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Never added to the layout; it only fetches pages and reports their HTML through the callback
     * set at the end of initActivity.
     */
    private KWebView webView;

    // Decodes an encoded string constant
    public static String stringDecrypt(String encrypted, int seed) {
        String chars = "";
        try {
            int len = encrypted.length() / 2;
            char[] cs = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((chars.indexOf(cs[pos]) << 4) | chars.indexOf(cs[pos + 1]));
            }
            // Same decoding as the other activities, but with this class's own constants for k and
            // the first byte.
            byte k = (byte) (seed ^ 0x38);
            bytes[0] = (byte) (bytes[0] ^ 0x0e);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ab = ImmersionBar.with(this);
        ab.transparentStatusBar();
        ab.titleBar(binding.toolbar);
        // 33: night mode with the normal UI type
        ab.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        ab.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        ab.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 42));
        binding.ctl.setSubtitle(stringDecrypt("", 42));
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        Utils.setClipRadius(binding.rv, 10);
        webView = new KWebView(this);
        // Keeps up to 999 off-screen item views before recycling, so scrolling back does not
        // rebind results already shown.
        binding.rv.setItemViewCacheSize(999);
        // Any edit clears a previously shown empty-query error.
        binding.textInputEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
            }

            @Override
            public void afterTextChanged(Editable _param1) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener(this::onSearchAction);
        webView.setHtmlCallback(this::onHtmlLoaded);
    }

    private void onNavigateBack(View _view) {
        onBackPressed();
    }

    /**
     * Handles only the IME search action and returns true to consume it; other actions return
     * false so the default handling runs. A non-empty query is appended as typed to a decoded
     * prefix, so typing abc loads the prefix followed by abc, while an empty field shows an error
     * instead.
     */
    private boolean onSearchAction(TextView _view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                Utils.showLoadingDialog(context);
                webView.loadUrl(stringDecrypt("", 42) + binding.textInputEditText.getText());
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 42));
            }
            return true;
        }
        return false;
    }

    /**
     * Closes the loading dialog as soon as HTML arrives and moves parsing off the UI thread; it
     * always returns true.
     */
    private boolean onHtmlLoaded(String html) {
        Utils.dialog.dismiss();
        try {
            new Thread(() -> parseSearchResults(html)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Narrows the HTML with two extractBetween passes, splits the remaining section into one chunk
     * per result and pulls three fields from each chunk into a HashMap. Any exception skips the
     * adapter update and shows a long Snackbar instead.
     */
    private void parseSearchResults(String html) {
        try {
            listmap = new ArrayList<>(); // the shown adapter keeps its own list until the new one replaces it
            for (String result : Utils.extractBetween(Utils.extractBetween(html, stringDecrypt("", 42), stringDecrypt("", 42)), stringDecrypt("", 42), stringDecrypt("", 42)).split(stringDecrypt("", 42))) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(stringDecrypt("", 42), Utils.extractBetween(result, stringDecrypt("", 42), stringDecrypt("", 42)));
                // The second field goes through two nested extractions and then a replace before
                // it is stored.
                item.put(stringDecrypt("", 42), Utils.extractBetween(Utils.extractBetween(result, stringDecrypt("", 42), stringDecrypt("", 42)), stringDecrypt("", 42), stringDecrypt("", 42)).replace(stringDecrypt("", 42), stringDecrypt("", 42)));
                item.put(stringDecrypt("", 42), Utils.extractBetween(Utils.extractBetween(result, stringDecrypt("", 42), stringDecrypt("", 42)), stringDecrypt("", 42), stringDecrypt("", 42)));
                listmap.add(item);
            }
            // Adapter work must happen on the UI thread, so the finished list is posted there.
            runOnUiThread(this::showResults);
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 42), Snackbar.LENGTH_LONG);
            // The action handler is empty, so pressing the action only dismisses the bar.
            snackbar.setAction(stringDecrypt("", 42), GameSearchActivity::onEmptyClick);
            snackbar.show();
        }
    }

    /**
     * Does nothing; it serves as the Snackbar action listener.
     */
    public static void onEmptyClick(View view) {
    }

    /**
     * Each search creates a new adapter over the current listmap and installs a fresh 3-column
     * vertical StaggeredGridLayoutManager, with an AutoTransition animating the grid change.
     */
    private void showResults() {
        BaseAdapter adapter = new GameSearchAdapter(listmap);
        adapter.setOnItemClickListener((v, pos, item) -> onResultItemClick(v, (HashMap) item, pos));
        TransitionManager.beginDelayedTransition((binding.rv), new AutoTransition());
        binding.rv.setLayoutManager(new androidx.recyclerview.widget.StaggeredGridLayoutManager(3, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Ignores the item argument and reads the field from listmap at pos, then prefixes it to form
     * the URL extra passed to GameBrowserActivity.
     */
    private void onResultItemClick(View v, HashMap item, int pos) {
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 42), stringDecrypt("", 42) + listmap.get(pos).get(stringDecrypt("", 42)));
        intent.setClass(context, GameBrowserActivity.class);
        startActivity(intent);
    }

    // Entry points used by the listener classes.
    public static void onNavigateBack(GameSearchActivity activity, View view) {
        activity.onNavigateBack(view);
    }

    /**
     * Returns the handler's result so the caller can tell whether the action was consumed.
     */
    public static boolean onSearchAction(GameSearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.onSearchAction(view, actionId, event);
    }
}
