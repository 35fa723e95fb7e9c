// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the registry that hands the activity lifecycle to the SDK's listeners.
package analytics.send;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    public static final LifecycleRegistry instance = new LifecycleRegistry();
    public final List<ActivityCallbacks> listeners = new ArrayList<>();
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            for (ActivityCallbacks listener : copy()) listener.onActivityCreated();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (ActivityCallbacks listener : copy()) listener.onActivityStarted();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (ActivityCallbacks listener : copy()) listener.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (ActivityCallbacks listener : copy()) listener.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (ActivityCallbacks listener : copy()) listener.onActivityStopped();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            for (ActivityCallbacks listener : copy()) listener.onActivitySaveInstanceState();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityCallbacks listener : copy()) listener.onActivityDestroyed();
        }
    };

    private List<ActivityCallbacks> copy() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    public void register(Application application, ActivityCallbacks... callbacks) {
        synchronized (listeners) {
            for (ActivityCallbacks callback : callbacks) listeners.add(callback);
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ActivityCallbacks {
        void onActivityCreated();

        void onActivityStarted();

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped();

        void onActivitySaveInstanceState();

        void onActivityDestroyed();
    }
}
