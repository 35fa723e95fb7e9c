/*
 * One listener class serving three roles from the same two stored objects: an item click handler
 * that dispatches on kind, a refresh listener that forwards to HotSearchFragment.onRefresh, and an
 * ExoPlayer ListenerSet event that reports a player error to an AnalyticsListener. Each role casts
 * first and second to its own types, so an instance built for one role throws ClassCastException
 * if used in another.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHotSearchBinding;
import com.app.taoapps.fragment.HotSearchFragment;
import com.app.taoapps.hide.xiangjiao.XjTwoListAdapter;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemActionListener implements BaseAdapter.OnItemClickListener, OnRefreshListener, ListenerSet.Event {
    public final Object first;
    public final Object second;
    public final int kind;

    public ItemActionListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(final Object o) {
        // invoke needs first to be an EventTime and second a PlaybackException.
        final AnalyticsListener.EventTime payload = (AnalyticsListener.EventTime)this.first;
        final PlaybackException stateHolder = (PlaybackException)this.second;
        ((AnalyticsListener)o).onPlayerError(payload, stateHolder);
        final int code = stateHolder.errorCode;
    }

    @Override
    public final void onItemClick(final View view, final int n, final Object o) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                // Kind 0 expects first to be the RandomActivity and second a View; both go on with
                // the clicked view, the row map and position n.
                RandomActivity.copyItem((RandomActivity)first, (View)second, view, (HashMap)o, n);
                return;
            }
            case 1: {
                // Kind 1 ignores the row map o and instead reads the row again from second, the
                // list it was built with, at position n, so n must be a valid index into that
                // list.
                final ShixinActivity$1 shixinActivity$1 = (ShixinActivity$1)first;
                final ArrayList list = (ArrayList)second;
                final HashMap hashMap = (HashMap)o;
                final Intent intent = new Intent();
                final ShixinActivity activity = shixinActivity$1.this$0;
                // The new screen is started with the activity's context and gets two string
                // extras: one field of the row, and a config value with one substring removed and
                // another row field appended.
                intent.setClass(activity.context, ShixinListActivity.class);
                intent.putExtra(ShixinActivity$1.decodeString("632d2e2a"), String.valueOf(((HashMap)list.get(n)).get(ShixinActivity$1.decodeString("793f3f3a2b"))));
                intent.putExtra(ShixinActivity$1.decodeString("78253c"), String.valueOf(activity.config.get(ShixinActivity$1.decodeString("ea630b484f036c5e0d70561d"))).replace(ShixinActivity$1.decodeString("673b3e2362782e2e"), "") + ((HashMap)list.get(n)).get(ShixinActivity$1.decodeString("6c272234353422")));
                activity.startActivity(intent);
                return;
            }
            // Any other kind needs first to be an XjTwoListAdapter and second its item list.
            default: {
                ((XjTwoListAdapter)first).onItemClick((ArrayList)second, view, (HashMap)o, n);
                return;
            }
        }
    }

    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        // The refresh layout is cast to SmartRefreshLayout, so this listener must be attached to
        // one.
        HotSearchFragment.onRefresh((HotSearchFragment)this.first, (FragmentHotSearchBinding)this.second, (SmartRefreshLayout) refreshLayout);
    }
}
