// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the record builder and sender; no statistics server is rebuilt, so nothing is sent.
package analytics.send;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendUtils {
    private SendUtils() {
    }

    public static JSONObject getBaseStatObject(long interval, String appKey, String screen, String tid, int statType, long ts,
            int flag, Object extraA, Object extraB, String pageName, String channel, String uid, int version, Map extras,
            String pageInfo, String pageStack, boolean first, JSONObject head, String sessionId, JSONArray events) {
        JSONObject record = new JSONObject();
        try {
            record.put("ts", ts).put("pn", pageName).put("ch", channel).put("uid", uid).put("ps", pageStack)
                    .put("sid", sessionId).put("ev", events);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return record;
    }

    public static void sendStatObject(String url, JSONObject record) {
    }
}
