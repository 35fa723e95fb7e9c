// Stand-in for the OkHttpUtils-style request builder (not served by any registry), written once
// for all the names the app gives it; it hands on to OkHttp through network.HttpClientHolder.
// A raw body (body or json) is posted as JSON, files as multipart, a POST method or PostRequest
// as a form; any other request is a GET with the params in its query.
package http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.get("application/octet-stream");

    public String url;
    public String path;
    public String method;
    public String body;
    public String json;
    public String paramString;
    public String service;
    public String sign;
    public String action;
    public Map<String, String> params = new LinkedHashMap<>();
    public Map<String, String> headers = new LinkedHashMap<>();
    public final List<GetRequest.FilePart> fileList = new ArrayList<>();

    public static HttpRequest get(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        return request;
    }

    public HttpRequest addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public HttpRequest body(String key, String value) {
        return addParam(key, value);
    }

    public HttpRequest setParams(String key, String value) {
        return addParam(key, value);
    }

    public HttpRequest setParams(Map<String, String> values) {
        params.putAll(values);
        return this;
    }

    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpRequest setHeader(String key, String value) {
        return addHeader(key, value);
    }

    public Call build() {
        return call(isPost());
    }

    private Call call(boolean post) {
        try {
            return new Call(toRequest(post));
        } catch (IllegalArgumentException e) {
            // a request OkHttp cannot build (an address that is no URL, an empty header name)
            // fails through the callback
            return new Call(e);
        }
    }

    public Call execute() {
        return build();
    }

    public Call send() {
        return build();
    }

    public Call newCall() {
        return build();
    }

    public Call prepare() {
        return build();
    }

    public Call getCall() {
        return build();
    }

    public Call body() {
        return build();
    }

    public Call get() {
        return call(false);
    }

    public Call post() {
        return call(true);
    }

    boolean isPost() {
        return "POST".equalsIgnoreCase(method);
    }

    private Map<String, String> allParams() {
        Map<String, String> all = new LinkedHashMap<>(params);
        if (service != null) all.put("service", service);
        if (action != null) all.put("action", action);
        if (sign != null) all.put("sign", sign);
        return all;
    }

    Request toRequest(boolean post) {
        String target = (url == null ? "" : url) + (path == null ? "" : path)
                + (paramString == null ? "" : paramString);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        String raw = body != null ? body : json;
        if (raw != null || !fileList.isEmpty() || post) {
            builder.url(target);
            if (raw != null) {
                builder.url(withQuery(target, allParams()));
                return builder.post(RequestBody.create(raw, JSON)).build();
            }
            if (!fileList.isEmpty()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> p : allParams().entrySet()) {
                    multipart.addFormDataPart(p.getKey(), p.getValue());
                }
                for (GetRequest.FilePart part : fileList) {
                    multipart.addFormDataPart(part.key, part.fileName, RequestBody.create(part.file, OCTET));
                }
                return builder.post(multipart.build()).build();
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : allParams().entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            return builder.post(form.build()).build();
        }
        return builder.url(withQuery(target, allParams())).get().build();
    }

    private static String withQuery(String target, Map<String, String> query) {
        if (query.isEmpty()) return target;
        HttpUrl.Builder b = HttpUrl.get(target).newBuilder();
        for (Map.Entry<String, String> p : query.entrySet()) {
            b.addQueryParameter(p.getKey(), p.getValue());
        }
        return b.build().toString();
    }
}
