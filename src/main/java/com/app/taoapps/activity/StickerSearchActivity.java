/*
 * Drives a sticker search screen where the keyboard search key, a pull-to-refresh and a load-more
 * gesture each send an HTTP request. Each request's URL carries a page offset and the typed query.
 * StickerSearchCallback and StickerRefreshCallback handle search and refresh responses by
 * replacing listmap and rebuilding the grid adapter. Load-more responses are appended to listmap
 * in place and announced to the existing adapter. pageOffset is shared across these paths: search
 * and refresh reset it to 0 and each page advances it by 100, so load-more expects an adapter
 * already set by a search or refresh. initActivity wires every listener and must run first.
 */
package com.app.taoapps.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityStickerSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {
    private String string;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Package-private so the callback classes can assign it; search and refresh replace it with
     * the parsed page, and loadMore appends to whatever list it currently refers to.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent load-more page, used to size the insertion notice.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset of the last requested page, in steps of 100: a search sets 0, two load-mores make it
     * 200, and a failed third load-more goes to 300 and then back to 200.
     */
    int pageOffset = 0;

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // String.valueOf turns a null Editable into the text "null", so this check only
            // catches a field that is present but empty.
            boolean isEmpty = TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()));
            if (!isEmpty) {
                // StickerSearchCallback dismisses Utils.dialog on both success and failure.
                Utils.showLoadingDialog(context);
                // A new search starts from the first page so later load-mores continue from this
                // query's results.
                pageOffset = 0;
                HttpRequest req = new HttpRequest();
                // The URL is built from a fixed prefix, the offset, a fixed middle part and the
                // query text as typed.
                req.url = stringDecrypt("", 124) + pageOffset + stringDecrypt("", 124)
                        + binding.textInputEditText.getText();
                req.addHeader(stringDecrypt("", 124),
                        stringDecrypt("", 124));
                req.build().enqueue(new StickerSearchCallback(this));
            } else {
                // An empty query shows an error on the input layout instead of sending a request;
                // typing clears it again through the TextWatcher.
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 124));
            }
            // Returning true consumes the search action, while other editor actions return false
            // and keep their default handling.
            return true;
        }
        return false;
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Refresh reloads from the first page with the current text, and its callback replaces
        // both the list and the adapter.
        pageOffset = 0;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 124) + pageOffset + stringDecrypt("", 124)
                + binding.textInputEditText.getText();
        req.addHeader(stringDecrypt("", 124),
                stringDecrypt("", 124));
        req.build().enqueue(new StickerRefreshCallback(this));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Advanced before sending so the URL asks for the next 100-item page; onFailure undoes
        // this step.
        pageOffset += 100;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 124) + pageOffset + stringDecrypt("", 124)
                + binding.textInputEditText.getText();
        req.addHeader(stringDecrypt("", 124),
                stringDecrypt("", 124));
        req.build().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(Object body) {
                String out = (String) body;
                try {
                    // A malformed body throws here, before addAll, so listmap and the adapter are
                    // left unchanged.
                    listmap1 = new Gson().fromJson(out, new LoadMoreResultType().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(listmap1);
                    // Notifies only the new tail: with 100 items before and a 40-item page,
                    // listmap grows to 140 and the range starts at 140 - 40 = 100 with count 40.
                    // requireNonNull throws if no search or refresh has set an adapter yet, and
                    // that NullPointerException is caught as a failed load.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted
                            (listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
                // The page was not loaded, so step the offset back
                pageOffset -= 100;
            }
        });
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // Scans NumberPicker's declared fields by reflection for one whose name matches the
        // decoded string, makes it accessible and sets it to a red ColorDrawable; the break limits
        // this to the first match, and nothing changes if no field matches.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals(stringDecrypt("", 124))) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(Color.RED));
                } catch (IllegalArgumentException |
                        Resources.NotFoundException |
                        IllegalAccessException e) {
                    // Errors from the reflective set are printed, and the loop still stops at the
                    // matched field.
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    // Decodes an obfuscated hex string with a chained XOR
    public static String stringDecrypt(String value, int key) {
        final String hex = "";
        try {
            // Uses the same hex-pair decoding and chained XOR as the callbacks' versions, except
            // that the per-byte key is derived from the key argument and the first byte uses a
            // different constant; every call in this class passes 124.
            final int len = value.length() / 2;
            final char[] data = value.toCharArray();
            final byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) ((hex.indexOf(data[2 * i]) << 4) | hex.indexOf(data[2 * i + 1]));
            }
            final byte keyByte = (byte) (key ^ 0x3a);
            byte last = (byte) (result[0] ^ 0x58);
            result[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ result[i] ^ keyByte);
                result[i] = last;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status bar transparent with the toolbar padded beneath it; dark status and
        // navigation icons are chosen unless uiMode equals 33.
        com.gyf.immersionbar.ImmersionBar mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.ctl.setSubtitle(stringDecrypt("", 124));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        Utils.setClipRadius(binding.rv, 10);
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the empty-query error set in onEditorAction.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.textInputEditText.setOnEditorActionListener(this::onEditorAction);
        // The method references route both gestures to the private refresh and loadMore methods,
        // neither of which uses its RefreshLayout argument.
        binding.srl.setOnRefreshListener(this::refresh);
        binding.srl.setOnLoadMoreListener(this::loadMore);
    }

    // Entry points used by the listener classes.
    public static boolean onEditorAction(StickerSearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.onEditorAction(view, actionId, event);
    }

    public static void onNavigationClick(StickerSearchActivity activity, View view) {
        activity.onNavigationClick(view);
    }
}
