/*
 * Runs one of several small tasks chosen by kind, casting target and argument to the types that
 * case needs. Kinds 0 and 3 send requests whose callbacks keep the owner and the url or id. Kinds
 * 4 and 5 hand a message to a screen, and every other kind shows a bitmap in a video item's
 * binding.
 */
package com.app.taoapps;

import android.graphics.Bitmap;

import com.app.taoapps.activity.ExpressActivity$1;
import com.app.taoapps.activity.ExpressActivity$4;
import com.app.taoapps.activity.ExpressResultCallback;
import com.app.taoapps.activity.PlacardActivity;
import com.app.taoapps.activity.WechatCoverActivity;
import com.app.taoapps.adapter.VideoSniffAdapter;
import com.app.taoapps.databinding.ItemVideoSniffBinding;
import com.app.taoapps.utils.BindingInflater;

import http.HttpRequest;

/**
 * Runs the task selected by kind with its target and argument: kind 0 asks for an atlas item's
 * headers, 3 for a parsed video's, 4 and 5 report a saved picture, 6 shows a video frame.
 */
public final class ImageUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ImageUpdateRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shorthand for kind 0: the atlas screen and the url to request.
     */
    public ImageUpdateRunnable(AtlasActivity activity, String url) {
        this(0, activity, url);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String url = (String) argument;
                HttpRequest request = new HttpRequest();
                request.url = url;
                // The callback gets the url as well, so its result can be matched to this item.
                request.build().enqueue(new AtlasSaveCallback(new AtlasActivity$4((AtlasActivity) target), url));
                return;
            }
            case 3: {
                // The same request as the GET variant's (UiTaskRunner case 2) for this video id.
                String id = (String) argument;
                HttpRequest request = new HttpRequest();
                // The address is a decoded prefix followed by the id with a decoded piece removed;
                // the callback gets the untouched id.
                request.url = BindingInflater.decode(ExpressActivity$1.decryptString("5d011d19")
                        + id.replace(ExpressActivity$1.decryptString("69"), ""));
                request.build().enqueue(new ExpressResultCallback((ExpressActivity$4) target, id));
                return;
            }
            case 4:
                PlacardActivity.showMessage((PlacardActivity) target, (String) argument);
                return;
            case 5:
                WechatCoverActivity.showMessage((WechatCoverActivity) target, (String) argument);
                return;
            // Every kind without its own case lands here, so its target must be an
            // ItemVideoSniffBinding and its argument a Bitmap.
            default:
                VideoSniffAdapter.showFrame((ItemVideoSniffBinding) target, (Bitmap) argument);
        }
    }
}
