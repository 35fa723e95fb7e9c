/*
 * Shows a scrolling list of avatar sets scraped from web pages, with pull-to-refresh and load-more
 * paging. onInitView wires the refresh layout's listeners and starts a refresh at once. doRefresh
 * fetches the first page and builds a new adapter over listMap, and doLoadMore fetches the next
 * page and appends its rows to that same list. Each response is cut into one text segment per
 * item, and each segment becomes a four-entry map. The page counter and the three lists are shared
 * by both paths, so load-more relies on a refresh having set the adapter first.
 */
package com.app.taoapps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.fragment.MusicFragmentDispatcher;
import com.app.taoapps.MultiActionListener;
import com.app.taoapps.activity.AvatarDetailsActivity;
import com.app.taoapps.adapter.AvatarAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentAvatarBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {

    /**
     * Every row shown so far; the adapter is built from this list, and load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listMap = new ArrayList();
    /**
     * Rows parsed from the latest load-more page only, kept apart so their count gives the
     * insertion range.
     */
    private ArrayList<HashMap<String, Object>> listMapA = new ArrayList();
    /**
     * Raw text segments of the response being parsed, replaced on each parse.
     */
    private ArrayList<String> list = new ArrayList();
    /**
     * Page last requested: refresh sets it to 1, and each load-more raises it before building the
     * URL.
     */
    private int page = 0;
    /**
     * Appended to the decoded base address in both requests; the no-argument constructor leaves it
     * empty.
     */
    private String path;

    public AvatarFragment() { // the system restores a shown fragment with this
        this("");
    }

    public AvatarFragment(String str) {
        this.path = str;
    }

    @Override
    public void lazyLoad() {
    }

    private void doRefresh(FragmentAvatarBinding binding, RefreshLayout refreshCallback) {
        if (!isAdded()) return; // a restored tab that its pager has dropped
        // A request is sent only when Utils.hasEmulatorInterface() returns false.
        if (!Utils.hasEmulatorInterface()) {
            this.page = 1;
            HttpRequest httpRequest = new HttpRequest();
            // The address is a decoded base string followed by this fragment's path.
            httpRequest.url = stringDecrypt("", 86) + this.path;
            // Sends the device's default WebView user agent as a request header, with its name
            // decoded.
            httpRequest.addHeader(stringDecrypt("", 86), WebSettings.getDefaultUserAgent(this.context));
            httpRequest.execute().enqueue(new BodyReader(2) {
                @Override
                public final void onSuccess(Object responseStr) {
                    // The body arrives as an Object and is cast to String for the text scanning
                    // below.
                    String str = (String) responseStr;
                    try {
                        // Clearing first makes a refresh replace the rows instead of adding to
                        // them.
                        AvatarFragment.this.list.clear();
                        AvatarFragment.this.listMap.clear();
                        AvatarFragment.this.getContext();
                        AvatarFragment.this.getContext();
                        // Narrows the page to the text between two markers, then the next line
                        // cuts after a start marker and splits it into one segment per item.
                        String extractBetween = Utils.extractBetween(str, decrypt(""), decrypt(""));
                        ArrayList<String> obj = new ArrayList<>(Arrays.asList(Utils.extractBetween(extractBetween, decrypt(""), "").split(decrypt(""))));
                        AvatarFragment.this.list = obj;
                        // Each segment yields a map with four keys: the first and fourth values
                        // get a decoded prefix, and the third is trimmed.
                        for (int i = 0; i < AvatarFragment.this.list.size(); i++) {
                            HashMap hashMap = new HashMap();
                            String decrypt = decrypt("");
                            String decrypt2 = decrypt("");
                            FragmentActivity activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, decrypt2 + Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            decrypt = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            decrypt = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")).trim());
                            decrypt = decrypt("");
                            decrypt2 = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, decrypt2 + Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            AvatarFragment.this.listMap.add(hashMap);
                        }
                        // A fresh adapter is made on every refresh, so any rows from earlier pages
                        // are dropped from view.
                        BaseAdapter adapter = new AvatarAdapter(AvatarFragment.this.listMap);
                        adapter.setOnItemClickListener(new MultiActionListener(9, AvatarFragment.this));
                        // Animates the layout change under the root when the new adapter is
                        // attached.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new androidx.transition.AutoTransition());
                        binding.rv.setAdapter(adapter);
                        binding.srl.finishRefresh(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure still stops the spinner, marked as failed, so the user
                        // can pull again.
                        binding.srl.finishRefresh(false);
                    }
                }

                // Decodes a hex string whose bytes are XOR-chained.
                public static String decrypt(String str) {
                    try {
                        // Two characters make one byte; an odd last character is ignored, and
                        // input shorter than two characters makes bArr[0] throw, which the catch
                        // turns into an empty string.
                        int length = str.length() / 2;
                        char[] toCharArray = str.toCharArray();
                        byte[] bArr = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int i2 = i * 2;
                            // Each character's position in the digit string gives one nibble, high
                            // then low.
                            bArr[i] = (byte) (("".indexOf(toCharArray[i2]) << 4) | "".indexOf(toCharArray[i2 + 1]));
                        }
                        byte i3 = (byte) 115;
                        // Only the first byte is XORed with a fixed seed; each later byte also
                        // mixes in the already decoded byte before it.
                        bArr[0] = (byte) (bArr[0] ^ 0xe);
                        for (int i = 1; i < length; i++) {
                            bArr[i] = (byte) ((bArr[i] ^ bArr[i - 1]) ^ i3);
                        }
                        // On any failure, such as an unknown charset, the method prints the trace
                        // and returns an empty string.
                        return new String(bArr, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onError(Exception exception) {
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    private void doLoadMore(FragmentAvatarBinding binding, RefreshLayout refreshCallback) {
        requireContext();
        if (!Utils.hasEmulatorInterface()) {
            // Raised before the request, so the first load-more after a refresh asks for page 2.
            this.page++;
            HttpRequest httpRequest = new HttpRequest();
            // The address is the base, then the path, then a decoded part, the page number and a
            // decoded suffix.
            httpRequest.url = stringDecrypt("", 86) + this.path + stringDecrypt("", 86) + this.page + stringDecrypt("", 86);
            httpRequest.execute().enqueue(new BodyReader(2) {
                @Override
                public final void onSuccess(Object responseStr) {
                    String str = (String) responseStr;
                    try {
                        AvatarFragment.this.list.clear();
                        // Only listMapA is cleared; listMap keeps earlier pages so the new rows
                        // can be appended.
                        AvatarFragment.this.listMapA.clear();
                        AvatarFragment.this.getContext();
                        AvatarFragment.this.getContext();
                        String extractBetween = Utils.extractBetween(str, decrypt(""), decrypt(""));
                        ArrayList<String> obj = new ArrayList<>(Arrays.asList(Utils.extractBetween(extractBetween, decrypt(""), "").split(decrypt(""))));
                        AvatarFragment.this.list = obj;
                        for (int i = 0; i < AvatarFragment.this.list.size(); i++) {
                            HashMap hashMap = new HashMap();
                            String decrypt = decrypt("");
                            String decrypt2 = decrypt("");
                            FragmentActivity activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, decrypt2 + Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            decrypt = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            decrypt = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")).trim());
                            decrypt = decrypt("");
                            decrypt2 = decrypt("");
                            activity = AvatarFragment.this.context;
                            hashMap.put(decrypt, decrypt2 + Utils.extractBetween((String) AvatarFragment.this.list.get(i), decrypt(""), decrypt("")));
                            AvatarFragment.this.listMapA.add(hashMap);
                        }
                        // Appends the new page after the rows already shown.
                        AvatarFragment.this.listMap.addAll(AvatarFragment.this.listMapA);
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new androidx.transition.AutoTransition());
                        RecyclerView.Adapter adapter = binding.rv.getAdapter();
                        // Throws if no refresh has set an adapter yet; the catch then finishes
                        // load-more as failed.
                        Objects.requireNonNull(adapter);
                        // With 20 rows shown and 10 new ones, listMap holds 30, so rows 20 to 29
                        // are reported as inserted.
                        adapter.notifyItemRangeInserted(AvatarFragment.this.listMap.size() - AvatarFragment.this.listMapA.size(), AvatarFragment.this.listMapA.size());
                        binding.srl.finishLoadMore(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.srl.finishLoadMore(false);
                    }
                }

                // Decodes a hex string whose bytes are XOR-chained.
                public static String decrypt(String str) {
                    try {
                        int length = str.length() / 2;
                        char[] toCharArray = str.toCharArray();
                        byte[] bArr = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int i2 = i * 2;
                            bArr[i] = (byte) (("".indexOf(toCharArray[i2]) << 4) | "".indexOf(toCharArray[i2 + 1]));
                        }
                        // The seed and mask here differ from the refresh handler's copy, so each
                        // copy decodes only strings built for its own constants.
                        byte i3 = (byte) 80;
                        bArr[0] = (byte) (bArr[0] ^ 0x6c);
                        for (int i = 1; i < length; i++) {
                            bArr[i] = (byte) ((bArr[i] ^ bArr[i - 1]) ^ i3);
                        }
                        return new String(bArr, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onError(Exception exception) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("".indexOf(toCharArray[i2]) << 4) | "".indexOf(toCharArray[i2 + 1]));
            }
            // The chain mask comes from the key; for key 86 it is 0x56 ^ 0x18 = 0x4E.
            byte mask = (byte) (key ^ 0x18);
            // The first byte uses a fixed seed instead of the mask; every later byte XORs with the
            // mask and the decoded byte before it.
            bArr[0] = (byte) (bArr[0] ^ 0x46);
            for (int i = 1; i < length; i++) {
                bArr[i] = (byte) ((bArr[i] ^ bArr[i - 1]) ^ mask);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridge that lets a listener holding this fragment and binding start a refresh.
     */
    public static void refreshAvatars(AvatarFragment fragment, FragmentAvatarBinding binding, SmartRefreshLayout layout) {
        fragment.doRefresh(binding, layout);
    }

    /**
     * Static bridge that lets a listener start loading the next page.
     */
    public static void handleLoadMore(AvatarFragment fragment, FragmentAvatarBinding binding, RefreshLayout refreshCallback) {
        fragment.doLoadMore(binding, refreshCallback);
    }

    /** Opens an avatar set: its title and its page's address. */
    public static void openDetails(AvatarFragment fragment, HashMap item) {
        // Both extra names come from AvatarDetailsActivity's decoder with key 16; each value is
        // read from the row map and passed through String.valueOf, so a missing entry is sent as
        // the text "null".
        fragment.startActivity(new Intent(fragment.context, AvatarDetailsActivity.class)
                .putExtra(AvatarDetailsActivity.stringDecrypt("", 16), String.valueOf(item.get(stringDecrypt("", 86))))
                .putExtra(AvatarDetailsActivity.stringDecrypt("", 16), String.valueOf(item.get(stringDecrypt("", 86)))));
    }

    @Override
    public void onInitView(Bundle bundle, FragmentAvatarBinding binding, FragmentActivity fragmentActivity) {
        // A large view cache keeps bound item views around instead of rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        Utils.setClipRadius(binding.rv, 10);
        // The fully qualified name picks the MultiActionListener in this package, not the imported
        // one used for item clicks.
        binding.srl.setOnRefreshListener( new com.app.taoapps.fragment.MultiActionListener(0, this, binding));
        binding.srl.setOnLoadMoreListener( new MusicFragmentDispatcher(1,this, binding));
        // Starts a refresh with no delay, which fires the refresh listener and makes the first
        // request.
        binding.srl.autoRefresh(0);
    }
}
