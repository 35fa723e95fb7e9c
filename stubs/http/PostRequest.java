// Stand-in for the OkHttpUtils-style form POST builder: an HttpRequest sent as a POST form.
package http;

public class PostRequest extends HttpRequest {
    @Override
    boolean isPost() {
        return true;
    }
}
