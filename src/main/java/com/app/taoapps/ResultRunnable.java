package com.app.taoapps;

import com.app.taoapps.activity.BrainsActivity$1;

/**
 * A Runnable whose work is chosen by kind; target and value must have the types the case casts to.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ResultRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                BrainsActivity$1.showResult((BrainsActivity$1) this.target, (String) this.value);
                return;
            default:
                return;
        }
    }
}
