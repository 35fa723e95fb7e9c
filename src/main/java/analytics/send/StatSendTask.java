/*
 * A Runnable that builds one stat report from values captured at construction and sends it to the
 * session's default backend URL. run reads the current send interval, encodes the page info and
 * the page stack, transforms the page name and channel, and passes everything to
 * SendUtils.getBaseStatObject. The session may flush, depending on the serialized object, before
 * the send, and it is told through onSent afterwards. Every task reports stat type 1 with the app
 * key fixed in its field initializer.
 */
package analytics.send;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatSendTask implements Runnable {
    public final Map mExtras;
    public final boolean mFirst;
    public final JSONObject mHeadStatData;
    public final String mPageName;
    public final String mSessionId;
    public final StatSession mSession;
    public final Context mContext;
    public final String mAppKey = "";
    public final String mChannel;
    public final JSONArray mEvents;
    public final JSONArray mEyesight;
    public final JSONArray mPageInfo;
    public final String mScreen;
    public final int mStatType;
    public final String mTid;
    public final long mTs;
    public final String mUid;

    public StatSendTask(StatSession session, Context context, String screen, String tid, long ts, String pageName, JSONArray pageInfo, String channel, JSONArray eyesight, String uid, Map extras, boolean first, JSONObject headStatData, String sessionId, JSONArray events) {
        this.mSession = session;
        this.mContext = context;
        this.mScreen = screen;
        this.mTid = tid;
        this.mStatType = 1;
        this.mTs = ts;
        this.mPageName = pageName;
        this.mPageInfo = pageInfo;
        this.mChannel = channel;
        this.mEyesight = eyesight;
        this.mUid = uid;
        this.mExtras = extras;
        this.mFirst = first;
        this.mHeadStatData = headStatData;
        this.mSessionId = sessionId;
        this.mEvents = events;
    }

    @Override
    public void run() {
        long currentSendInterval = StatManager.getInstance().config.sendConfig.currentSendInterval;
        // A zero or negative send interval drops the report entirely: nothing is flushed, sent or
        // recorded.
        if (currentSendInterval <= 0) {
            return;
        }
        Context context = this.mContext;
        String appKey = this.mAppKey;
        String screen = this.mScreen;
        String tid = this.mTid;
        int statType = this.mStatType;
        long ts = this.mTs;
        String uid = this.mUid;
        Map extras = this.mExtras;
        boolean first = this.mFirst;
        JSONObject headStatData = this.mHeadStatData;
        String sessionId = this.mSessionId;
        JSONArray events = this.mEvents;
        StatSession statSession = this.mSession;
        String encodedPageInfo = ArrayEncoder.encode(this.mPageInfo);
        String pageStack = encodePageStack(this.mEyesight);
        TextTransformer transformer = TextTransformer.INSTANCE;
        // Mode 1 is used for the page name and channel, while page-stack keys fall back to mode 0;
        // null results become empty strings before they reach the base object.
        String pageName = transformer.transform(1, this.mPageName);
        String channel = transformer.transform(1, this.mChannel);
        JSONObject baseStatObject = SendUtils.getBaseStatObject(currentSendInterval, appKey, screen, tid, statType, ts, 0, null, null, pageName == null ? "" : pageName, channel == null ? "" : channel, uid, 3, extras, encodedPageInfo, pageStack, first, headStatData, sessionId, events);
        // The flush check sees the JSON text from before "np" is added, so that key plays no part
        // in the decision.
        if (statSession.shouldFlush(baseStatObject.toString())) {
            statSession.flush(context);
        }
        try {
            // A failed put is only printed; the object is still sent, without the key.
            baseStatObject.put("np", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SendUtils.sendStatObject(statSession.mDefaultBackendUrl, baseStatObject);
        statSession.onSent(context);
    }

    /**
     * Joins one "/name[index]" segment per entry, each with an optional "#duration". Example:
     * {p:"a",i:"0",d:"12"} and {p:"b",i:"1"}, with names Home and List, give
     * "/Home[0]#12/List[1]". A null or empty array gives "".
     */
    private String encodePageStack(JSONArray eyesight) {
        if (eyesight == null || eyesight.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            int i = 0;
            while (i < eyesight.length()) {
                JSONObject page = (JSONObject) eyesight.get(i);
                String pageKey = page.getString("p");
                // The resolver's map is tried first; a missing or empty name falls back to
                // transforming the raw key.
                String pageName = PageNameResolver.instance.pageNames.get(pageKey);
                if (TextUtils.isEmpty(pageName)) {
                    pageName = TextTransformer.INSTANCE.transform(0, pageKey);
                }
                if (pageName == null) {
                    pageName = "";
                }
                // A missing "p" or "i" key throws from getString, just as a non-object entry fails
                // the cast.
                String pageIndex = page.getString("i");
                StringBuilder entry = new StringBuilder();
                entry.append("/").append(pageName).append("[").append(pageIndex).append("]");
                sb.append(entry.toString());
                // optString gives "" for a missing "d", so no "#" suffix is added.
                String duration = page.optString("d");
                if (!TextUtils.isEmpty(duration)) {
                    sb.append("#" + duration);
                }
                i++;
            }
            return sb.toString();
        } catch (Exception e) {
            // a malformed entry yields an empty page stack
        }
        return "";
    }
}
