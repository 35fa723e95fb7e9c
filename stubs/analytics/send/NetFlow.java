// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the network-traffic record.
package analytics.send;

public final class NetFlow {
    public static final NetFlow instance = new NetFlow();
    public int switchToWifi;
}
