// Stand-in for the callback base of the OkHttpUtils-style request library (not served by any
// registry): the response is parsed on OkHttp's thread by readValue, the outcome is delivered on
// the main thread. onSuccess/onResult/onResponse and onError/onFailure are the names the app's
// callbacks use for the same two events.
package callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class ListenerDispatcher {

    public abstract Object readValue(Response response, int id) throws IOException;

    public void onSuccess(Object value) {
        onResult(value);
    }

    public void onResult(Object value) {
        onResponse(value);
    }

    public void onResponse(Object value) {
    }

    public void onError(Exception e) {
        onFailure(e);
    }

    public void onFailure(Exception e) {
    }
}
