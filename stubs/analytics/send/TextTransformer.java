// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the transformer of a record's texts (here it hands them on unchanged).
package analytics.send;

public final class TextTransformer {
    public static final TextTransformer INSTANCE = new TextTransformer();

    public String transform(int kind, String text) {
        return text;
    }
}
