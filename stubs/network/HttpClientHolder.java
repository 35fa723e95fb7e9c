// Stand-in for the OkHttpUtils-style library's client holder (initClient): the client that every
// http.HttpRequest sends with.
package network;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    private static OkHttpClient client;

    private HttpClientHolder() {
    }

    public static synchronized void install(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
