package android.support.v4.media;

import android.content.Context;

import com.app.taoapps.utils.Utils;

import http.HttpRequest;

/** Request factories of the app's screens. */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** A new request, with the loading dialog shown until its callback dismisses it. */
    public static HttpRequest withLoadingDialog(Context context) {
        Utils.showLoadingDialog(context);
        return new HttpRequest();
    }

    /** A request of a video parse service: the service address followed by the page address. */
    public static HttpRequest parseServiceRequest(String api, String url) {
        return HttpRequest.get(api + url);
    }
}
