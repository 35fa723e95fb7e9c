package tasks;

import com.app.taoapps.ShortVideoActivity$4;
import com.app.taoapps.UiThreadResultCallback;
import com.app.taoapps.utils.BindingInflater;

import http.HttpRequest;

/**
 * A Runnable whose work is chosen by kind; the target must be the type the case casts to. Kind 2
 * asks for one link of a short-video result; its callback adds the row to the list.
 */
public final class VideoTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public VideoTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                String link = (String) this.value;
                HttpRequest request = new HttpRequest();
                request.url = BindingInflater.toUrl(link);
                request.newCall().enqueue(new UiThreadResultCallback((ShortVideoActivity$4) this.target, link));
                return;
            }
            default:
                return;
        }
    }
}
