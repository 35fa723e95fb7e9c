/*
 * Shows a scrollable grid of wallpapers fetched page by page over HTTP and lets the user change
 * the sort order and the layout. initActivity loads the first page behind a loading dialog and
 * registers the pull-to-refresh, load-more and toggle listeners. refreshData rebuilds the adapter
 * from offset 0, and loadMore advances offset and appends a page to the existing list. All of
 * these share the map, listmap, listmap1, offset, sort and vertical fields. The vertical flag
 * picks the request headers, the adapter type and the column count. The static methods at the end
 * let listener objects, which receive this activity, reach its private state and handlers.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.SharedListeners;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.movie.activity.MovieDispatchListener;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityWallpaperTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import http.Call;

/**
 * Every response callback runs against the fields below, so each callback overwrites map and
 * either replaces or extends listmap.
 */
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
    /**
     * Holds whichever level of the parsed JSON was parsed last, because each success handler
     * overwrites it twice while walking down to the list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows behind the current adapter. It is replaced on the first load and on refresh, and grown
     * in place by load more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the page fetched by the most recent load more, kept separately so its size gives the
     * range of rows to insert.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging position sent in the URL. It starts at 0, is reset to 0 by refresh and rises by 30 on
     * each load more.
     */
    private int offset = 0;
    /**
     * True selects the three-column WallpaperTwoAdapter request. False selects the two-column
     * WallpaperThreeAdapter request, which also sends two extra headers.
     */
    private boolean vertical = true;
    /**
     * Last segment of every request URL; onSortToggled replaces it before triggering a refresh.
     */
    private String sort = stringDecrypt("", 86);

    /**
     * Reloads from the first page and installs a fresh adapter, so earlier load-more pages are
     * dropped rather than merged.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        if (vertical) {
            // When Utils.hasEmulatorInterface() reports true, the method returns before offset is
            // reset or any request is made, which leaves the refresh indicator unfinished.
            if (Utils.hasEmulatorInterface())
                return;
            offset = 0;
            HttpRequest httpReq = new HttpRequest();
            // The URL is built from fixed segments around the intent extra, the current offset and
            // the current sort, in that order.
            httpReq.url = stringDecrypt("", 86) + getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86) + offset + stringDecrypt("", 86) + sort;
            Call call = httpReq.build();
            BodyReader callback = new WallpaperTwoActivity$3(WallpaperTwoActivity.this) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(final Object result) {
                    
                    try {
                        // Trace: map becomes the whole response, then map becomes response[key],
                        // then listmap becomes response[key][key], so the list sits two levels
                        // down under the same key. If a key is missing, Gson turns null into
                        // "null" and back into null, so the next get throws a
                        // NullPointerException, which the catch below handles.
                        setMap(WallpaperTwoActivity.this, new Gson().fromJson((String) result,
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(WallpaperTwoActivity.decrypt("", 4, 92))),
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setListmap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(WallpaperTwoActivity.decrypt("", 4, 92))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        // Sizing the view cache to the row count keeps every bound row cached; an
                        // empty list gives a cache size of 0.
                        binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                        // Must be called before the layout manager and adapter change, so that the
                        // swap is animated.
                        androidx.transition.TransitionManager.beginDelayedTransition(binding.rv, new androidx.transition.AutoTransition());
                        com.app.taoapps.base.BaseAdapter adapter = new com.app.taoapps.adapter.WallpaperTwoAdapter(getListmap(WallpaperTwoActivity.this));
                        // The click listener is set before the adapter is attached, and the grid
                        // uses three columns in this branch.
                        adapter.setOnItemClickListener(new androidx.activity.result.SharedListener(14, this));binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(adapter);
                        // Passing true ends the refresh animation as a success; the catch and
                        // onFailure pass false instead.
                        binding.srl.finishRefresh(true);
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e)
                    { e.printStackTrace(); binding.srl.finishRefresh(false); }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            };
            call.enqueue(callback);
        } else {
            if (Utils.hasEmulatorInterface())
                return;
            offset = 0;
            HttpRequest httpReq = new HttpRequest();
            httpReq.url = stringDecrypt("", 86) + getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86) + offset + stringDecrypt("", 86) + sort;
            // Unlike the vertical branch, this request carries two headers.
            httpReq.addHeader(stringDecrypt("", 86), stringDecrypt("", 86));
            httpReq.addHeader(stringDecrypt("", 86), stringDecrypt("", 86));
            Call call = httpReq.build();
            BodyReader callback = new BodyReader(2) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(final Object result) {
                    
                    try {
                        setMap(WallpaperTwoActivity.this, new Gson().fromJson((String) result,
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x18, 10))),
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setListmap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x18, 10))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                        androidx.transition.TransitionManager.beginDelayedTransition(binding.rv, new androidx.transition.AutoTransition());
                        // The dynamic layout uses WallpaperThreeAdapter with a different click
                        // listener.
                        com.app.taoapps.base.BaseAdapter adapter = new com.app.taoapps.adapter.WallpaperThreeAdapter(getListmap(WallpaperTwoActivity.this));
                        // Two columns here versus three in the vertical branch, so toggling the
                        // layout changes both the adapter and the grid.
                        adapter.setOnItemClickListener(new SharedListeners(19, this));binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.rv.setAdapter(adapter);
                        binding.srl.finishRefresh(true);
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e)
                    { e.printStackTrace(); binding.srl.finishRefresh(false); }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            };
            call.enqueue(callback);
        }
    }

    /**
     * Fetches the next page and appends it to the rows already shown, keeping the adapter created
     * by the last refresh or the first load.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (vertical) {
            if (Utils.hasEmulatorInterface())
                return;
            // Advances by one page of 30 before the request. For example, after the first page
            // offset is 0, the first load more asks for 30 and the next asks for 60.
            offset += 30;
            HttpRequest httpReq = new HttpRequest();
            httpReq.url = stringDecrypt("", 86) + getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86) + offset + stringDecrypt("", 86) + sort;
            Call call = httpReq.build();
            BodyReader callback = new BodyReader(2) {
                @Override
                public final void onSuccess(final Object result) {
                    
                    try {
                        // Parsed the same way as refresh, two levels down under one key, but the
                        // page goes into listmap1 so that listmap keeps its existing rows.
                        setMap(WallpaperTwoActivity.this, new Gson().fromJson((String) result,
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x17, 98))),
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setListmap1(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x17, 98))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        // Appends to listmap, the list the current adapter was built from. The
                        // insert range starts at the old size: with 30 rows and a 30-row page,
                        // size becomes 60, so rows 30 to 59 are reported as inserted.
                        getListmap(WallpaperTwoActivity.this).addAll(getListmap1(WallpaperTwoActivity.this));
                        // Keeps the view cache covering every row after the list grows.
                        binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                        (Objects.requireNonNull(binding.rv.getAdapter())).notifyItemRangeInserted((getListmap(WallpaperTwoActivity.this).size() - getListmap1(WallpaperTwoActivity.this).size()), getListmap1(WallpaperTwoActivity.this).size());
                        // Ends the load-more footer. A missing adapter makes requireNonNull throw
                        // a NullPointerException, which the catch turns into
                        // finishLoadMore(false).
                        binding.srl.finishLoadMore(true);
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e)
                    { e.printStackTrace(); binding.srl.finishLoadMore(false); }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            };
            call.enqueue(callback);
        } else {
            if (Utils.hasEmulatorInterface())
                return;
            // Same paging step as the vertical branch; the headers below are the only request
            // difference.
            offset += 30;
            HttpRequest httpReq = new HttpRequest();
            httpReq.url = stringDecrypt("", 86) + getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86) + offset + stringDecrypt("", 86) + sort;
            httpReq.addHeader(stringDecrypt("", 86), stringDecrypt("", 86));
            httpReq.addHeader(stringDecrypt("", 86), stringDecrypt("", 86));
            Call call = httpReq.build();
            BodyReader callback = new BodyReader(2) {
                @Override
                public final void onSuccess(final Object result) {
                    
                    try {
                        setMap(WallpaperTwoActivity.this, new Gson().fromJson((String) result,
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x17, 69))),
                                    new TypeToken<HashMap<String, Object>>(){}.getType()));setListmap1(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x17, 69))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        // Same append-and-notify sequence as the vertical branch, using the
                        // adapter that the last dynamic refresh installed.
                        getListmap(WallpaperTwoActivity.this).addAll(getListmap1(WallpaperTwoActivity.this));
                        binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                        (Objects.requireNonNull(binding.rv.getAdapter())).notifyItemRangeInserted((getListmap(WallpaperTwoActivity.this).size() - getListmap1(WallpaperTwoActivity.this).size()), getListmap1(WallpaperTwoActivity.this).size());
                        binding.srl.finishLoadMore(true);
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e)
                    { e.printStackTrace(); binding.srl.finishLoadMore(false); }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            };
            call.enqueue(callback);
        }
    }

    /**
     * Handles the toolbar navigation icon by running the normal back handling.
     */
    private void onToolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Only the button that became checked acts. The toggle group also reports the button being
     * unchecked, and without the isChecked test a sort change would trigger two refreshes.
     */
    private void onSortToggled(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (checkedId == R.id.btn_sort_mostpopular && isChecked) {
            sort = stringDecrypt("", 86);
            // autoRefresh(0) starts the layout's refresh at once, which runs the refresh listener
            // set in initActivity.
            binding.srl.autoRefresh(0);
        }
        if (checkedId == R.id.btn_sort_mostdownload && isChecked) {
            sort = stringDecrypt("", 86);
            binding.srl.autoRefresh(0);
        }
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(this.binding.toolbar);
        // Dark status-bar text and dark navigation icons are used unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        super.setSupportActionBar(this.binding.toolbar);
        // The collapsing title is built from the same intent extra that selects the content in
        // every request URL.
        this.binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86));
        this.binding.toolbar.setNavigationOnClickListener(new ViewClickListener(2, this));
        Utils.setClipRadius(binding.rv, 10);
        // The first load happens only when Utils.hasEmulatorInterface() reports false; the
        // listeners below are registered either way.
        if (!Utils.hasEmulatorInterface()) {
            // This request shows a loading dialog, unlike refresh and load more, which rely on the
            // refresh layout's own indicator.
            HttpRequest httpReq = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            httpReq.url = stringDecrypt("", 86) + getIntent().getStringExtra(stringDecrypt("", 86)) + stringDecrypt("", 86) + offset + stringDecrypt("", 86) + sort;
            Call call = httpReq.build();
            BodyReader callback = new BodyReader(2) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(final Object result) {
                    // The dialog is dismissed before parsing, so a malformed response cannot leave
                    // it on screen.
                    Utils.dialog.dismiss();
                    
                    try {
                        // Same two-level parse as refresh, but against the initial offset and
                        // sort, which start as 0 and the field default.
                        setMap(WallpaperTwoActivity.this, new Gson().fromJson((String) result,new TypeToken<HashMap<String, Object>>(){}.getType()));setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x7b, 10))),new TypeToken<HashMap<String, Object>>(){}.getType()));setListmap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decrypt("", 0x7b, 10))),new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
                        binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                        androidx.transition.TransitionManager.beginDelayedTransition(binding.rv, new androidx.transition.AutoTransition());
                        com.app.taoapps.base.BaseAdapter adapter = new com.app.taoapps.adapter.WallpaperTwoAdapter(getListmap(WallpaperTwoActivity.this));
                        // Always uses the three-column vertical layout, which matches the initial
                        // value of vertical. No finish call is made because the refresh layout was
                        // not refreshing.
                        adapter.setOnItemClickListener(new androidx.navigation.ui.LiveAndWallpaperItemListener(10, new WallpaperTwoActivity$5(WallpaperTwoActivity.this)));binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(adapter);
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e)
                    { e.printStackTrace(); }
                }

                @Override
                public final void onFailure(Exception e) {
                    Utils.dialog.dismiss();
                }
            };
            call.enqueue(callback);
        }
        // These listeners reach refreshData, loadMore and onSortToggled through the static entry
        // points at the end of the class.
        binding.srl.setOnRefreshListener(new androidx.activity.result.SharedListener(13, this));
        binding.srl.setOnLoadMoreListener(new MovieDispatchListener(12, this));
        binding.toggle.addOnButtonCheckedListener(new ToggleGroupCheckListener(0, this));
        // Like the sort toggle, only the newly checked button acts. Switching the layout changes
        // vertical and then reloads from offset 0 in the new layout.
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.btn_layout_vertical && isChecked) {
                vertical = true;
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.btn_layout_dynamic && isChecked) {
                vertical = false;
                binding.srl.autoRefresh(0);
            }
        });
    }

    // Decodes a hex string whose bytes are chained with XOR; each response callback uses its own constants.
    private static String decrypt(String c, int first, int key) {
        // Reads c as pairs of characters, maps each pair to one byte with the first character as
        // the high nibble, and then undoes the XOR chain. Any exception is printed and an empty
        // string is returned.
        try {
            int h = c.length() / 2;
            char[] eChar = c.toCharArray();
            byte[] b = new byte[h];

            for (int i = 0; i < h; i++) {
                int l = i * 2;
                // The first character of each pair supplies the upper four bits, and the second
                // character's index is ORed into the lower four.
                int ib = "".indexOf(eChar[l]) << 4;
                b[i] = (byte) ("".indexOf(eChar[l + 1]) | ib);
            }

            byte encryptByte = (byte) key;
            // Only the first byte is XORed with first. Each later byte is XORed with the previous
            // decoded byte and with key, so the bytes must be decoded in order.
            byte tempByte = (byte) (b[0] ^ first);
            b[0] = tempByte;

            for (int i = 1; i < h; i++) {
                tempByte = (byte) (tempByte ^ b[i] ^ encryptByte);
                b[i] = tempByte;
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same hex and XOR-chain decoding as decrypt, but the key is first XORed with 8 and the first
     * byte always uses a fixed 0x70 instead of a caller-supplied value.
     */
    public static String stringDecrypt(String c, int key) {
        try {
            int h = c.length() / 2;
            char[] eChar = c.toCharArray();
            byte[] b = new byte[h];

            for (int i = 0; i < h; i++) {
                int l = i * 2;
                int ib = "".indexOf(eChar[l]) << 4;
                b[i] = (byte) ("".indexOf(eChar[l + 1]) | ib);
            }

            // The caller's key is XORed with 8 before it is chained into each byte after the
            // first.
            byte encryptByte = (byte) (key ^ 8);
            byte tempByte = (byte) (b[0] ^ 0x70);
            b[0] = tempByte;

            for (int i = 1; i < h; i++) {
                tempByte = (byte) (tempByte ^ b[i] ^ encryptByte);
                b[i] = tempByte;
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return "";
    }

    // Static accessors and entry points used by the listener classes.
    public static void setMap(WallpaperTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    /**
     * Forwards a toggle-group event to onSortToggled with its arguments unchanged.
     */
    public static void onToggleChecked(WallpaperTwoActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.onSortToggled(group, checkedId, isChecked);
    }

    /**
     * Forwards to refreshData; the layout argument is passed along but unused there.
     */
    public static void handleRefresh(WallpaperTwoActivity activity, SmartRefreshLayout layout) {
        activity.refreshData(layout);
    }

    public static void onToolbarBack(WallpaperTwoActivity activity, View view) {
        activity.onToolbarBack(view);
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change the rows the adapter was
     * built from.
     */
    public static ArrayList getListmap(WallpaperTwoActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(WallpaperTwoActivity activity) {
        return activity.map;
    }

    /**
     * Replaces the list reference, so later appends go to the new list.
     */
    public static void setListmap(WallpaperTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setListmap1(WallpaperTwoActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static ArrayList getListmap1(WallpaperTwoActivity activity) {
        return activity.listmap1;
    }

    /**
     * Forwards to loadMore, which advances offset and appends the next page.
     */
    public static void handleLoadMore(WallpaperTwoActivity activity,
            RefreshLayout refreshLayout) {
        activity.loadMore(refreshLayout);
    }
}
