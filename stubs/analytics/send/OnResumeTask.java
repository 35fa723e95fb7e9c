// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the task that marks a page as shown.
package analytics.send;

import android.content.Context;

public final class OnResumeTask implements Runnable {
    private final StatManager manager;
    private final long time;

    public OnResumeTask(StatManager manager, Context context, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        manager.session.resumedAt = time;
    }
}
