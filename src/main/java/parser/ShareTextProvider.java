package parser;

/** The result of a parse: the address of the video, which is also the text shown and copied. */
public class ShareTextProvider {
    private final String url;

    public ShareTextProvider(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return url;
    }
}
