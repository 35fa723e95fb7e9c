package androidx.profileinstaller;

import com.app.taoapps.FirstActivity;

/** The splash's delayed retry: requests the config again from the mirror at the given index. */
public final class ConfigRetryRunnable implements Runnable {
    public final FirstActivity activity;
    public final String[] urls;
    public final int index;

    public ConfigRetryRunnable(FirstActivity activity, String[] urls, int index) {
        this.activity = activity;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public final void run() {
        FirstActivity.retryUrl(activity, urls, index);
    }
}
