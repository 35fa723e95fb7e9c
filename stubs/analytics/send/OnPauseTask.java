// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the task that adds a page's shown time to the session.
package analytics.send;

import android.content.Context;

public final class OnPauseTask implements Runnable {
    private final StatManager manager;
    private final long time;

    public OnPauseTask(StatManager manager, Context context, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        StatSession session = manager.session;
        if (session.resumedAt > 0) {
            session.duration += time - session.resumedAt;
            session.resumedAt = 0;
        }
    }
}
