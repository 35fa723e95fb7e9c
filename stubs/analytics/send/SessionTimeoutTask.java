// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the task that ends the session when the app stayed in the background too long.
package analytics.send;

import android.content.Context;

public final class SessionTimeoutTask implements Runnable {
    private final StatManager manager;
    private final Context context;

    public SessionTimeoutTask(StatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.session.flush(context);
        manager.sessionTimeoutTask = null;
    }
}
