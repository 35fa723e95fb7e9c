// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the SDK's settings: the session timeout in ms and the send interval (0: no sending).
package analytics.send;

public final class StatConfig {
    public int sessionTimeout = 30000;
    public final SendConfig sendConfig = new SendConfig();

    public static final class SendConfig {
        public long currentSendInterval;
    }
}
