package parser;

import android.app.Activity;

import com.app.taoapps.utils.ParseLoadingHelper;

import java.util.concurrent.TimeUnit;

import http.HttpRequest;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the address of a video through a parse service: the request (service address followed by
 * the page address) is fetched in the background with the browser's user agent, the parser looks
 * for the video in the answer, and the callback hears of it on the screen's thread. One instance
 * serves the app.
 */
public class VideoProxy {
    public static VideoProxy instance;
    public static String userAgent;

    public long connectTimeout = 10000;
    public long readTimeout = 10000;
    public Listener callback;
    public ParseLoadingHelper parser;
    public HttpRequest request;
    private final Activity activity;

    public VideoProxy(Activity activity) {
        this.activity = activity;
    }

    public interface Listener {
        void onSuccess(ShareTextProvider share);

        void onError();
    }

    public void start() {
        final Listener listener = callback;
        final ParseLoadingHelper helper = parser;
        final HttpRequest req = request;
        final OkHttpClient client = HttpClientHolder.client().newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        new Thread(() -> {
            String found = null;
            try {
                Request.Builder builder = req.build().request.newBuilder();
                if (userAgent != null) {
                    builder.header("User-Agent", userAgent);
                }
                try (Response response = client.newCall(builder.build()).execute()) {
                    found = helper.parse(response.body() == null ? "" : response.body().string());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String url = found;
            activity.runOnUiThread(() -> {
                if (url != null) {
                    listener.onSuccess(new ShareTextProvider(url));
                } else {
                    listener.onError();
                }
            });
        }).start();
    }
}
