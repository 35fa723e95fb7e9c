/*
 * Holds a kind code with two untyped references so that one Runnable class can carry either of two
 * deferred actions. Kind 0 puts a bitmap into the buyer-welfare screen's image view. Kind 1 builds
 * a request URL from a link and enqueues the request, and a UiStringArrayCallback holding both the
 * callback and the original link handles the reply.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;

import com.app.taoapps.databinding.ActivityBuyerWeifareBinding;

import com.app.taoapps.utils.BindingInflater;

import http.HttpRequest;

/**
 * Runs one of two unrelated actions, chosen by `kind`. The types of `target` and `argument`
 * depend on `kind`, and a mismatch throws ClassCastException here.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 or 1 matches no case, so run returns without doing anything.
        switch (kind) {
            case 0:
                {
                    BuyerWelfareImageTarget imageTarget = (BuyerWelfareImageTarget) target;
                    Bitmap bitmap = (Bitmap) argument;
                    ((ActivityBuyerWeifareBinding) imageTarget.owner.this$0.binding).img
                            .setImageBitmap(bitmap);
                    return;
                }
            case 1:
                {
                    ShortVideoActivity$4 callback = (ShortVideoActivity$4) target;
                    String link = (String) argument;
                    HttpRequest request = new HttpRequest();
                    // The URL is a decoded prefix followed by the link with every occurrence of a
                    // second decoded string removed. The concatenation is passed to
                    // BindingInflater.toUrl.
                    request.url = BindingInflater.toUrl(ShortVideoActivity$4.decodeString("5954484c")
                            + link.replace(ShortVideoActivity$4.decodeString("6d"), ""));
                    // The callback gets the original link, not the stripped one that went into the
                    // URL.
                    request.newCall().enqueue(new UiStringArrayCallback(callback, link));
                    return;
                }
        }
    }
}
