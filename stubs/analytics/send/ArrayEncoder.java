// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the encoder of a record's arrays.
package analytics.send;

import org.json.JSONArray;

public final class ArrayEncoder {
    private ArrayEncoder() {
    }

    public static String encode(JSONArray array) {
        return array == null ? "" : array.toString();
    }
}
