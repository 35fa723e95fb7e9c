/*
 * Deferred call whose work is fixed at construction: run switches on type and hands the stored
 * target, data and arg to one of two methods. The three values must therefore have the types that
 * the chosen branch casts them to.
 */
package com.app.taoapps.adapter;

import com.app.taoapps.databinding.ItemShortVideoBinding;

import java.io.Serializable;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;

public final class DispatchRunnable implements Runnable {
    public final Object target;

    public final int type;

    public final Serializable data;

    public final Object arg;

    public DispatchRunnable(int type, Serializable data, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Serializable data = this.data;
        Object arg = this.arg;
        // Type 0 shows a short-video cover, and any other value loads lyrics into an LrcView. A
        // mismatched object fails with ClassCastException inside run, not when the runnable is
        // built.
        switch(this.type) {
            default:
                ((LrcView) target).loadLrc((String) data, (String) arg);
                return;
            case 0:
                ShortVideoAdapter.showOnlineCover(
                        (ShortVideoAdapter) target,
                        (HashMap) data,
                        (ItemShortVideoBinding) arg);
                return;
        }
    }
}
