// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the current session: how long its pages were shown, and the records sent.
package analytics.send;

import android.content.Context;

public final class StatSession {
    public final String mDefaultBackendUrl = "";
    public long resumedAt;
    public long duration;
    public int sent;

    public boolean shouldFlush(String record) {
        return duration > 0;
    }

    /** Ends the session: time is counted again from the next resume on. */
    public void flush(Context context) {
        resumedAt = 0;
        duration = 0;
    }

    public void onSent(Context context) {
        sent++;
    }
}
