/*
 * Dispatches view clicks to one of four static handlers, chosen by the integer given at
 * construction, so one listener class can serve several buttons.
 */
package com.app.movie.adapter;

import android.view.View;

import com.app.taoapps.activity.ExtractAudioActivity;
import com.app.taoapps.activity.PictureClarityActivity;
import com.app.taoapps.activity.SearchPictureActivity;

/**
 * 视图点击事件路由器
 */
public final class ClickRouter implements View.OnClickListener {
    public final int route;

    public ClickRouter(int r) {
        this.route = r;
    }

    @Override
    public final void onClick(View v) {
        // Route 0 reaches the movie adapter's handler and routes 1 and 2 reach activity handlers;
        // any other value, negatives included, falls to the default handler.
        switch (route) {
            case 0: MovieHotAdapter.onNewGoClick(v); break;
            case 1: ExtractAudioActivity.doNothing(v); break;
            case 2: PictureClarityActivity.onClarityClick(v); break;
            default: SearchPictureActivity.ignoreClick(v); break;
        }
    }
}
