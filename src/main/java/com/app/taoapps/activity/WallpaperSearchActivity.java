/*
 * Searches wallpapers by the typed query and shows them in a grid that pages in more items when
 * scrolled to the bottom. Pressing the keyboard search action with non-empty text opens a
 * two-choice dialog; confirming it sets the vertical flag, resets offset to 0, fetches the first
 * page and installs a new adapter (three columns for vertical, two otherwise). Load-more adds 30
 * to offset, fetches with the same query, appends the page to listmap and notifies the adapter
 * already on the RecyclerView. The fields map, listmap, listmap1, offset and vertical are shared
 * by these callbacks, so load-more depends on a search having installed an adapter first.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.WallpaperThreeAdapter;
import com.app.taoapps.adapter.WallpaperTwoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityWallpaperSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The binding type parameter gives typed access to the toolbar, rv, srl and text input views used
 * throughout.
 */
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    /** The response callback that the shared item-click dispatcher takes as its target. */
    public abstract static class AnonymousClass3 extends BodyReader {
        /**
         * Activity reference kept by this callback type.
         */
        public final WallpaperSearchActivity outer;

        public AnonymousClass3(WallpaperSearchActivity outer) {
            super(2);
            this.outer = outer;
        }

        // Hands the encoded text back unchanged.
        public static String decode(String str) {
            return str;
        }
    }


    /**
     * Scratch holder for parsing: first the whole response body, then the inner object taken from
     * it; overwritten by every response.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Items behind the current adapter and handed to the image viewer, so click positions index
     * into it; replaced by each search and grown by load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The last page fetched by load-more; its size gives the range reported to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Paging offset written into the request URL: 0 for a new search, then 30, 60 and so on after
     * each load-more.
     */
    private int offset = 0;
    /**
     * Layout choice from the dialog, true by default; selects the parse tokens, adapter and column
     * count in both request paths.
     */
    private boolean vertical = true;

    @Override
    public void initActivity(Bundle bundle) {
        // Status bar is made transparent and the toolbar padded below it; dark status text and
        // navigation icons are chosen only when uiMode is not 33.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.titleBar(binding.toolbar);
        // 33 is UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // init() applies the settings made on the builder above, so it has to come after them.
        statusBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 46));
        binding.ctl.setSubtitle(stringDecrypt("", 46));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationBack(v));
        Utils.setClipRadius(binding.rv, 10);
        // Keeps up to 9999 off-screen item views cached instead of recycled, so scrolling back
        // shows them without rebinding, at the cost of memory.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the empty-query error that onEditorSearch sets, as soon as the user edits
                // the text.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the search action is consumed by onEditorSearch; other actions return false and
        // keep their default handling.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> onEditorSearch(v, actionId, event));
        // Load-more requests go to onLoadMoreData, which continues from the current offset.
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMoreData(refreshLayout));
    }

    /**
     * Static forwarder that lets code holding only an activity reference reach the private
     * dialog-confirm handler.
     */
    public static void onChoiceSelected(WallpaperSearchActivity activity, DialogInterface dialogInterface, int i) {
        activity.onChoiceConfirmed(dialogInterface, i);
    }

    /**
     * Reads the checked row of the choice dialog: -1 (nothing checked) does nothing, 0 sets
     * vertical, 1 sets horizontal, and a search then runs with the chosen layout.
     */
    private void onChoiceConfirmed(DialogInterface dialogInterface, int i) {
        // The cast holds for the androidx AlertDialog created in onEditorSearch.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        int position = alertDialog.getListView().getCheckedItemPosition();
        if (position != -1) {
            if (position == 0) {
                vertical = true;
            }
            if (position == 1) {
                vertical = false;
            }
            // Vertical path: three-column grid with WallpaperTwoAdapter and the Vertical* parse
            // tokens.
            if (vertical) {
                // When Utils.hasEmulatorInterface() is true, nothing is requested and the current
                // list stays as it is.
                if (Utils.hasEmulatorInterface()) return;
                // The loading dialog is dismissed through Utils.dialog in both onSuccess and
                // onFailure.
                Utils.showLoadingDialog(context);
                // A new search always starts from the first page; later load-mores count up from
                // here.
                offset = 0;
                HttpRequest request = new HttpRequest();
                // URL is three decoded fragments with the query text, as typed, and the offset
                // placed between them.
                request.url = stringDecrypt("", 46) + binding.textInputEditText.getText() + stringDecrypt("", 46) + offset + stringDecrypt("", 46);
                request.build().enqueue(new BodyReader(2) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object result) {
                        String body = (String) result;
                        // Dismissed before parsing, so a parse error can't leave the loading
                        // dialog on screen.
                        Utils.dialog.dismiss();
                        try {
                            // Three Gson passes: body to map, the value under a key reserialized
                            // to JSON and parsed as a map, then the list under another key parsed
                            // as a list of maps; the toJson round trip turns Gson's generic tree
                            // objects into the declared HashMap and ArrayList types.
                            map = new Gson().fromJson(body, new VerticalSearchResultToken().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))), new VerticalSearchDataToken().getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))),  new VerticalSearchListToken().getType());
                            // Animates the grid change that the new adapter and layout manager
                            // cause.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A new adapter per search; load-more later reaches this one through
                            // binding.rv.getAdapter().
                            BaseAdapter adapter = new WallpaperTwoAdapter(listmap);
                            adapter.setOnItemClickListener((view, position, item) -> {
                                // The listener reads the listmap field at click time, so items
                                // appended by load-more are reachable by position too.
                                Utils.routeImageViewer(context, 1, listmap, position, stringDecrypt("", 46), view);
                            });
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    // Same decoding as stringDecrypt, with this callback's own keys.
                    public static String keyDecrypt(String stringString) {
                        try {
                            int stringLength = stringString.length() / 2;
                            char[] stringArray = stringString.toCharArray();
                            byte[] stringBytes = new byte[stringLength];
                            for (int i = 0; i < stringLength; i++) {
                                int stringIndex = i * 2;
                                int stringB0 = "".indexOf(stringArray[stringIndex]) << 4;
                                stringBytes[i] = (byte) ("".indexOf(stringArray[stringIndex + 1]) | stringB0);
                            }
                            // Fixed chain key 6 and first-byte mask 0x4d; each callback's copy
                            // uses its own pair, so a string encoded for one copy decodes
                            // differently in another.
                            byte stringKey = (byte) 6;
                            byte stringBuffer0 = (byte) (stringBytes[0] ^ 0x4d);
                            stringBytes[0] = stringBuffer0;
                            for (int i = 1; i < stringLength; i++) {
                                stringBuffer0 = (byte) (stringBuffer0 ^ stringBytes[i] ^ stringKey);
                                stringBytes[i] = stringBuffer0;
                            }
                            return new String(stringBytes, "");
                        }
                        catch (Exception error) {
                            error.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        // On network failure only the loading dialog is closed; list and adapter
                        // stay unchanged.
                        Utils.dialog.dismiss();
                    }
                });
            }
            else {
                // Horizontal path: same flow as the vertical one, but with Horizontal* tokens,
                // WallpaperThreeAdapter and two columns.
                if (Utils.hasEmulatorInterface()) return;
                Utils.showLoadingDialog(context);
                offset = 0;
                HttpRequest request = new HttpRequest();
                request.url = stringDecrypt("", 46) + binding.textInputEditText.getText() + stringDecrypt("", 46) + offset + stringDecrypt("", 46);
                request.build().enqueue(new BodyReader(2) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object result) {
                        String body = (String) result;
                        Utils.dialog.dismiss();
                        try {
                            map = new Gson().fromJson(body, new HorizontalSearchResultToken().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))), new HorizontalSearchDataToken().getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))),  new HorizontalSearchListToken().getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter adapter = new WallpaperThreeAdapter(listmap);
                            adapter.setOnItemClickListener((view, position, item) -> {
                                Utils.routeImageViewer(context, 1, listmap, position, stringDecrypt("", 46), view);
                            });
                            // Two columns for the horizontal layout, against three for the
                            // vertical one.
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    // Same decoding as stringDecrypt, with this callback's own keys.
                    public static String keyDecrypt(String stringString) {
                        try {
                            int stringLength = stringString.length() / 2;
                            char[] stringArray = stringString.toCharArray();
                            byte[] stringBytes = new byte[stringLength];
                            for (int i = 0; i < stringLength; i++) {
                                int stringIndex = i * 2;
                                int stringB0 = "".indexOf(stringArray[stringIndex]) << 4;
                                stringBytes[i] = (byte) ("".indexOf(stringArray[stringIndex + 1]) | stringB0);
                            }
                            // Fixed chain key 7 and first-byte mask 0x5c for this callback's copy.
                            byte stringKey = (byte) 7;
                            byte stringBuffer0 = (byte) (stringBytes[0] ^ 0x5c);
                            stringBytes[0] = stringBuffer0;
                            for (int i = 1; i < stringLength; i++) {
                                stringBuffer0 = (byte) (stringBuffer0 ^ stringBytes[i] ^ stringKey);
                                stringBytes[i] = stringBuffer0;
                            }
                            return new String(stringBytes, "");
                        }
                        catch (Exception error) {
                            error.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        Utils.dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Fetches the next page for the current query and layout; offset moves forward by 30 before
     * the request and is not reduced if the request or parse fails, so the next attempt asks for
     * the page after that.
     */
    private void onLoadMoreData(RefreshLayout refreshCallback) {
        if (vertical) {
            // When Utils.hasEmulatorInterface() is true, it returns before offset changes.
            if (Utils.hasEmulatorInterface()) return;
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 46) + binding.textInputEditText.getText() + stringDecrypt("", 46) + offset + stringDecrypt("", 46);
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object result) {
                    String body = (String) result;
                    try {
                        map = new Gson().fromJson(body, new VerticalLoadMoreResultToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))), new VerticalLoadMoreDataToken().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))),  new VerticalLoadMoreListToken().getType());
                        // Appended to listmap, the list the current adapter was constructed with.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Inserted range starts at the old size: with 30 items shown and a page of
                        // 30, this reports insertion at 30 of 30 items. If no search has installed
                        // an adapter, getAdapter() is null and the NullPointerException is caught
                        // below.
                        binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(),listmap1.size());
                        // true ends the load-more footer as a success; parse errors and network
                        // failures end it with false.
                        binding.srl.finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        binding.srl.finishLoadMore(false);
                    }
                }

                // Same decoding as stringDecrypt, with this callback's own keys.
                public static String keyDecrypt(String stringString) {
                    try {
                        int stringLength = stringString.length() / 2;
                        char[] stringArray = stringString.toCharArray();
                        byte[] stringBytes = new byte[stringLength];
                        for (int i = 0; i < stringLength; i++) {
                            int stringIndex = i * 2;
                            int stringB0 = "".indexOf(stringArray[stringIndex]) << 4;
                            stringBytes[i] = (byte) ("".indexOf(stringArray[stringIndex + 1]) | stringB0);
                        }
                        // Fixed chain key 28 and first-byte mask 0x6b for this callback's copy.
                        byte stringKey = (byte) 28;
                        byte stringBuffer0 = (byte) (stringBytes[0] ^ 0x6b);
                        stringBytes[0] = stringBuffer0;
                        for (int i = 1; i < stringLength; i++) {
                            stringBuffer0 = (byte) (stringBuffer0 ^ stringBytes[i] ^ stringKey);
                            stringBytes[i] = stringBuffer0;
                        }
                        return new String(stringBytes, "");
                    }
                    catch (Exception error) {
                        error.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
        else {
            // Horizontal load-more: same steps as the vertical branch, parsed with the Horizontal*
            // tokens.
            if (Utils.hasEmulatorInterface()) return;
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 46) + binding.textInputEditText.getText() + stringDecrypt("", 46) + offset + stringDecrypt("", 46);
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object result) {
                    String body = (String) result;
                    try {
                        map = new Gson().fromJson(body, new HorizontalLoadMoreResultToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))), new HorizontalLoadMoreDataToken().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(keyDecrypt(""))),  new HorizontalLoadMoreListToken().getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(),listmap1.size());
                        binding.srl.finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        binding.srl.finishLoadMore(false);
                    }
                }

                // Same decoding as stringDecrypt, with this callback's own keys.
                public static String keyDecrypt(String stringString) {
                    try {
                        int stringLength = stringString.length() / 2;
                        char[] stringArray = stringString.toCharArray();
                        byte[] stringBytes = new byte[stringLength];
                        for (int i = 0; i < stringLength; i++) {
                            int stringIndex = i * 2;
                            int stringB0 = "".indexOf(stringArray[stringIndex]) << 4;
                            stringBytes[i] = (byte) ("".indexOf(stringArray[stringIndex + 1]) | stringB0);
                        }
                        // Fixed chain key 80 and first-byte mask 0x3e for this callback's copy.
                        byte stringKey = (byte) 80;
                        byte stringBuffer0 = (byte) (stringBytes[0] ^ 0x3e);
                        stringBytes[0] = stringBuffer0;
                        for (int i = 1; i < stringLength; i++) {
                            stringBuffer0 = (byte) (stringBuffer0 ^ stringBytes[i] ^ stringKey);
                            stringBytes[i] = stringBuffer0;
                        }
                        return new String(stringBytes, "");
                    }
                    catch (Exception error) {
                        error.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    /**
     * Toolbar navigation click is handled as a back press.
     */
    public void onNavigationBack(View v) {
        onBackPressed();
    }

    /**
     * Returns true only for IME_ACTION_SEARCH, whether it opens the dialog or shows the
     * empty-query error.
     */
    private boolean onEditorSearch(TextView textView, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // Two choice labels: index 0 maps to vertical and index 1 to horizontal in
                // onChoiceConfirmed.
                final String[] array = new String[2];
                array[0] = stringDecrypt("", 46);
                array[1] = stringDecrypt("", 46);
                // Row 0 starts checked, so confirming without picking gives position 0 (vertical);
                // the positive button goes to an AtlasDialogClickListener built with this
                // activity, and the negative button has no listener.
                AlertDialog dialogBuilder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 46), new AtlasDialogClickListener(this, 2)).setNegativeButton(stringDecrypt("", 46), null).setSingleChoiceItems(array, 0, null).create();
                dialogBuilder.setTitle(stringDecrypt("", 46));
                dialogBuilder.show();
            } else {
                // Error is enabled before its text is set; the text watcher turns it off on the
                // next edit.
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 46));
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string: two characters per byte, then an XOR chain.
    public static String stringDecrypt(String stringString, int stringInt) {
        try {
            // Two characters make one byte, so an odd trailing character is dropped: a length of 7
            // yields 3 bytes.
            int stringLength = stringString.length() / 2;
            char[] stringArray = stringString.toCharArray();
            byte[] stringBytes = new byte[stringLength];
            for (int i = 0; i < stringLength; i++) {
                int stringIndex = i * 2;
                // Each character's index in the lookup alphabet gives 4 bits: the first of a pair
                // supplies the high half, the second the low half.
                int stringB0 = "".indexOf(stringArray[stringIndex]) << 4;
                stringBytes[i] = (byte) ("".indexOf(stringArray[stringIndex + 1]) | stringB0);
            }
            // With the 46 passed by every caller here, the chain key is 0x2E ^ 0x37 = 0x19.
            byte stringKey = (byte) (stringInt ^ 0x37);
            // Only the first byte uses the fixed mask; every later byte is chained to the decoded
            // one before it.
            byte stringBuffer0 = (byte) (stringBytes[0] ^ 0x13);
            stringBytes[0] = stringBuffer0;
            for (int i = 1; i < stringLength; i++) {
                // Each output is the previous output XOR the input XOR the key, so one changed
                // input byte alters all later output: previous 0x41, input 0x30 and key 0x19 give
                // 0x68.
                stringBuffer0 = (byte) (stringBuffer0 ^ stringBytes[i] ^ stringKey);
                stringBytes[i] = stringBuffer0;
            }
            return new String(stringBytes, "");
        }
        catch (Exception error) {
            // Any failure is printed and turned into an empty string, so callers get "" instead of
            // an exception.
            error.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarder that lets code holding only an activity reference run the private
     * editor-action handler and return its consumed flag.
     */
    public static boolean handleEditorAction(WallpaperSearchActivity activity, TextView textView, int id, KeyEvent event) {
        return activity.onEditorSearch(textView, id, event);
    }
}
