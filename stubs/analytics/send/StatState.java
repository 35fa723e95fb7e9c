// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// whether statistics were started in this process.
package analytics.send;

public final class StatState {
    public static boolean started;

    private StatState() {
    }
}
