// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the app facts: the name of the running process.
package analytics.send;

import android.app.ActivityManager;
import android.content.Context;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
