// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the channel that statistics report under.
package analytics.send;

public final class ChannelState {
    public static final ChannelState INSTANCE = new ChannelState();
    public String channel;
    public boolean setWithCode;
}
