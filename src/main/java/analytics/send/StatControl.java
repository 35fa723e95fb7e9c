/*
 * Static entry points that write the channel and user id into the shared stat settings and start
 * stats collection, each doing nothing while stats are disabled. start and setChannel also return
 * early in a process whose name contains the checked substring. Both end by preparing the
 * StatManager with the given context.
 */
package analytics.send;

import android.content.Context;
import android.text.TextUtils;

public final class StatControl {
    /**
     * Set by the first markFirstStart that gets past its checks and never reset in this class, so
     * that work runs at most once per process.
     */
    public static boolean _bPvStatSended = false;

    public static void setChannel(Context context, String channel) {
        if (context != null && !StatSettings.getInstance().statDisabled) {
            if (!isHeliosProcess(context)) {
                // throws on a null channel
                channel.equals("");
                StatSettings.getInstance().currentParams.channel = channel;
                // An empty channel is kept in memory only; a non-empty one is also saved in
                // preferences, together with a flag saying it was set in code.
                if (!channel.equals("")) {
                    context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putString("setchannelwithcodevalue", channel).commit();
                    context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putBoolean("setchannelwithcode", true).commit();
                }
                StatManager.getInstance().prepare(context);
            }
        }
    }

    public static void enableStat() {
        if (!StatSettings.getInstance().statDisabled) {
            ActivityState.getInstance();
            // The instance is fetched first and its result is unused; only the static flag is
            // written.
            ActivityState.activityPaused = true;
        }
    }

    public static void start(Context context) {
        if (!StatSettings.getInstance().statDisabled) {
            boolean hasContext = true;
            if (context == null) {
                hasContext = false;
            }
            if (hasContext && !isHeliosProcess(context)) {
                String channel = StatSettings.getInstance().readChannel(context);
                // Without a non-empty saved channel, start does nothing: no started flag, no
                // first-start marking and no prepare.
                if (!TextUtils.isEmpty(channel)) {
                    StatState.started = true;
                    ChannelState channelState = ChannelState.INSTANCE;
                    channelState.channel = channel;
                    // A channel read back from settings is recorded as not set in code.
                    channelState.setWithCode = false;
                    markFirstStart();
                    StatManager.getInstance().prepare(context);
                }
            }
        }
    }

    public static void setUserId(String paramString) {
        if (!StatSettings.getInstance().statDisabled) {
            StatSettings.getInstance().currentParams.userId = paramString;
        }
    }

    private static void markFirstStart() {
        if (!_bPvStatSended && !StatSettings.getInstance().statDisabled) {
            if (!Session.networkFlags.wifiOn) {
                NetFlow.instance.switchToWifi = 1;
            }
            _bPvStatSended = true;
        }
    }

    public static boolean isHeliosProcess(Context context) {
        String process = AppInfo.getProcess(context);
        // A null or empty process name counts as no match.
        return !TextUtils.isEmpty(process) && process.contains("helios");
    }
}
