// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the SDK's core (its handler, settings and session); prepare hooks the SDK's lifecycle listeners into the app once.
package analytics.send;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class StatManager {
    private static final StatManager INSTANCE = new StatManager();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StatConfig config = new StatConfig();
    public final StatSession session = new StatSession();
    public SessionTimeoutTask sessionTimeoutTask;
    private boolean prepared;

    public static StatManager getInstance() {
        return INSTANCE;
    }

    public synchronized void prepare(Context context) {
        if (!prepared && context.getApplicationContext() instanceof Application) {
            prepared = true;
            LifecycleRegistry.instance.register((Application) context.getApplicationContext(),
                    new ActivityLifecycleListener(1), new ActivityLifecycleListener(2));
        }
    }
}
