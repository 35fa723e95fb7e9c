// Stand-in for the OkHttpUtils-style library's request call (RequestCall): enqueue, execute,
// setCallback and get are the names the app uses to send the request with a callback.
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callback.ListenerDispatcher;
import network.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class Call {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Request request;

    private final Exception failure;

    public Call(Request request) {
        this.request = request;
        this.failure = null;
    }

    /** A call that could not be built: enqueue reports the failure. */
    public Call(Exception failure) {
        this.request = null;
        this.failure = failure;
    }

    public void enqueue(final ListenerDispatcher callback) {
        if (request == null) {
            deliverError(callback, failure);
            return;
        }
        HttpClientHolder.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code: " + r.code());
                    }
                    Object value = callback.readValue(r, 0);
                    MAIN.post(() -> callback.onSuccess(value));
                } catch (Exception e) {
                    deliverError(callback, e);
                }
            }
        });
    }

    private static void deliverError(ListenerDispatcher callback, Exception e) {
        MAIN.post(() -> callback.onError(e));
    }

    public void execute(ListenerDispatcher callback) {
        enqueue(callback);
    }

    public void setCallback(ListenerDispatcher callback) {
        enqueue(callback);
    }

    public void get(ListenerDispatcher callback) {
        enqueue(callback);
    }
}
