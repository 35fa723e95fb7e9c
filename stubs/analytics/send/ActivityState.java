// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the activity state that the SDK keeps.
package analytics.send;

public final class ActivityState {
    private static final ActivityState INSTANCE = new ActivityState();
    public static boolean activityPaused;

    public static ActivityState getInstance() {
        return INSTANCE;
    }
}
