package androidx.fragment.app;

import com.app.taoapps.AtlasActivity;
import com.app.taoapps.AtlasSaveCallback;

/**
 * A UI-thread task chosen by kind with a target, a text and a pair of header values. Kind 1 adds
 * an atlas item (its url, content type and length) to the atlas screen's list.
 */
public final class AtlasItemRunnable implements Runnable {
    public final Object target;
    public final String text;
    public final String[] values;
    public final int kind;

    public AtlasItemRunnable(Object target, String text, String[] values, int kind) {
        this.target = target;
        this.text = text;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            AtlasActivity.addItem(((AtlasSaveCallback) target).owner.activity, text, values[0], values[1]);
        }
    }
}
