// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the network state of the session.
package analytics.send;

public final class Session {
    public static final NetworkFlags networkFlags = new NetworkFlags();

    public static final class NetworkFlags {
        public boolean wifiOn;
    }
}
