/*
 * Shows a web page inside the activity's layout through AgentWeb, loading a URL taken from the
 * launching intent and putting each page title into the toolbar. When the web view reports a
 * download, a dialog offers three choices: queue the file with Aria and open DownActivity, open
 * the URL in another app, or copy it to the clipboard. Click handling lives in separate listener
 * classes, which reach the private handlers through the public static forwarders that take the
 * activity as their first argument. A switch panel lets the user toggle between an icon card and a
 * card that lists options.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.adapter.SwitchListAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityBrowserBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import listeners.ItemTwoOpenListener;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Assigned only in initActivity, so it is null until that method has run.
     */
    public AgentWeb mAgentWeb;
    /**
     * Created along with the activity and handed to the AgentWeb builder in initActivity.
     */
    private WebViewClient mWebViewClient = new BrowserWebViewClient();


    private void initData() {
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The dialog is dismissed before anything else, so it closes even if the launch fails. Any
     * exception from parsing or starting the activity, such as no app matching the intent, is
     * caught and printed, and the user gets no message.
     */
    private void openInExternalApp(AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        try {
            Uri webpage = Uri.parse(url);
            Intent myIntent = new Intent();
            myIntent.setAction(stringDecrypt("", 47));
            myIntent.setData(webpage);
            startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls super first so AgentWeb's own title handling still runs, then copies the title into
     * the toolbar text.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.title.setText(title);
        }
    };
    /**
     * The service name, clip label and toast text all come from stringDecrypt. The result of
     * getSystemService is cast and used without a null check.
     */
    private void copyLink(AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 47));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 47), url);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 47), Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates dialog_download and wires its three buttons. The open and copy buttons get listener
     * objects that carry this dialog and the URL, so the handler they reach can dismiss the same
     * dialog.
     */
    private void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        AlertDialog alertDialog = new AlertDialog.Builder(BrowserActivity.this).create();
        LayoutInflater layoutInflater = LayoutInflater.from(BrowserActivity.this);
        View view = layoutInflater.inflate(R.layout.dialog_download, null);
        alertDialog.setView(view);
        TextView alertTitle = view.findViewById(com.yalantis.ucrop.R.id.alertTitle);
        alertTitle.setText(stringDecrypt("", 47));
        TextView alertMessage = view.findViewById(R.id.message);
        alertMessage.setText(stringDecrypt("", 47));
        Button downloadBtn = view.findViewById(R.id.neutralButton);
        Button openBtn = view.findViewById(R.id.open);
        Button copyBtn = view.findViewById(R.id.copy);
        downloadBtn.setOnClickListener((v) -> {
            alertDialog.dismiss();
            // Queues the download with Aria and then opens DownActivity to show its progress. The
            // target path joins the external storage path, segments from stringDecrypt, the app
            // name, and the file name that URLUtil guesses from the URL, content disposition and
            // MIME type. That name is then URL-decoded, so "my%20file.pdf" becomes "my file.pdf",
            // and a plus sign also becomes a space.
            Aria.download(context)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(getIntent().getStringExtra(stringDecrypt("", 47)))
                    .setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 47) + getString(R.string.app_name) + stringDecrypt("", 47) + URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimetype)))
                    .create();
            startActivity(new Intent(context, DownActivity.class));
        });
        openBtn.setOnClickListener(new DialogClickListener3(this, alertDialog, url, 0));
        copyBtn.setOnClickListener(new DialogActionListener(this, alertDialog, url, 0));
        alertDialog.show();
        // On API 30 and above, the width is set to 80% of the current window bounds, for example
        // 1080 * 8 / 10 = 864 px. Older versions keep the default width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = this.getWindowManager().getCurrentWindowMetrics().getBounds();
            int width = bounds.width() * 8 / 10;
            alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The background is applied on every API level whenever the dialog has a window.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The same value serves as a color resource for the app bar, the drawer and the status
        // bar.
        Integer color = getBarColor(context);
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        ImmersionBar immersionBar = ImmersionBar.with(BrowserActivity.this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.navigation_bar);
        immersionBar.statusBarDarkFont(false);
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01). Dark
        // navigation icons are used in every configuration except exactly that one.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.back.setOnClickListener(new ClickDispatcher2(1, this));
        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        // Two extras are read. The first has priority in go(), and the second is the fallback. The
        // zoom settings below depend only on the second being present, so they apply even when
        // both are set.
        String url = getIntent().getStringExtra(stringDecrypt("", 47));
        String target = getIntent().getStringExtra(stringDecrypt("", 47));
        mAgentWeb = AgentWeb.with(BrowserActivity.this)
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.progress))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url == null ? target : url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (target != null) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
            // Scale 1 together with overview mode and a wide viewport makes the page start fully
            // zoomed out to fit the width.
            mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        }
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadStartDispatcher(this, 0));
        // Builds three rows for the switch list. Each map stores one entry from values and one
        // from list under two keys. values is also given to the click listener so that a clicked
        // row can be matched back to its label.
        String[] values = {stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47)};
        String[] list = {"", "", ""};
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 47), values[i]);
            item.put(stringDecrypt("", 47), list[i]);
            arrayList.add(item);
        }
        BaseAdapter adapter = new SwitchListAdapter(arrayList);
        adapter.setOnItemClickListener(new androidx.navigation.ui.SharedItemClickListener(3, this, values));
        binding.switchRv.setAdapter(adapter);
        binding.switchLayout.setOnClickListener(new NavigationClickListener(1, this));
        binding.iconCard.setOnClickListener(new ItemTwoOpenListener(1, this));
        initData();
    }

    /**
     * Closes the panel and compares the clicked row's label with the first two values.
     * stringDecrypt never returns null, so calling equals on values[i] cannot throw, even when the
     * map has no such key.
     */
    private void onSwitchItemClick(String[] values, View v, HashMap<String, Object> item, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.iconCard);
        if (values[0].equals(item.get(stringDecrypt("", 47)))) {
        }
        if (values[1].equals(item.get(stringDecrypt("", 47)))) {
        }
    }

    /**
     * Hides the panel and runs the card transition with its arguments swapped relative to
     * showSwitchPanel.
     */
    private void hideSwitchPanel(View v) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.transitionView(binding.getRoot(), binding.switchCard, binding.iconCard);
    }

    private void showSwitchPanel(View v) {
        binding.switchLayout.setVisibility(View.VISIBLE);
        Utils.transitionView(binding.getRoot(), binding.iconCard, binding.switchCard);
    }

    /**
     * Each static forwarder passes its arguments unchanged to the matching private method of the
     * given activity.
     */
    public static void showDownloadDialog(BrowserActivity aThis, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        aThis.showDownloadDialog(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    public static void onSwitchItemClick(BrowserActivity aThis, String[] values, View v, HashMap<String, Object> item, int position) {
        aThis.onSwitchItemClick(values, v, item, position);
    }

    public static void openInExternalApp(BrowserActivity aThis, AlertDialog dialog, String url, View view) {
        aThis.openInExternalApp(dialog, url, view);
    }

    public static void hideSwitchPanel(BrowserActivity aThis, View v) {
        aThis.hideSwitchPanel(v);
    }

    public static void showSwitchPanel(BrowserActivity aThis, View v) {
        aThis.showSwitchPanel(v);
    }

    public static void copyLink(BrowserActivity aThis, AlertDialog dialog, String url, View view) {
        aThis.copyLink(dialog, url, view);
    }

    public static void goBack(BrowserActivity aThis, View view) {
        aThis.onBackClicked(view);
    }

    // Hex-decodes the input, then undoes its chained XOR.
    public static String stringDecrypt(String input, int j) {
        // Any exception during decoding is caught, and this initial value is returned.
        String one = "";
        try {
            int s = input.length();
            char[] hexStringArray = input.toCharArray();
            // Each pair of characters becomes one byte, so an odd trailing character is ignored.
            byte[] byteArray = new byte[s / 2];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) ("".indexOf(hexStringArray[2 * i]) << 4 | "".indexOf(hexStringArray[2 * i + 1]));
            }
            // The running key f depends on the caller's j, so the same input decodes differently
            // for different j values.
            byte f = (byte) (j ^ 0x58);
            byte dec = (byte) (byteArray[0] ^ 0x57);
            byteArray[0] = dec;
            for (int i = 1; i < byteArray.length; i++) {
                // Each byte is XORed with the previously decoded byte and f, so every output byte
                // depends on all the bytes before it.
                dec = (byte) (dec ^ byteArray[i] ^ f);
                byteArray[i] = dec;
            }
            one = new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return one;
    }
}
