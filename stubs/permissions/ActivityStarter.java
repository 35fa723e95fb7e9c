// Stand-in for the runtime-permission library's activity starter (an XXPermissions-style helper that no
// registry serves): starts an intent from whatever can start one.
package permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static class ContextStarter {
        private final Context context;

        public ContextStarter(Context context) {
            this.context = context;
        }

        public void startActivity(Intent intent) {
            context.startActivity(intent);
        }
    }

    public static void start(ContextStarter starter, Intent intent) {
        try {
            starter.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
