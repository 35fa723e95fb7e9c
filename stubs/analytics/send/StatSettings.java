// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the SDK's switches and current parameters; the channel is read from its preferences.
package analytics.send;

import android.content.Context;

public final class StatSettings {
    private static final StatSettings INSTANCE = new StatSettings();
    public boolean statDisabled;
    public final Params currentParams = new Params();

    public static StatSettings getInstance() {
        return INSTANCE;
    }

    /** The channel that setChannel stored, else the one set in this process. */
    public String readChannel(Context context) {
        String stored = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("setchannelwithcodevalue", null);
        return stored != null ? stored : currentParams.channel;
    }

    public static final class Params {
        public String channel;
        public String userId;
    }
}
