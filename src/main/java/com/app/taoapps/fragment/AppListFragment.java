/*
 * Shows a paged, refreshable list that is filled in two HTTP steps. appListLoad downloads the page
 * at str, cuts eight query values out of its HTML with Utils.extractBetween, may parse a folder
 * section into folder and listmap, and then sends a GetRequest carrying those values whose reply
 * goes to AppListCallback. reloadList clears the row lists, puts app_top at the head of listmap
 * and runs that load again, while loadMore raises page by one and repeats the request with
 * AppListLoadCallback. A single-choice dialog switches str among the URLs in strList. The public
 * static accessors give code outside the class direct access to the private fields and lists.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.movie.fragment.MovieFragmentDispatcher;
import com.app.taoapps.AppActionClickListener;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.activity.DialogShowListener2;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import http.GetRequest;
import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    /**
     * Index supplied by the creator; saved to and restored from the instance state and read
     * through getPosition.
     */
    private int position;
    /**
     * URL of the page that both appListLoad and loadMore fetch; a segment cut from it also becomes
     * part of the API request URL.
     */
    private String str; 
    /**
     * URLs offered by the select dialog; the primary constructor sets str from element 0.
     */
    private String[] strList;
    /**
     * Row preselected in the select dialog; onListItemPicked updates it when a new choice is
     * confirmed.
     */
    private int strIndex = 0;

    /**
     * This field and the seven below are scraped by appListLoad and sent as query parameters on
     * every list request; only page changes between requests, through loadMore or
     * onListItemPicked.
     */
    private String listType;
    private String forumId;
    private String parentId;
    private String page;
    private String reply;
    private String time;
    private String keyword;
    private String uid;

     /**
      * Rows shown by the list: app_top first, then the folder rows. map, map1 and listmap1 are
      * only touched through the static accessors in this class.
      */
     HashMap<String, Object> map = new HashMap<>();
     ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
     /**
      * Rows parsed from the page's folder section, with four keys each; cleared on every reload.
      */
     private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
     private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
     /**
      * Rows supplied by the creator that reloadList puts at the head of listmap before each load.
      */
     private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
     private HashMap<String, Object> map1 = new HashMap<>();
     ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * No-argument constructor for framework re-creation; it sets only str, so strList stays unset
     * and app_top stays an empty list.
     */
    public AppListFragment() { this.str = stringDecrypt("", 25); }
    /**
     * Single URL with position 0 and no top rows.
     */
    public AppListFragment(String str) { this(new String[]{str}, 0, new ArrayList<>()); }
    public AppListFragment(String str, int position, ArrayList<HashMap<String, Object>> app_top) { this(new String[]{str}, position, app_top); }
    /**
     * strList needs at least one element, or strList[0] throws ArrayIndexOutOfBoundsException;
     * app_top is kept by reference, not copied.
     */
    public AppListFragment(String[] strList, int position, ArrayList<HashMap<String, Object>> app_top) {
        this.strList = strList;
        this.str = strList[0];
        this.position = position;
        this.app_top = app_top;
    }
    
    /**
     * Nothing happens here; loading starts when onInitView calls autoRefresh.
     */
    @Override
    public void lazyLoad() {}

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding mBinding, FragmentActivity context) {
        // A cache size of 9999 keeps up to that many off-screen item views instead of recycling
        // them.
        mBinding.rv.setItemViewCacheSize(9999);
        // Pull-to-refresh handling goes to MovieFragmentDispatcher in mode 1.
        mBinding.srl.setOnRefreshListener(new MovieFragmentDispatcher(1, this, mBinding));
        mBinding.xl.setOnClickListener(v -> showSelectDialog(this, mBinding, v));
        mBinding.srl.setOnLoadMoreListener(layout -> loadMoreData(this, mBinding, layout));
        // Starts a refresh as soon as the view is built, which fires the refresh listener set
        // above.
        mBinding.srl.autoRefresh();
        mBinding.sx.setOnClickListener(new ClickDispatcher(27, mBinding));
    }

    /**
     * The values written here are read back in onViewStateRestored using the same key expressions.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(stringDecrypt("", 25), str);
        outState.putInt(stringDecrypt("", 25), position);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Only str and position come back from a non-null bundle; strIndex, page and the scraped
        // fields keep whatever values the instance already holds.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            str = savedInstanceState.getString(stringDecrypt("", 25));
            position = savedInstanceState.getInt(stringDecrypt("", 25));
        }
    }

    /**
     * First step of a load: fetches str asynchronously, and the response handler below scrapes it
     * and sends the list request. Exceptions thrown while building or enqueuing the request are
     * printed and swallowed.
     */
    private void appListLoad(FragmentAppListBinding mBinding) {
        try {
            // The body arrives as an Object and is cast to String.
            BodyReader mHtml = new AppListFragment$2(this, mBinding) {
                @Override
                public final void onSuccess(Object o) {
                    String html = (String) o;
                    try {
                        // throws while the fragment is detached, skipping the rest
                        requireContext();
                        // Most values are cut from this inner section, but page, time and keyword
                        // are searched in the full html, using a start marker built from a name
                        // found in document plus a suffix.
                        String document = Utils.extractBetween(html, decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        listType = Utils.extractBetween(document, decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        forumId = Utils.extractBetween(document, decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        uid = Utils.extractBetween(document, decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        requireContext();
                        // The inner call finds a name inside document; that name plus a suffix is
                        // the start marker searched in the whole html.
                        page = Utils.extractBetween(html, Utils.extractBetween(document, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        reply = Utils.extractBetween(document, decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        requireContext();
                        time = Utils.extractBetween(html, Utils.extractBetween(document, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        requireContext();
                        keyword = Utils.extractBetween(html, Utils.extractBetween(document, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor(""));
                        requireContext();
                        parentId = Utils.extractBetween(document, decodeHexXor(""), decodeHexXor(""));

                        // Folder parsing has its own try, so a malformed folder section does not
                        // stop the list request below.
                        try {
                            if (html.contains(decodeHexXor(""))) {
                                String fast = Utils.extractBetween(html, decodeHexXor(""), "");
                                // Each piece of the split section becomes one folder row.
                                String[] split = fast.split(decodeHexXor(""));
                                if (split.length != 0) {
                                    for (int i = 0; i < split.length; i++) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put(decodeHexXor(""), Utils.extractBetween(split[i], decodeHexXor(""), decodeHexXor("")));
                                        map.put(decodeHexXor(""), Utils.extractBetween(split[i], decodeHexXor(""), decodeHexXor("")));
                                        map.put(decodeHexXor(""), Utils.extractBetween(split[i], decodeHexXor(""), decodeHexXor("")));
                                        // The fourth key gets a fixed value and does not come from
                                        // the entry.
                                        map.put(decodeHexXor(""), decodeHexXor(""));
                                        folder.add(map);
                                    }
                                    // Folder rows go after whatever listmap already holds, which
                                    // after reloadList is app_top.
                                    listmap.addAll(folder);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Second step: the API URL is a fixed prefix, a segment cut from str and a
                        // fixed suffix. The eight scraped values go as parameters, and the
                        // response goes to AppListCallback.
                        GetRequest mApp = new GetRequest();
                        mApp.url = decodeHexXor("") + Utils.extractBetween(str, decodeHexXor(""), decodeHexXor("")) + decodeHexXor("");
                        mApp.addHeader(decodeHexXor(""), WebSettings.getDefaultUserAgent(context));
                        mApp.addParam(decodeHexXor(""), listType);
                        mApp.addParam(decodeHexXor(""), forumId);
                        mApp.addParam(decodeHexXor(""), uid);
                        mApp.addParam(decodeHexXor(""), page);
                        mApp.addParam(decodeHexXor(""), reply);
                        mApp.addParam(decodeHexXor(""), time);
                        mApp.addParam(decodeHexXor(""), keyword);
                        mApp.addParam(decodeHexXor(""), parentId);
                        mApp.build().enqueue(new AppListCallback(this));

                    } catch (Exception e) {
                        // Failures here, including requireContext throwing while detached, are
                        // only printed; onFailure is not called for them, so no request is
                        // enqueued and the view is not switched.
                        e.printStackTrace();
                    }

                }

                // Each pair of characters becomes one byte, high nibble first, from each
                // character's index in hexmap. The first byte is XORed with 0x64, and every later
                // byte is XORed with the previous decoded byte and key 49, so each result depends
                // on all the bytes before it. Any exception returns "".
                public static String decodeHexXor(String hex) {
                    try {
                        int len = hex.length() / 2;
                        char[] chars = hex.toCharArray();
                        byte[] data = new byte[len];
                        String hexmap = "";
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((hexmap.indexOf(chars[i * 2]) << 4) | hexmap.indexOf(chars[i * 2 + 1]));
                        }
                        byte key = (byte) 49;
                        byte prev = (byte) (data[0] ^ 0x64);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                // Ends the refresh as failed, shows mBinding.layout and hides the list;
                // resetLayout later hides that layout again and starts a new refresh.
                @Override
                public final void onFailure(Exception e) {
                    mBinding.srl.finishRefresh(false);
                    mBinding.layout.setVisibility(View.VISIBLE);
                    mBinding.rv.setVisibility(View.GONE);
                }
            };
            
            // Sent with the default WebView user agent; enqueue is asynchronous, and mHtml
            // receives the outcome.
            HttpRequest loadStr = new HttpRequest();
            loadStr.url = this.str;
            loadStr.addHeader(stringDecrypt("", 25), WebSettings.getDefaultUserAgent(requireContext()));
            loadStr.prepare().enqueue(mHtml);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises page by one, fetches str again and resends the API request with the other seven
     * values unchanged; the reply goes to AppListLoadCallback. For example, page "3" becomes "4".
     * If page is null or not numeric, parseInt throws NumberFormatException, which is caught here,
     * and no request is sent.
     */
    private void loadMore(FragmentAppListBinding mBinding) {
        try {
            page = String.valueOf(Integer.parseInt(page) + 1);

            BodyReader mHtml = new AppListFragment$1(this, mBinding) {
                @Override
                public final void onFailure(Exception e) {}
                @SuppressLint("NewApi")
                @Override
                public final void onSuccess(Object o) {
                    String html = (String) o;
                    try {
                        requireContext();
                        String document = Utils.extractBetween(html, decodeHexXor(""), decodeHexXor(""));

                        // Same URL and parameters as in appListLoad, but with the page value
                        // raised above.
                        GetRequest mApp = new GetRequest();
                        mApp.url = decodeHexXor("") + Utils.extractBetween(str, decodeHexXor(""), decodeHexXor("")) + decodeHexXor("");
                        mApp.addHeader(decodeHexXor(""), WebSettings.getDefaultUserAgent(context));
                        mApp.addParam(decodeHexXor(""), listType);
                        mApp.addParam(decodeHexXor(""), forumId);
                        mApp.addParam(decodeHexXor(""), uid);
                        mApp.addParam(decodeHexXor(""), page);
                        mApp.addParam(decodeHexXor(""), reply);
                        mApp.addParam(decodeHexXor(""), time);
                        mApp.addParam(decodeHexXor(""), keyword);
                        mApp.addParam(decodeHexXor(""), parentId);
                        mApp.build().enqueue(new AppListLoadCallback(this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Same byte chaining as the decoder in appListLoad, with first-byte constant 0x15
                // and key 39.
                public static String decodeHexXor(String hex) {
                    try {
                        int len = hex.length() / 2;
                        char[] chars = hex.toCharArray();
                        byte[] data = new byte[len];
                        String hexmap = "";
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((hexmap.indexOf(chars[i * 2]) << 4) | hexmap.indexOf(chars[i * 2 + 1]));
                        }
                        byte key = (byte) 39;
                        byte prev = (byte) (data[0] ^ 0x15);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }
            };

            HttpRequest loadStr = new HttpRequest();
            loadStr.url = this.str;
            loadStr.addHeader(stringDecrypt("", 25), WebSettings.getDefaultUserAgent(requireContext()));
            loadStr.prepare().enqueue(mHtml);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing comes before adding app_top, so top rows and folder rows are not duplicated across
     * refreshes.
     */
    private void reloadList(FragmentAppListBinding mBinding, RefreshLayout refreshLayout) {
        listmap.clear();
        list.clear();
        folder.clear();
        listmap.addAll(app_top);
        appListLoad(mBinding);
    }

    /**
     * The checked row is read from the dialog passed in as obj; -1 means nothing is checked, so
     * only the refresh runs. For example, confirming the second row sets strIndex to 1 and str to
     * strList[1], resets page and reloads.
     */
    private void onListItemPicked(AlertDialog dialog, FragmentAppListBinding mBinding, DialogInterface obj, String[] strList, View v) {
        int check;
        dialog.dismiss();
        mBinding.srl.autoRefresh();
        check = ((AlertDialog) obj).getListView().getCheckedItemPosition();
        if (check != -1) {
            strIndex = check;
            str = strList[check];
            page = stringDecrypt("", 25);
            appListLoad(mBinding);
        }
    }

    /**
     * The positive button gets its listener only after the dialog is shown, since getButton needs
     * the created buttons; clicks then go to AppActionClickListener in mode 1 instead of the
     * default dismiss.
     */
    private void bindDialogButton(AlertDialog dialog, FragmentAppListBinding mBinding, String[] strList, DialogInterface d) {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new AppActionClickListener(this, dialog, mBinding, d, strList, 1));
    }

    /**
     * Labels are a fixed prefix plus a 1-based number, so three URLs give prefix+"1", prefix+"2"
     * and prefix+"3". The dialog cannot be cancelled, so it closes only through its buttons, and
     * strIndex is the preselected row.
     */
    private void openSelectDialog(FragmentAppListBinding mBinding, View v) {
        AlertDialog dialog;
        String[] strList = this.strList;        
        String[] str = new String[strList.length];

        for (int i = 0; i < this.strList.length; i++) {
            str[i] = stringDecrypt("", 25) + (i + 1);
        }

        dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 25))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 25), null)
                .setNegativeButton(stringDecrypt("", 25), null)
                .setSingleChoiceItems(str, strIndex, null)
                .create();
        // Wires the positive button once the dialog is on screen.
        dialog.setOnShowListener(new DialogShowListener2(this, dialog, mBinding, strList, 1));
        dialog.show();
    }

    /**
     * Load-more entry point; it only calls loadMore.
     */
    private void onLoadMoreRequested(FragmentAppListBinding mBinding, RefreshLayout refreshLayout) {
        loadMore(mBinding);
    }

    /**
     * Static because it needs only the binding; it hides the layout that onFailure showed and
     * starts a new refresh.
     */
    private static void resetLayout(FragmentAppListBinding mBinding, View v) {
        mBinding.layout.setVisibility(View.GONE);
        mBinding.srl.autoRefresh();
    }

    // ================== 基礎解密 ==================
    public static String stringDecrypt(String hex, int keyInt) {
        // Same pair-to-byte step as decodeHexXor, but the key is derived from keyInt: 25 ^ 79 =
        // 86, so every call with 25 chains with key 86. The first byte is XORed with 72, and any
        // exception returns "".
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            String hexmap = "";
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((hexmap.indexOf(chars[i * 2]) << 4) | hexmap.indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) (keyInt ^ 79);
            byte prev = (byte) (data[0] ^ 72);
            data[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ data[i] ^ key);
                data[i] = prev;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * These static methods forward to private members. Getters return the live lists and maps, so
     * callers change the same objects the fragment uses.
     */
    public static void onDialogShown(AppListFragment _this, AlertDialog dialog, FragmentAppListBinding mBinding, String[] strList, DialogInterface d) { _this.bindDialogButton(dialog, mBinding, strList, d); }
    public static void refreshList(AppListFragment _this, FragmentAppListBinding mBinding, SmartRefreshLayout refreshLayout) { _this.reloadList(mBinding, refreshLayout); }
    public static String getStr(AppListFragment _this) { return _this.str; }
    /**
     * Setters replace the field itself; a list set through setList is the one that reloadList
     * later clears.
     */
    public static void setMap1(AppListFragment _this, HashMap mapValue) { _this.map1 = mapValue; }
    public static void setPage(AppListFragment _this, String pageValue) { _this.page = pageValue; }
    public static void setListmap1(AppListFragment _this, ArrayList mapList) { _this.listmap1 = mapList; }
    public static String getReply(AppListFragment _this) { return _this.reply; }
    public static String getKeyword(AppListFragment _this) { return _this.keyword; }
    public static void setTime(AppListFragment _this, String timeValue) { _this.time = timeValue; }
    public static String getForumId(AppListFragment _this) { return _this.forumId; }
    public static ArrayList getListmap1(AppListFragment _this) { return _this.listmap1; }
    public static void setParentId(AppListFragment _this, String pidValue) { _this.parentId = pidValue; }
    public static void setReply(AppListFragment _this, String replyValue) { _this.reply = replyValue; }
    public static String getUserId(AppListFragment _this) { return _this.uid; }
    public static void setMap(AppListFragment _this, HashMap mapValue) { _this.map = mapValue; }
    /**
     * Opens the URL select dialog; used as the click handler of mBinding.xl.
     */
    public static void showSelectDialog(AppListFragment _this, FragmentAppListBinding mBinding, View v) { _this.openSelectDialog(mBinding, v); }
    public static ArrayList getListmap(AppListFragment _this) { return _this.listmap; }
    public static void setUserId(AppListFragment _this, String uidValue) { _this.uid = uidValue; }
    public static String getParentId(AppListFragment _this) { return _this.parentId; }
    public static void setForumId(AppListFragment _this, String forumIdValue) { _this.forumId = forumIdValue; }
    public static String getListType(AppListFragment _this) { return _this.listType; }
    /**
     * Forwards to resetLayout; needs no fragment instance.
     */
    public static void hideLayoutAndRefresh(FragmentAppListBinding mBinding, View v) { resetLayout(mBinding, v); }
    public static HashMap getMap1(AppListFragment _this) { return _this.map1; }
    public static void setListType(AppListFragment _this, String listTypeValue) { _this.listType = listTypeValue; }
    /**
     * Forwards a confirmed dialog choice to onListItemPicked.
     */
    public static void onDialogItemPicked(AppListFragment _this, AlertDialog dialog, FragmentAppListBinding mBinding, DialogInterface obj, String[] strList, View v) { _this.onListItemPicked(dialog, mBinding, obj, strList, v); }
    public static ArrayList getList(AppListFragment _this) { return _this.list; }
    public static void setList(AppListFragment _this, ArrayList listValue) { _this.list = listValue; }
    public static String getPage(AppListFragment _this) { return _this.page; }
    public static String getTime(AppListFragment _this) { return _this.time; }
    public static int getPosition(AppListFragment _this) { return _this.position; }
    public static void setKeyword(AppListFragment _this, String keywordValue) { _this.keyword = keywordValue; }
    /**
     * Load-more listener target set in onInitView.
     */
    public static void loadMoreData(AppListFragment _this, FragmentAppListBinding mBinding, RefreshLayout refreshLayout) { _this.onLoadMoreRequested(mBinding, refreshLayout); }
    public static HashMap getMap(AppListFragment _this) { return _this.map; }
    public static ArrayList getFolder(AppListFragment _this) { return _this.folder; }

}
