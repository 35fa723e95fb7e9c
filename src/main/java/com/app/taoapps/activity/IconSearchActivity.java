/*
 * Shows a search field, sends the typed query to a paged HTTP endpoint and lays the returned items
 * out in a three-column grid that supports pull-to-refresh and load-more. The IME search action
 * and the refresh listener both set the shared page counter to 1 and rebuild the grid with a new
 * IconAdapter over listmap. Load-more raises the counter, appends the next page to listmap and
 * notifies only the inserted range. If no adapter is set yet, requireNonNull throws and the catch
 * reports a failed load. All three paths build the same request and walk the JSON body through two
 * nested keys to reach the item list.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.IconAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityIconSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import http.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {

    /**
     * Items currently in the grid: replaced by search and refresh, extended in place by load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page most recently fetched by load-more, so its size gives the count of newly
     * inserted rows.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1. Search and refresh set it to 1, load-more
     * raises it before sending, and a failed load-more request lowers it again.
     */
    private int page = 1;


    // Decodes a hex string, then undoes the chained XOR over its bytes.
    public static String stringDecrypt(String str, int key) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored.
            int len = str.length() / 2;
            char[] hex = str.toCharArray();
            byte[] inBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The first character's index in the lookup string gives the high nibble and the
                // second's gives the low nibble. A character not found yields -1, which sets every
                // bit it touches.
                inBytes[i] = (byte) (("".indexOf(hex[pos])) << 4 | "".indexOf(hex[pos + 1]));
            }
            // For the key 8 used throughout this class, k = 8 ^ 0x49 = 0x41.
            byte k = (byte) (key ^ 0x49);
            byte temp = (byte) (inBytes[0] ^ 0x17);
            inBytes[0] = temp;
            // Each output byte is the previous output XOR the input byte XOR k. With k = 0x41 and
            // inputs 0x20, 0x30: 0x20 ^ 0x17 = 0x37, then 0x37 ^ 0x30 ^ 0x41 = 0x46. Because of
            // this chaining, one wrong pair corrupts every byte after it.
            for (int i = 1; i < len; i++) {
                temp = (byte) (temp ^ inBytes[i] ^ k);
                inBytes[i] = temp;
            }
            return new String(inBytes, "");
        }
        catch (Exception e) {
            // Any exception is swallowed here, so callers get an empty string instead of an
            // exception.
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The whole uiMode value is compared, so dark status-bar and navigation icons are used for
        // every value other than exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 8));
        binding.ctl.setSubtitle(stringDecrypt("", 8));
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        Utils.setClipRadius(binding.rv, 10);
        // A cache this large keeps off-screen item views instead of rebinding them while the user
        // scrolls back and forth.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Typing clears any "empty query" error shown by the search action below.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true for the search action consumes it. Other actions return false so the
            // default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // TextUtils.isEmpty only checks length, so a query of spaces is still sent.
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // The dialog is dismissed in both onSuccess and onFailure of this request.
                    Utils.showLoadingDialog(context);
                    page = 1;
                    GetRequest getr = new GetRequest();
                    getr.url = stringDecrypt("", 8);
                    getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
                    // The device's default WebView user agent is sent as one header value.
                    getr.addHeader(stringDecrypt("", 8), WebSettings.getDefaultUserAgent(context));
                    getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
                    // The query is read from the field when the request is built, so later edits
                    // do not affect a request in flight.
                    getr.addParam(stringDecrypt("", 8), String.valueOf(binding.textInputEditText.getText()));
                    getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
                    // Search always asks for page 1, because page was reset just above.
                    getr.addParam(stringDecrypt("", 8), String.valueOf(page) );
                    getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
                    getr.execute().enqueue(new IconSearchActivity$1(IconSearchActivity.this) {
                        @Override
                        public void onSuccess(Object response) {
                            String body = (String) response;
                            // Dismissing before parsing means a malformed body cannot leave the
                            // loading dialog open.
                            Utils.dialog.dismiss();
                            try {
                                listmap.clear();
                                HashMap<String, Object> map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>(){}.getType());
                                // The nested value is turned back into JSON and parsed again to
                                // get a typed map. If the key is absent, Gson yields null, and the
                                // next get throws the NullPointerException caught below.
                                HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                                // Gson parses numeric fields inside these maps as Double.
                                listmap = new Gson().fromJson(new Gson().toJson(map1.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                // Animates the next layout change of the grid, which here is the
                                // adapter swap.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                IconAdapter adapter = new IconAdapter(listmap);
                                adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(11, this));
                                // A fresh layout manager and adapter are set on every search,
                                // which also returns the grid to its first row.
                                binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                                binding.rv.setAdapter(adapter);
                            } catch (JsonSyntaxException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }

                        // Decodes a hex string, then undoes the chained XOR over its bytes.
                        private String decryptString(String str) {
                            try {
                                int len = str.length() / 2;
                                char[] hex = str.toCharArray();
                                byte[] inBytes = new byte[len];
                                for (int i = 0; i < len; i++) {
                                    int pos = i * 2;
                                    inBytes[i] = (byte) (("".indexOf(hex[pos])) << 4 | "".indexOf(hex[pos + 1]));
                                }
                                // Same scheme as stringDecrypt, but with its own fixed constants,
                                // so strings written for this helper do not decode correctly with
                                // stringDecrypt or the other helpers.
                                byte k = (byte) 55;
                                byte temp = (byte) (inBytes[0] ^ 0x30);
                                inBytes[0] = temp;
                                for (int i = 1; i < len; i++) {
                                    temp = (byte) (temp ^ inBytes[i] ^ k);
                                    inBytes[i] = temp;
                                }
                                return new String(inBytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            // On network failure only the dialog is closed; the grid and listmap
                            // stay as they were.
                            Utils.dialog.dismiss();
                        }
                    });
                }
                else {
                    binding.textInputLayout.setErrorEnabled(true);
                    // An empty query never reaches the network; the error is shown on the input
                    // layout instead.
                    binding.textInputLayout.setError(stringDecrypt("", 8));
                }
                return true;
            }
            return false;
        });
        // Pull-to-refresh and load-more reuse the field's current text as the query.
        binding.srl.setOnRefreshListener(refresh -> refreshData(refresh));
        binding.srl.setOnLoadMoreListener(load -> loadMoreData(load));
    }

    /**
     * Sends the same request as the search action but shows no dialog, and reports its outcome to
     * the refresh layout.
     */
    private void refreshData(RefreshLayout refresh) {
        page = 1;
        GetRequest getr = new GetRequest();
        getr.url = stringDecrypt("", 8);
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), WebSettings.getDefaultUserAgent(context));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), String.valueOf(binding.textInputEditText.getText()));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), String.valueOf(page) );
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.execute().enqueue(new IconSearchActivity$1(IconSearchActivity.this) {
            @Override
            public void onSuccess(Object response) {
                String body = (String) response;
                try {
                    listmap.clear();
                    HashMap<String, Object> map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>(){}.getType());
                    HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                    listmap = new Gson().fromJson(new Gson().toJson(map1.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    IconAdapter adapter = new IconAdapter(listmap);
                    adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(11, this));
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.rv.setAdapter(adapter);
                    // finishRefresh(true) is called only after the new adapter is in place; a
                    // parse error calls finishRefresh(false) instead.
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishRefresh(false);
                }
            }

            // Decodes a hex string, then undoes the chained XOR over its bytes.
            private String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] hex = str.toCharArray();
                    byte[] inBytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        inBytes[i] = (byte) (("".indexOf(hex[pos])) << 4 | "".indexOf(hex[pos + 1]));
                    }
                    // Constants for this helper differ from those in the search callback, so its
                    // JSON keys are stored in a different form.
                    byte k = (byte) 44;
                    byte temp = (byte) (inBytes[0] ^ 0xb);
                    inBytes[0] = temp;
                    for (int i = 1; i < len; i++) {
                        temp = (byte) (temp ^ inBytes[i] ^ k);
                        inBytes[i] = temp;
                    }
                    return new String(inBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // A failed refresh leaves the current grid in place.
                binding.srl.finishRefresh(false);
            }
        });
    }

    /**
     * Static entry point that forwards to the instance's private load-more logic.
     */
    public static void loadMore(IconSearchActivity activity, RefreshLayout load) {
        activity.loadMoreData(load);
    }

    private void loadMoreData(RefreshLayout load) {
        // The counter is raised before the request so the new page number is sent; onFailure
        // undoes this.
        page++;
        GetRequest getr = new GetRequest();
        getr.url = stringDecrypt("", 8);
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addHeader(stringDecrypt("", 8), WebSettings.getDefaultUserAgent(context));
        getr.addHeader(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), String.valueOf(binding.textInputEditText.getText()));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), String.valueOf(page) );
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.addParam(stringDecrypt("", 8), stringDecrypt("", 8));
        getr.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object response) {
                String body = (String) response;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>(){}.getType());
                    HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                    // Only the new page is parsed here; listmap is not cleared, so earlier pages
                    // stay.
                    listmap1 = new Gson().fromJson(new Gson().toJson(map1.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The start position is computed after the append. With 30 items shown and 30
                    // fetched, listmap grows to 60, and the range starts at 60 - 30 = 30 with a
                    // count of 30.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }

            // Decodes a hex string, then undoes the chained XOR over its bytes.
            private String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] hex = str.toCharArray();
                    byte[] inBytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        inBytes[i] = (byte) (("".indexOf(hex[pos])) << 4 | "".indexOf(hex[pos + 1]));
                    }
                    // This helper's constants differ again from those used by the search and
                    // refresh helpers.
                    byte k = (byte) 104;
                    byte temp = (byte) (inBytes[0] ^ 0x70);
                    inBytes[0] = temp;
                    for (int i = 1; i < len; i++) {
                        temp = (byte) (temp ^ inBytes[i] ^ k);
                        inBytes[i] = temp;
                    }
                    return new String(inBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception exception) {
                binding.srl.finishLoadMore(false);
                // Example: if page 3 fails, the counter returns to 2, so the next load-more asks
                // for page 3 again.
                page--;
            }
        });
    }

    /**
     * The toolbar's navigation button acts like the system back action.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
