/*
 * Hosts an AgentWeb browser in the fragment's layout and loads the URL given at construction with
 * caching off and DOM storage on. Three cards are wired to navigation listeners and a reload
 * handler. A back press first steps back through the web history and only then goes to the child
 * fragment manager. showDownloadDialog builds a dialog for a URL whose buttons queue an Aria
 * download, start an activity for the link, or hand off to DialogActionListener2; copyLink puts
 * the link on the clipboard. Static wrappers let listener classes elsewhere reach the private
 * handlers.
 */
package com.app.taoapps.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.DownActivity;
import com.app.taoapps.DownloadStartListener;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.R;
import com.app.taoapps.activity.DialogActionListener2;
import com.app.taoapps.activity.ViewClickListener;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentWebBinding;
import com.app.taoapps.utils.BackPressListener;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class WebFragment extends BaseFragment<FragmentWebBinding> implements BackPressListener {

    /**
     * Assigned in onInitView. Every navigation method and onBackPressed dereference it, so none of
     * them may run before the view is initialised.
     */
    public AgentWeb mAgentWeb;
    /**
     * Both clients are created once per fragment instance and handed to the AgentWeb builder in
     * onInitView.
     */
    private final WebViewClient mWebViewClient = new PageViewClient();
    private final WebChromeClient mWebChromeClient = new TitleChromeClient();
    /**
     * Passed to go() in onInitView, so it must be set before the view is initialised.
     */
    private String url;
    private int position;

    /**
     * Passes an empty URL, position 0 and an empty list, so an instance restored this way does not
     * get the URL the original instance was created with.
     */
    public WebFragment() { // the system restores a shown fragment with this
        this("", 0, new ArrayList<>());
    }

    public WebFragment(String url, int position,
                       ArrayList<HashMap<String, Object>> list) {
        this.url = url;
        this.position = position;
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWebBinding binding, FragmentActivity activity) {
        // The chain must finish with createAgentWeb, ready and go. go starts loading url at once,
        // so the WebView settings below are applied after that call.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator(getResources().getColor(R.color.theme_color))// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setWebView(new AgentWebView(context))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .createAgentWeb()
                .ready()
                .go(url);
        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        // Download requests from pages reach DownloadStartListener built with kind 1 and this
        // fragment.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadStartListener(1, this));
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // card1 and card2 use shared listener classes selected by kind codes, while card3 reloads
        // the current page through onReloadClick.
        binding.card1.setOnClickListener(new NavClickListener(28, this));
        binding.card2.setOnClickListener(new ViewClickListener(5, this));
        binding.card3.setOnClickListener(v -> onReloadClick(this, v));
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public boolean onBackPressed() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        } else {
            return com.app.taoapps.utils.FragmentUtils.handleBackPress(getChildFragmentManager());
        }
    }

    /**
     * Dismisses the dialog first, then puts url on the clipboard as plain text and shows a short
     * toast. The service name, clip label and toast text all come from stringDecrypt.
     */
    private void copyLink(AlertDialog alertDialog, String url, View v) {
        alertDialog.dismiss();
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 12));
        ClipData myClip = ClipData.newPlainText(stringDecrypt("", 12), url);//简单文本到剪贴板
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the dialog, then starts an activity whose intent carries the parsed URL as data
     * and an action string from stringDecrypt.
     */
    private void openInBrowser(AlertDialog alertDialog, String url, View v) {
        alertDialog.dismiss();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("", 12));
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * This and the other static methods below only forward their arguments to the matching
     * instance method.
     */
    public static void showDownloadDialog(WebFragment webFragment, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        webFragment.showDownloadDialogImpl(url, userAgent, contentDisposition, mimeType, contentLength);
    }

    public static void onForwardClick(WebFragment webFragment, View v) {
        webFragment.goForwardNav(v);
    }

    public static void onReloadClick(WebFragment webFragment, View v) {
        webFragment.reloadPage(v);
    }

    public static void onCopyClick(WebFragment webFragment, AlertDialog alertDialog, String url, View view) {
        webFragment.copyLink(alertDialog, url, view);
    }

    public static void onOpenClick(WebFragment webFragment, AlertDialog alertDialog, String url, View view) {
        webFragment.openInBrowser(alertDialog, url, view);
    }
    public static void onBackClick(WebFragment webFragment, View v) {
        webFragment.goBackNav(v);
    }

    /**
     * Moves only when the WebView has forward history, so a click at the newest page does nothing.
     */
    private void goForwardNav(View v) {
        if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
            mAgentWeb.getWebCreator().getWebView().goForward();
        }
    }

    private void reloadPage(View v) {
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    /**
     * Moves only when there is back history, so a click on the first page does nothing.
     */
    private void goBackNav(View v) {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        }
    }

    /**
     * The buttons are created with null listeners, and their real listeners are set in the show
     * listener, where getButton returns them. A listener set straight on a button replaces the
     * dialog's automatic dismissal, so each handler dismisses the dialog itself.
     */
    private void showDownloadDialogImpl(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 12), null)
                .setNegativeButton(stringDecrypt("", 12), null)
                .setNeutralButton(stringDecrypt("", 12), null).create();
        alertDialog.setTitle(stringDecrypt("", 12));
        alertDialog.setMessage(url);
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                try {
                    alertDialog.dismiss();
                    // guessFileName derives a name from the URL, Content-Disposition and MIME
                    // type. URL-encoding it turns characters such as '/' into %2F, so the name
                    // stays one path segment.
                    final String filename = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
                    // Aria skips its permission and occupied-path checks. The path joins external
                    // storage, strings from stringDecrypt, the app name and the encoded file name.
                    Aria.download(context)
                            .load(url)
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 12) + getString(R.string.app_name) + stringDecrypt("", 12) + URLEncoder.encode(filename, stringDecrypt("", 12)))
                            .create();
                    // The download screen opens as soon as the task has been created.
                    startActivity(new Intent(context, DownActivity.class));
                } catch (Exception e){
                    alertDialog.dismiss();
                }
            });
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> onOpenClick(this, alertDialog, url, v));
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogActionListener2(this, alertDialog, url, 6));
        });
        // Window features must be requested before the dialog shows its content, so this comes
        // before show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // The window attributes are changed after show(), once the dialog's window is set up.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // The screen width is divided by 10 before multiplying. For example, 1080 px gives 108 × 9
        // = 972 px, and 1085 px also gives 972.
        lp.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().setWindowAnimations(R.style.default_dialog_style);
    }
    // Decodes an obfuscated string literal with a chained XOR.
    public static String stringDecrypt(String inputString, int keyCode) {
        try {
            int length = inputString.length() / 2;
            char[] charArray = inputString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            byte key = (byte) (keyCode ^ 0x1B);
            bytes[0] = (byte) (bytes[0] ^ 0x6A);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
