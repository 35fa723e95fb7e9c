/*
 * Shows the contents of a shared folder whose page address arrives as an intent extra. A refresh
 * fetches that page and cuts values out of the HTML by taking the text between marker strings.
 * Those values are request parameters, an optional description and a set of sub folder entries. It
 * then posts the parameters to ask for the file list, and a load-more raises the stored page
 * number and posts again. The scraped values live in fields that the anonymous callbacks and the
 * other listener classes reach through the static accessors near the end. Because of this, a
 * refresh has to run before a load-more has a page number to raise.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieClickListener;
import com.app.movie.activity.MovieDispatchListener;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLanzouFolderBinding;
import com.app.taoapps.databinding.DialogTextBinding;
import http.GetRequest;
import http.PostRequest;
import com.app.taoapps.listener.DialogDismissListener;
import com.app.taoapps.listener.SwitchButtonClickListener;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * The binding and context fields come from BaseActivity, which inflates
 * ActivityLanzouFolderBinding for this screen.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    /**
     * map and map1 are read and written only through the static accessors getMap, setMap, getMap1
     * and setMap1.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    /**
     * listmap holds the sub folder entries from the latest refresh, and list is emptied at the
     * start of each refresh.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private String extraValue;
    /**
     * These strings are cut from the folder page on each refresh and sent back, in this order, as
     * the POST parameters of the file list request.
     */
    private String link;
    private String folderId;
    private String userId;
    /**
     * The page number is kept as text. loadMoreFolderData parses it, adds one and stores it back,
     * so "1" becomes "2".
     */
    private String page;
    private String reply;
    private String token;
    private String key;
    private String upload;
    private String vipStatus;
    private String webFolderSign;
    /**
     * Holds the sub folder entries parsed from the most recent page. They are built here first and
     * then copied into listmap.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();

    /**
     * Reads the folder page, keeps its request parameters and sub folders,
     * then posts for the first page of the file list.
     */
    private void loadFolderData(RefreshLayout refreshLayout) {
        // All three lists are emptied first because the parsing code only appends to them, and a
        // second refresh would otherwise show every entry twice.
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            GetRequest mainJudgment = new GetRequest();
            // The folder page address is the intent extra named by stringDecrypt, and every
            // stringDecrypt call in this file passes 107 as its seed.
            mainJudgment.url = getIntent().getStringExtra(stringDecrypt("", 724 - 617));
            // Sends the default WebView user agent so the page is served as it would be to the
            // built-in browser.
            mainJudgment.setHeader(stringDecrypt("", 640 - 533), WebSettings.getDefaultUserAgent(context));
            // The request runs asynchronously, and the page body reaches onSuccess as a String.
            mainJudgment.body().get(new LanzouFolderActivity$2(this) {
                // Parses the page, fills the fields through the static setters, and only then
                // builds the POST request, because the request reads those same fields back.
                @Override
                public final void onSuccess(Object o) {
                    String body = (String) o;
                    LanzouFolderActivity activity = LanzouFolderActivity.this;
                    try {

                        // contentDown is the part of the page between two markers. Most parameters
                        // are searched for inside it, which keeps a match elsewhere in the page
                        // from being taken.
                        String contentDown = Utils.extractBetween(body, decodeString(""), decodeString(""));
                        setLink(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        setFolderId(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        setUserId(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        // page, token and key take two lookups. The first reads a name from
                        // contentDown, then a suffix is added, and the second searches the whole
                        // body for that text and returns what follows it up to the end marker. If
                        // the first lookup gives X, the value is whatever the body holds between X
                        // plus the suffix and the end marker.
                        setPage(activity, Utils.extractBetween(body, Utils.extractBetween(contentDown, decodeString(""), decodeString("")) + decodeString(""), decodeString("")));
                        setReply(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        setToken(activity, Utils.extractBetween(body, Utils.extractBetween(contentDown, decodeString(""), decodeString("")) + decodeString(""), decodeString("")));
                        setKey(activity, Utils.extractBetween(body, Utils.extractBetween(contentDown, decodeString(""), decodeString("")) + decodeString(""), decodeString("")));
                        setUpload(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        setVipStatus(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        setWebFolderSign(activity, Utils.extractBetween(contentDown, decodeString(""), decodeString("")));
                        // The description card is shown only when its marker is in the page, and
                        // it fades in through a 400 ms AutoTransition on the root layout.
                        if (body.contains(decodeString(""))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(Utils.extractBetween(body, decodeString(""), decodeString("")));
                        } else {
                            // The card is hidden when the page has no description, so text from an
                            // earlier refresh stays out of view.
                            binding.contentCard.setVisibility(View.GONE);
                        }
                        // Sub folder parsing has its own try, so a malformed folder block is only
                        // logged and the file list request below is still sent.
                        try {
                            if (body.contains(decodeString(""))) {
                                String ziP = Utils.extractBetween(body, decodeString(""), "");
                                // Splits the folder block into one chunk for each sub folder
                                // entry.
                                String[] folderArray = ziP.split(decodeString(""));
                                // String.split returns an empty array when the text holds nothing
                                // but separators, and in that case nothing is added.
                                if (folderArray.length != 0) {
                                    for (String folderItem : folderArray) {
                                        // Each entry gets a new map with three fields cut from its
                                        // chunk and a fourth field set to a fixed value.
                                        HashMap<String, Object> folderMap = new HashMap<>();
                                        folderMap.put(decodeString(""), Utils.extractBetween(folderItem, decodeString(""), decodeString("")));
                                        folderMap.put(decodeString(""), Utils.extractBetween(folderItem, decodeString(""), decodeString("")));
                                        folderMap.put(decodeString(""), Utils.extractBetween(folderItem, decodeString(""), decodeString("")));
                                        folderMap.put(decodeString(""), decodeString(""));
                                        getFolder(activity).add(folderMap);
                                    }
                                    // Copies the finished entries into listmap in one step, after
                                    // the loop has filled folder.
                                    getListmap(activity).addAll(getFolder(activity));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The file list comes from a second request, a POST whose address, headers
                        // and form fields are built from intent extras and the values stored
                        // above.
                        PostRequest mainJudgmentOne = new PostRequest();
                        String linkExtra = getIntent().getStringExtra(decodeString(""));
                        // If this extra is missing, requireNonNull throws a NullPointerException,
                        // which the outer catch logs, and no POST is sent.
                        Objects.requireNonNull(linkExtra);
                        // The address is a fixed prefix, then the part of the link extra between
                        // two markers, then a fixed suffix.
                        mainJudgmentOne.url = decodeString("")
                                + Utils.extractBetween(linkExtra, decodeString(""), decodeString(""))
                                + decodeString("");
                        mainJudgmentOne.setHeader(decodeString(""), WebSettings.getDefaultUserAgent(context));
                        String headerExtra = getIntent().getStringExtra(decodeString(""));
                        Objects.requireNonNull(headerExtra);
                        mainJudgmentOne.setHeader(decodeString(""), headerExtra);
                        String refererExtra = getIntent().getStringExtra(decodeString(""));
                        Objects.requireNonNull(refererExtra);
                        // This header is built the same way, from a fixed prefix, a section of
                        // another intent extra, and a fixed suffix.
                        mainJudgmentOne.setHeader(decodeString(""), decodeString("")
                                + Utils.extractBetween(refererExtra, decodeString(""), decodeString(""))
                                + decodeString(""));
                        // Every stored parameter is sent as one form field, so a field that was
                        // not found on the page is passed as whatever extractBetween returned for
                        // it.
                        mainJudgmentOne.setParams(decodeString(""), getLink(activity));
                        mainJudgmentOne.setParams(decodeString(""), getFolderId(activity));
                        mainJudgmentOne.setParams(decodeString(""), getUserId(activity));
                        mainJudgmentOne.setParams(decodeString(""), getPage(activity));
                        mainJudgmentOne.setParams(decodeString(""), getReply(activity));
                        mainJudgmentOne.setParams(decodeString(""), getToken(activity));
                        mainJudgmentOne.setParams(decodeString(""), getKey(activity));
                        mainJudgmentOne.setParams(decodeString(""), getUpload(activity));
                        mainJudgmentOne.setParams(decodeString(""), getVipStatus(activity));
                        mainJudgmentOne.setParams(decodeString(""), getWebFolderSign(activity));
                        // The file list response is handled by FolderLoadCallback, which is given
                        // this callback object.
                        mainJudgmentOne.body().get(new FolderLoadCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Turns each pair of characters into one byte by taking the position of each
                // character in a lookup string as the high and low four bits. It then undoes a
                // chained XOR and builds a String from the bytes. Any exception is logged and an
                // empty string is returned.
                public static String decodeString(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int index = i * 2;
                            int high = "".indexOf(chars[index]) << 4;
                            bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                        }
                        byte mask = (byte) 110;
                        // The first byte is XORed only with 0x34. Each later byte is XORed with
                        // the byte before it after decoding and with the mask 110. For example,
                        // the raw bytes 0x34 and 0x6E decode to 0x00 and then 0x00 ^ 0x6E ^ 0x6E =
                        // 0x00.
                        byte current = (byte) (bytes[0] ^ 0x34);
                        bytes[0] = current;
                        for (int i = 1; i < length; i++) {
                            current = (byte) (current ^ bytes[i] ^ mask);
                            bytes[i] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                // A failed page request ends the pull-to-refresh with a failure state, so the
                // spinner stops and the layout reports the refresh as failed.
                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves to the next page and posts for its part of the file list.
     */
    private void loadMoreFolderData(RefreshLayout refreshLayout) {
        try {
            // Integer.parseInt throws NumberFormatException when page is null or not a number, for
            // example before any refresh has stored it. The catch at the end of the method then
            // logs it, and no request is made.
            page = String.valueOf(Integer.parseInt(page) + 1);

            // The folder page is fetched again, but the POST below is built only from the intent
            // extras and the parameters stored by the last refresh.
            GetRequest mainJudgment = new GetRequest();
            mainJudgment.url = getIntent().getStringExtra(stringDecrypt("", 317 - 210));
            mainJudgment.setHeader(stringDecrypt("", 532 - 425), WebSettings.getDefaultUserAgent(context));
            mainJudgment.body().get(new LanzouFolderActivity$1(this) {
                // Builds the same POST as a refresh, with the same headers and fields. The only
                // difference is that the page field now holds the raised page number.
                @Override
                public final void onSuccess(Object o) {
                    String bodyStr = (String) o;
                    LanzouFolderActivity activity = LanzouFolderActivity.this;
                    try {

                        Utils.extractBetween(bodyStr, decodeString(""), decodeString(""));

                        PostRequest mainJudgmentOne = new PostRequest();
                        String linkExtra = getIntent().getStringExtra(decodeString(""));
                        Objects.requireNonNull(linkExtra);
                        mainJudgmentOne.url = decodeString("")
                                + Utils.extractBetween(linkExtra, decodeString(""), decodeString(""))
                                + decodeString("");
                        mainJudgmentOne.setHeader(decodeString(""), WebSettings.getDefaultUserAgent(context));
                        String headerExtra = getIntent().getStringExtra(decodeString(""));
                        Objects.requireNonNull(headerExtra);
                        mainJudgmentOne.setHeader(decodeString(""), headerExtra);
                        String refererExtra = getIntent().getStringExtra(decodeString(""));
                        Objects.requireNonNull(refererExtra);
                        mainJudgmentOne.setHeader(decodeString(""), decodeString("")
                                + Utils.extractBetween(refererExtra, decodeString(""), decodeString(""))
                                + decodeString(""));
                        mainJudgmentOne.setParams(decodeString(""), getLink(activity));
                        mainJudgmentOne.setParams(decodeString(""), getFolderId(activity));
                        mainJudgmentOne.setParams(decodeString(""), getUserId(activity));
                        // Sends the page number that was just raised, so each load-more asks for
                        // the next page after the last one requested.
                        mainJudgmentOne.setParams(decodeString(""), getPage(activity));
                        mainJudgmentOne.setParams(decodeString(""), getReply(activity));
                        mainJudgmentOne.setParams(decodeString(""), getToken(activity));
                        mainJudgmentOne.setParams(decodeString(""), getKey(activity));
                        mainJudgmentOne.setParams(decodeString(""), getUpload(activity));
                        mainJudgmentOne.setParams(decodeString(""), getVipStatus(activity));
                        mainJudgmentOne.setParams(decodeString(""), getWebFolderSign(activity));
                        // The next page of results is handled by LanzouFolderCallback.
                        mainJudgmentOne.body().get(new LanzouFolderCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Works like the decodeString used for refresh, with different constants. The
                // first byte is XORed with 8 and the chain mask is 34.
                public static String decodeString(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int index = i * 2;
                            int high = "".indexOf(chars[index]) << 4;
                            bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                        }
                        byte mask = (byte) 34;
                        byte current = (byte) (bytes[0] ^ 8);
                        bytes[0] = current;
                        for (int i = 1; i < length; i++) {
                            current = (byte) (current ^ bytes[i] ^ mask);
                            bytes[i] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                // A failed page fetch ends the load-more with a failure state, so the footer stops
                // loading.
                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    private void initData() {
        // The listeners are attached before autoRefresh, so the refresh it starts reaches them and
        // loads the first page as soon as the screen opens.
        binding.srl.setOnRefreshListener(new MovieDispatchListener(2, this));
        binding.srl.setOnLoadMoreListener(new SwitchingListener(1, this));
        binding.srl.autoRefresh();
    }


    @Override
    public void initActivity(Bundle bundle) {
        // Sets up the system bars. The status bar uses the theme bar color, and navigation icons
        // are dark unless uiMode is exactly 0x21, which is night mode together with the normal UI
        // type.
        Integer color = getBarColor(context);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.navigation_bar);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x00000021);
        immersionBar.init();


        extraValue = getIntent().getStringExtra(stringDecrypt("", 648 - 541));
        binding.back.setOnClickListener(new SwitchButtonClickListener(3, this));
        // The first card has 18 rounded top corners and square bottom corners, and the second card
        // has 36 on every corner.
        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 36, 36, 36, 36);
        initData();
        // Tapping the description card opens a bottom sheet that shows the full text.
        binding.contentCard.setOnClickListener(new MovieClickListener(3, this));
    }

    private void onBackClick(final View _view) {
        onBackPressed();
    }

    // Expands the sheet and stretches its handle line while it slides
    private void onDialogShow(final BottomSheetDialog dialog, final DialogTextBinding d, final DialogInterface dialogInterface) {
        // Finds the sheet container that BottomSheetDialog creates under the Material
        // design_bottom_sheet id. requireNonNull fails fast if the dialog has no such view.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet opens fully expanded, not at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            // Material passes slideOffset from -1 for hidden, through 0 for collapsed, up to 1 for
            // expanded. The handle width is (offset + 1) * 40 dp, so it is 0 dp when hidden, 40 dp
            // when collapsed and 80 dp when expanded.
            @Override
            public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) d.line.getLayoutParams();
                param.width = Utils.dpToPx(context, (slideOffset + 1.0F) * 40.0F);
                d.line.setLayoutParams(param);
            }
        });
    }

    private void onContentClick(final View _view) {
        // Each tap inflates a new dialog layout, so no view state carries over between dialogs.
        final DialogTextBinding d = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        dialog.setContentView(d.getRoot());
        // The show listener is set before show() so that it runs on the first display.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, d, 0));
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        Utils.setCardCorners(context, d.getRoot(), 36, 36, 0, 0);
        // The sheet shows the text held by the description view at the moment it opens.
        d.subTitle.setText(String.valueOf(binding.content.getText()));
        d.button1.setOnClickListener(new DialogDismissListener(dialog, 1));
        d.button2.setOnClickListener(new DialogClickListener2(0, this, dialog));
    }

    /**
     * Closes the sheet, then puts the description text on the clipboard as plain text and shows a
     * short toast.
     */
    private void onCopyClick(final BottomSheetDialog dialo, final View _view) {
        dialo.dismiss();
        // The clipboard service name and the clip label are made by stringDecrypt with seed 107.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 126 - 19));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 242 - 135), String.valueOf(binding.content.getText()));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
    }

    private static void dismissDialog(final BottomSheetDialog dialo, final View _view) {
        dialo.dismiss();
    }

    /**
     * Decodes a string made of character pairs into bytes in the same way as decodeString, and
     * undoes a chained XOR. The mask is seed ^ 0x35, and each call in this file passes 107, so the
     * mask is 0x6B ^ 0x35 = 0x5E. The first byte is XORed only with 0x46. On any exception it logs
     * the error and returns an empty string.
     */
    public static String stringDecrypt(String s, int seed) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte mask = (byte) (seed ^ 0x35);
            byte current = (byte) (bytes[0] ^ 0x46);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The static setters and getters let the anonymous callbacks and the separate listener classes
     * reach the activity's private fields.
     */
    public static void setPage(LanzouFolderActivity activity, String page) {
        activity.page = page;
    }

    public static void setToken(LanzouFolderActivity activity, String token) {
        activity.token = token;
    }

    public static void setLink(LanzouFolderActivity activity, String link) {
        activity.link = link;
    }

    /**
     * Returns the list the activity holds, not a copy, so anything added to it changes the
     * activity's state. loadFolderData fills listmap this way.
     */
    public static ArrayList getListmap(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static String getVipStatus(LanzouFolderActivity activity) {
        return activity.vipStatus;
    }

    public static String getWebFolderSign(LanzouFolderActivity activity) {
        return activity.webFolderSign;
    }

    public static String getToken(LanzouFolderActivity activity) {
        return activity.token;
    }

    public static ArrayList getList(LanzouFolderActivity activity) {
        return activity.list;
    }

    /**
     * Opens the description sheet on behalf of a click listener that holds a reference to the
     * activity.
     */
    public static void showContentDialog(LanzouFolderActivity activity, View view) {
        activity.onContentClick(view);
    }

    public static void setKey(LanzouFolderActivity activity, String key) {
        activity.key = key;
    }

    /**
     * Starts loading the next page of the file list.
     */
    public static void loadMore(LanzouFolderActivity activity, RefreshLayout refreshLayout) {
        activity.loadMoreFolderData(refreshLayout);
    }

    public static void setListmap1(LanzouFolderActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static void setWebFolderSign(LanzouFolderActivity activity, String webFolderSign) {
        activity.webFolderSign = webFolderSign;
    }

    public static void setVipStatus(LanzouFolderActivity activity, String vipStatus) {
        activity.vipStatus = vipStatus;
    }

    public static void setFolderId(LanzouFolderActivity activity, String folderId) {
        activity.folderId = folderId;
    }

    public static String getLink(LanzouFolderActivity activity) {
        return activity.link;
    }

    public static String getUpload(LanzouFolderActivity activity) {
        return activity.upload;
    }

    /**
     * Closes the sheet and copies the description through onCopyClick.
     */
    public static void copyContent(LanzouFolderActivity activity, BottomSheetDialog dialog, View view) {
        activity.onCopyClick(dialog, view);
    }

    public static void setList(LanzouFolderActivity activity, ArrayList list) {
        activity.list = list;
    }

    public static void setReply(LanzouFolderActivity activity, String reply) {
        activity.reply = reply;
    }

    public static HashMap getMap(LanzouFolderActivity activity) {
        return activity.map;
    }

    public static void setMap(LanzouFolderActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setMap1(LanzouFolderActivity activity, HashMap map1) {
        activity.map1 = map1;
    }

    public static HashMap getMap1(LanzouFolderActivity activity) {
        return activity.map1;
    }

    public static void closeDialog(BottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void setUpload(LanzouFolderActivity activity, String upload) {
        activity.upload = upload;
    }

    public static String getFolderId(LanzouFolderActivity activity) {
        return activity.folderId;
    }

    public static String getUserId(LanzouFolderActivity activity) {
        return activity.userId;
    }

    public static void goBack(LanzouFolderActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static String getReply(LanzouFolderActivity activity) {
        return activity.reply;
    }

    /**
     * Returns the activity's own folder list, and the refresh callback adds entries straight into
     * it.
     */
    public static ArrayList getFolder(LanzouFolderActivity activity) {
        return activity.folder;
    }

    public static ArrayList getListmap1(LanzouFolderActivity activity) {
        return activity.listmap1;
    }

    public static String getKey(LanzouFolderActivity activity) {
        return activity.key;
    }

    public static String getPage(LanzouFolderActivity activity) {
        return activity.page;
    }

    /**
     * Passes the dialog and its binding to onDialogShow, which expands the sheet and resizes the
     * handle as it slides.
     */
    public static void expandDialog(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding binding,
            DialogInterface dialogInterface) {
        activity.onDialogShow(dialog, binding, dialogInterface);
    }

    /**
     * Starts a full reload of the folder page and the first page of the file list.
     */
    public static void refresh(LanzouFolderActivity activity, SmartRefreshLayout layout) {
        activity.loadFolderData(layout);
    }

    public static void setUserId(LanzouFolderActivity activity, String userId) {
        activity.userId = userId;
    }
}
