package com.app.taoapps.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.adapter.IptvAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HomeOne1Fragment;

import java.util.HashMap;

import bundling.BundleFactory;
import bundling.DefaultBundleFactory;

import callbacks.Callback;
import callbacks.ListenerDispatcher;

import events.EventDispatcher;

/** Shared callback implementation; {@code type} selects which item click handler runs. */
public final class CallbackDispatcher implements BaseAdapter.OnItemClickListener, BundleFactory.ListenerDispatcher, Callback, com.google.android.material.internal.ufeafu643u639u636_2.ufeddu628u640u642_2 {
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Every type takes this path, so obj must be an EventDispatcher.Listener or the cast throws.
     */
    @Override // callbacks.Callback
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                ((EventDispatcher.Listener) obj).onDispatch();
                return;
        }
    }

    @Override // com.google.android.material.internal.ufeafu643u639u636_2.ufeddu628u640u642_2
    public final void ﺯﺵتﻝ(ValueAnimator valueAnimator, View view) {
        switch (this.type) {
            default:
                // The animated value must be a Float. Both axes get the same value, so the view
                // scales uniformly.
                Float fl = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(fl.floatValue());
                view.setScaleY(fl.floatValue());
                return;
        }
    }

    @Override // bundling.BundleFactory.ListenerDispatcher
    public final BundleFactory fromBundle(Bundle bundle) {
        switch (this.type) {
            default:
                // The flag is set on every call and is true only when the first key holds 3. A
                // missing key reads as -1, which clears the flag.
                ListenerDispatcher.setFlag(bundle.getInt(DefaultBundleFactory.keyAt(0), -1) == 3);
                // The third key is read only when the second key's boolean is true. Otherwise the
                // no-argument constructor is used.
                return bundle.getBoolean(DefaultBundleFactory.keyAt(1), false) ? new DefaultBundleFactory(bundle.getBoolean(DefaultBundleFactory.keyAt(2), false)) : new DefaultBundleFactory();
        }
    }

    /**
     * Every type casts obj to HashMap. Type 0 and 1 pick their handlers, and any other value falls
     * to the card handler.
     */
    @Override // com.app.taoapps.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        switch (this.type) {
            case 0:
                TaskActivity.handleItemClick(view, (HashMap) obj, i);
                return;
            case 1:
                IptvAdapter.dispatchItemClick(view, (HashMap) obj, i);
                return;
            default:
                HomeOne1Fragment.onCardClick(view, (HashMap) obj, i);
                return;
        }
    }
}
