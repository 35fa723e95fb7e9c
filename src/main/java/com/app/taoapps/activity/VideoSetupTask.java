/*
 * Runnable that, only when the first entry of urls contains a decoded marker, makes the express
 * layout visible, shows a toast, loads and starts the video view, and wires two buttons. If the
 * marker is absent, run does nothing.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.Toast;

import com.app.taoapps.databinding.ActivityExpressBinding;
import com.app.taoapps.utils.BindingInflater;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 视频播放设置任务类
 */
public final class VideoSetupTask implements Runnable {
    public final ExpressResultCallback owner;
    /**
     * Only urls[0] is read; an empty array throws ArrayIndexOutOfBoundsException in run.
     */
    public final String[] urls;
    public final String url;

    @Override
    public void run() {
        ExpressResultCallback callback = owner;
        if (urls[0].contains(ExpressResultCallback.decodeString("247f6d616a"))) {
            ExpressActivity$4 parent = callback.owner;
            // Called on the binding root just before linear's visibility changes.
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(((ActivityExpressBinding) parent.activity.binding).getRoot());
            ExpressActivity activity = parent.activity;
            ((ActivityExpressBinding) activity.binding).linear.setVisibility(View.VISIBLE);
            Toast.makeText(activity.context, ExpressResultCallback.decodeString("ba2f6425186e160e78150f75"), Toast.LENGTH_SHORT).show();
            BaseVideoView videoview = ((ActivityExpressBinding) activity.binding).videoview;
            // The player URL is built by removing every occurrence of the decoded substring from
            // url, since String.replace replaces all matches, then adding the decoded prefix and
            // passing the result through BindingInflater.decode.
            String prefix = ExpressResultCallback.decodeString("3a7c6064");
            String removed = ExpressResultCallback.decodeString("0e");
            videoview.setUrl(BindingInflater.decode(prefix + url.replace(removed, "")));
            ((ActivityExpressBinding) activity.binding).videoview.start();
            ((ActivityExpressBinding) activity.binding).button1
                    .setOnClickListener(new com.app.taoapps.MultiActionClickListener(2, callback, url));
            ((ActivityExpressBinding) activity.binding).button2
                    .setOnClickListener(new handlers.ButtonActionListener(4, callback, url));
        }
    }

    public VideoSetupTask(ExpressResultCallback owner, String[] urls, String url) {
        this.owner = owner;
        this.urls = urls;
        this.url = url;
    }
}
