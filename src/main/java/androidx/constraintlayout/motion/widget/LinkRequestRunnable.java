package androidx.constraintlayout.motion.widget;

import com.app.taoapps.activity.ShortVideoActivity$1;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.utils.BindingInflater;

import http.HttpRequest;

/**
 * A Runnable whose work is chosen by kind; target and value must have the types the case casts to.
 */
public final class LinkRequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public LinkRequestRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // One link of a short-video result is asked for; its callback shows the video.
                String link = (String) this.value;
                HttpRequest request = new HttpRequest();
                request.url = BindingInflater.toUrl(link);
                request.newCall().enqueue(new ShortVideoCallback((ShortVideoActivity$1) this.target, link));
                return;
            }
            case 4:
                ShortVideoTestActivity.parseAtlas((ShortVideoTestActivity) this.target, (String) this.value);
                return;
            default:
                return;
        }
    }
}
