/*
 * Shows the url given at construction in an AgentWeb-managed WebView and watches every resource
 * the page loads. At each page start it clears its three media lists, empties the image, video and
 * audio fragments held by SearchActivity and resets the labels of tabs 1 to 3. For each loaded
 * resource it sends an HTTP request off the UI thread. On success it posts a SniffUrlRunnable to
 * the UI thread with the response, cast to a String array, and the resource url. The hosting
 * activity must be a SearchActivity, because the client casts requireActivity() to it.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.SearchActivity;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentSniffWebBinding;
import com.app.taoapps.utils.BodyReader;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import http.HttpRequest;
import com.yalantis.ucrop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

public class SniffWebFragment extends
        BaseFragment<FragmentSniffWebBinding> {

    public AgentWeb mAgentWeb;
    private String url;
    ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    public SniffWebFragment() { // the system restores a shown fragment with this
        this("");
    }

    /**
     * The url is only loaded later, by go(url) in onInitView.
     */
    public SniffWebFragment(String _url){
        this.url=_url;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity requireActivity) {

        // The two client fields used below are set by their field initialisers during
        // construction, so they are non-null by the time onInitView runs.
        mAgentWeb = AgentWeb.with(context)//传入Activity or Fragment
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams , 第一个参数和第二个参数应该对应。 ， 这里是在LinearLayout里面设置的布局
                .useDefaultIndicator(theme.ThemeColors.resolveColor(context,R.attr.colorPrimary,2131034184))// 使用默认进度条，颜色取自 colorPrimary
                .setWebChromeClient(mWebChromeClient) //虽然名字一样和WebView中的WebChromeClient使用方法一样 ，毕竟这里进行了一层包装。
                .setWebViewClient(mWebViewClient) //WebViewClient ， 与 WebView 使用一致
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的URL
                .createAgentWeb()
                .ready()
                .go(url);

        // Turns off the WebView's overscroll effect.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /**
     * Client whose callbacks keep the sniffed media lists and the host's tabs in step with the
     * page being loaded.
     */
    private final WebViewClient mWebViewClient = new SniffWebFragment$1(this){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each media list is cleared together with its fragment and its tab label: tab 1 for
            // images, 2 for video, 3 for audio. requireNonNull throws if the tab bar has fewer
            // tabs.
            imageList.clear();
            ((SearchActivity)requireActivity()).sniffImageFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(1)).setText(stringDecrypt(""));
            videoList.clear();
            ((SearchActivity)requireActivity()).sniffVideoFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(2)).setText(stringDecrypt(""));
            audioList.clear();
            ((SearchActivity)requireActivity()).sniffAudioFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(3)).setText(stringDecrypt(""));

        }

        // Nothing is done when a page finishes; items are collected per resource instead.
        @Override
        public void onPageFinished(WebView view, String url) {


        }

        // Called for each resource the page loads. Each call runs its request task on a newly
        // created cached thread pool, so the network call doesn't block the UI thread.
        @Override
        public void onLoadResource(WebView view, String url) {
            // Look up the resource's content type off the UI thread
            Runnable loadTask = () -> HttpRequest.get(url).build().execute(new SniffWebFragment$1$1(this) {
                @SuppressLint({"", "NotifyDataSetChanged"})
                @Override
                public void onSuccess(Object response) {
                    String[] contentTypeResult = (String[]) response;

                    // The result is applied on the UI thread, because fragment lists and tabs must
                    // only be changed there.
                    SniffWebFragment.this.context.runOnUiThread(new SniffUrlRunnable(this, contentTypeResult, url));
                }

                // A failed request is ignored, so that resource is simply not listed.
                @Override
                public void onError(Exception e) {

                }
            });
            Executors.newCachedThreadPool().execute(loadTask);
        }

        private static final int DEFAULT_VALUE = 0;

        // Same hex-and-chained-XOR scheme as SniffAudioFragment.stringDecrypt, but with a fixed
        // key of 0x7B and the first byte XORed with 0x20; on any exception it prints it and
        // returns an empty string.
        private String stringDecrypt(String hexString) {
            try {
                String skey = "";
                int len = hexString.length() / 2;
                char[] data = hexString.toCharArray();
                byte[] bytes = new byte[len];

                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) ((skey.indexOf(data[i * 2]) << 4) | skey.indexOf(data[i * 2 + 1]));
                }

                int key = 0x7B;
                bytes[0] = (byte) (bytes[0] ^ 0x20);
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

    };
    /**
     * Only passes the received title on to the wrapped default handling.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void lazyLoad() {
    }
}
