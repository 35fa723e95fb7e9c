package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of the hidden sections. */
public final class HiddenStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        if (activity.endsWith(".hide.chiguawang.CgwDetailActivity")) {
            // DetailLaunchCallback, CgwResponseCallback and SearchItemOpenCallback hand on the detail response body
            intent.putExtra("", "{\"\":{\"\":\"1\"}}");
            return true;
        }
        return false;
    }
}
