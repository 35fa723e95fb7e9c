package com.app.taoapps.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** A video controller without a layout of its own: the pages' control components draw everything. */
public class VideoController extends BaseVideoController {
    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
