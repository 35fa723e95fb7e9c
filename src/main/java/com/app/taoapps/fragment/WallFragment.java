/*
 * Shows a grid of items fetched page by page from a remote JSON source, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. The constructor fixes a URL segment and a flag, and the flag
 * picks either a two-column WallTwoAdapter or a three-column WallOneAdapter. Each branch reads the
 * response keys through its own decoding routine. lazyLoad starts an automatic refresh, whose
 * listener calls refreshList; that resets the offset, replaces listmap and installs a new adapter.
 * loadMoreList advances the offset, appends the next page to listmap and notifies the adapter
 * already on the RecyclerView, so a load-more expects an earlier successful refresh.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.WallOneAdapter;
import com.app.taoapps.adapter.WallTwoAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Holds the JSON object parsed last and is overwritten twice per response, first with the
     * top-level object and then with the nested object found under a decoded key.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Accumulated rows for the grid: refreshList replaces it with the first page, and loadMoreList
     * appends later pages to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the page received by the latest load-more, kept so its size gives the range of inserted
     * positions.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging offset placed in the request URL: 0 after a refresh, then raised by 30 per load-more,
     * so two load-mores after a refresh request 30 and then 60.
     */
    private int offset = 0;
    /**
     * URL segment given to the constructor and inserted between decoded pieces of every request
     * URL.
     */
    private String string;
    /**
     * When true, the grid uses WallTwoAdapter with two columns; otherwise it uses WallOneAdapter
     * with three.
     */
    private boolean is;

    @Override
    public void lazyLoad() {
        // autoRefresh shows the refresh header and fires the refresh listener set in onInitView,
        // so the first load also goes through refreshList.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        // Lets the RecyclerView keep up to 9999 off-screen item views in its cache before passing
        // them to the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        // Both listeners pass along the binding given to onInitView, so the callbacks update that
        // same view tree.
        binding.srl.setOnRefreshListener(layout -> {
            refreshList(binding, layout);
        });
        binding.srl.setOnLoadMoreListener(layout -> {
            loadMoreList(binding, layout);
        });
    }

    /**
     * Fetches the first page and rebuilds the grid from scratch; success or failure is reported
     * back through finishRefresh on the binding's refresh layout.
     */
    private void refreshList(FragmentWallBinding wallBinding, RefreshLayout refreshCallback) {
        if (is) {
            offset = 0;
            HttpRequest request = new HttpRequest();
            // The URL is decoded text, then the constructor's segment, then more decoded text, the
            // offset (0 here) and a closing decoded piece.
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + offset + stringDecrypt("", 104);
            request.build().enqueue(new BodyReader(2) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(Object result) {
                    try {
                        // The body is cast to String and parsed into a map. An empty body leaves
                        // map null, so the next get throws NullPointerException, and the catch
                        // turns that into a failed refresh.
                        map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Serializing the nested value back to JSON and parsing it again turns
                        // Gson's generic object into the declared HashMap type.
                        map = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The list under a second decoded key becomes the new listmap, replacing
                        // rows from any earlier refresh or load-more.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Animates the layout change caused by the adapter and layout-manager swap
                        // below.
                        TransitionManager.beginDelayedTransition(wallBinding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallTwoAdapter(listmap);
                        adapter.setOnItemClickListener((view, position, item) -> {
                        });
                        // A new two-column GridLayoutManager and a new adapter are set on every
                        // successful refresh.
                        wallBinding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        wallBinding.rv.setAdapter(adapter);
                        // Ends the refresh header as successful. The catch below ends it as
                        // failed, and the header is then left showing the previous content.
                        wallBinding.srl.finishRefresh(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        wallBinding.srl.finishRefresh(false);
                    }
                }

                // Hex-decodes the data and undoes the chained XOR
                private String decryptHexXor(String data) {
                    try {
                        final int len = data.length() / 2;
                        final char[] d = data.toCharArray();
                        final byte[] r = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int p = i * 2;
                            r[i] = (byte) ("".indexOf(d[p]) << 4 | "".indexOf(d[p + 1]));
                        }
                        byte key = (byte) 44;
                        byte c = (byte) (r[0] ^ 0x23);
                        r[0] = c;
                        for (int i = 1; i < len; i++) {
                            c = (byte) (c ^ r[i] ^ key);
                            r[i] = c;
                        }
                        return new String(r, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Exception exception) {
                    // A network failure only ends the refresh as failed; listmap and the current
                    // adapter stay as they were.
                    wallBinding.srl.finishRefresh(false);
                }
            });
        } else {
            // Same flow as the branch above, but with a three-column grid, WallOneAdapter and its
            // own decoding constants.
            offset = 0;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + offset + stringDecrypt("", 104);
            request.build().enqueue(new BodyReader(2) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(Object result) {
                    try {
                        map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Same two-step parse as the other branch, with its own key decoder.
                        map = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(wallBinding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallOneAdapter(listmap);
                        adapter.setOnItemClickListener((view, position, item) -> {
                        });
                        // Three columns for the layout used when the flag is false.
                        wallBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        wallBinding.rv.setAdapter(adapter);
                        wallBinding.srl.finishRefresh(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        wallBinding.srl.finishRefresh(false);
                    }
                }

                // Hex-decodes the data and undoes the chained XOR
                private String decryptHexXor(String data) {
                    try {
                        final int len = data.length() / 2;
                        final char[] d = data.toCharArray();
                        final byte[] r = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int p = i * 2;
                            r[i] = (byte) ("".indexOf(d[p]) << 4 | "".indexOf(d[p + 1]));
                        }
                        byte key = (byte) 36;
                        byte c = (byte) (r[0] ^ 0x5a);
                        r[0] = c;
                        for (int i = 1; i < len; i++) {
                            c = (byte) (c ^ r[i] ^ key);
                            r[i] = c;
                        }
                        return new String(r, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Exception exception) {
                    wallBinding.srl.finishRefresh(false);
                }
            });
        }
    }

    /**
     * Lets code holding a WallFragment trigger a load-more without access to the private method.
     */
    public static void handleLoadMore(WallFragment fragment, FragmentWallBinding wallBinding, RefreshLayout refreshCallback) {
        fragment.loadMoreList(wallBinding, refreshCallback);
    }

    /**
     * Requests the page after the current offset and appends it to the grid; the outcome is
     * reported through finishLoadMore.
     */
    private void loadMoreList(FragmentWallBinding wallBinding, RefreshLayout refreshCallback) {
        if (is) {
            // Moves to the next page of 30, so right after a refresh the first load-more asks for
            // offset 30.
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + offset + stringDecrypt("", 104);
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object result) {
                    try {
                        map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // New rows are added after the existing ones, so earlier positions in the
                        // grid keep their items.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(wallBinding.rv, new AutoTransition());
                        // The start position is the old list size. With 30 rows before and a page
                        // of 30, the list grows to 60 and the call inserts 30 items from position
                        // 30. If no adapter is set yet, requireNonNull throws
                        // NullPointerException, and the catch reports a failed load-more.
                        Objects.requireNonNull(wallBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        wallBinding.srl.finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        // Parse failures end the load-more as failed, without touching the rows
                        // already shown.
                        wallBinding.srl.finishLoadMore(false);
                    }
                }

                // Hex-decodes the data and undoes the chained XOR
                private String decryptHexXor(String data) {
                    try {
                        final int len = data.length() / 2;
                        final char[] d = data.toCharArray();
                        final byte[] r = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int p = i * 2;
                            r[i] = (byte) ("".indexOf(d[p]) << 4 | "".indexOf(d[p + 1]));
                        }
                        byte key = (byte) 42;
                        byte c = (byte) (r[0] ^ 5);
                        r[0] = c;
                        for (int i = 1; i < len; i++) {
                            c = (byte) (c ^ r[i] ^ key);
                            r[i] = c;
                        }
                        return new String(r, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Exception exception) {
                    // A network failure ends the load-more as failed, and the offset keeps its
                    // raised value.
                    wallBinding.srl.finishLoadMore(false);
                }
            });
        } else {
            // Mirrors the branch above for the three-column layout, and also steps the offset by
            // 30.
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + offset + stringDecrypt("", 104);
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object result) {
                    try {
                        map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decryptHexXor(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(wallBinding.rv, new AutoTransition());
                        Objects.requireNonNull(wallBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        wallBinding.srl.finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        wallBinding.srl.finishLoadMore(false);
                    }
                }

                // Hex-decodes the data and undoes the chained XOR
                private String decryptHexXor(String data) {
                    try {
                        final int len = data.length() / 2;
                        final char[] d = data.toCharArray();
                        final byte[] r = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int p = i * 2;
                            r[i] = (byte) ("".indexOf(d[p]) << 4 | "".indexOf(d[p + 1]));
                        }
                        byte key = (byte) 92;
                        byte c = (byte) (r[0] ^ 0x78);
                        r[0] = c;
                        for (int i = 1; i < len; i++) {
                            c = (byte) (c ^ r[i] ^ key);
                            r[i] = c;
                        }
                        return new String(r, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Exception exception) {
                    wallBinding.srl.finishLoadMore(false);
                }
            });
        }
    }

    public WallFragment() { // the system restores a shown fragment with this
        // A restored instance gets an empty URL segment and the flag false, so it uses the
        // three-column WallOneAdapter layout.
        this("", false);
    }

    /**
     * Both values are only stored here; they are read later, when refreshList or loadMoreList
     * builds a request.
     */
    public WallFragment(String url, boolean isTwo) {
        this.string = url;
        this.is = isTwo;
    }

    // Hex-decodes the data and undoes the chained XOR derived from the given key
    public static String stringDecrypt(String data, int XOR) {
        try {
            final int len = data.length() / 2;
            final char[] d = data.toCharArray();
            final byte[] r = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                // The positions of the two characters in the lookup string give the high nibble
                // and the low nibble of one byte.
                int k = "".indexOf(d[p]) << 4 | "".indexOf(d[p + 1]);
                r[i] = (byte) k;
            }
            byte key = (byte) (XOR ^ 0xf);
            byte c = (byte) (r[0] ^ 0x5a);
            r[0] = c;
            for (int i = 1; i < len; i++) {
                // Each output byte depends on the decoded byte before it, so the bytes must be
                // processed in order from the first.
                c = (byte) (c ^ r[i] ^ key);
                r[i] = c;
            }
            return new String(r, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lets code holding a WallFragment start the same refresh that pull-to-refresh and lazyLoad
     * trigger.
     */
    public static void refreshData(WallFragment fragment, FragmentWallBinding wallBinding, RefreshLayout refreshCallback) {
        fragment.refreshList(wallBinding, refreshCallback);
    }
}
