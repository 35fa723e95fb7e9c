/*
 * Each instance holds an id and two objects, and turns a library callback into a call to one
 * static handler. For refresh, load-more and search callbacks the two objects are the fragment and
 * its view binding. For player events the target is the AnalyticsListener.EventTime and the
 * argument is the event's payload. An instance must be built with an id that matches the callback
 * it is registered for, and with objects of the types that branch casts to. Any other combination
 * fails with ClassCastException when the callback fires.
 */
package com.app.movie.fragment;

import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.databinding.FragmentMovieBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.fragment.AppListFragment;
import com.app.taoapps.fragment.HcWallFragment;
import com.app.taoapps.fragment.PanFourFragment;
import com.app.taoapps.widget.KWebView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Routes each callback to the handler chosen by {@code caseId}, using the two captured objects.
 */
public final class MovieFragmentDispatcher implements ListenerSet.Event, OnRefreshListener, KWebView.SearchListener, OnLoadMoreListener {
    /**
     * Selects a branch in onLoadMore and invoke, while onRefresh and onSearchSubmit ignore it; an
     * id not listed in a switch takes that switch's default, so id 2 passed to invoke reports
     * onDrmKeysLoaded.
     */
    public final int caseId;
    /**
     * Fragment receiver for UI callbacks, or the EventTime for player events.
     */
    public final Object target;
    /**
     * View binding for UI callbacks, or the payload for player events: DecoderCounters for id 4, a
     * decoder name for id 5, unused by the default.
     */
    public final Object argument;

    public MovieFragmentDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshCallback) {
        // Only id 0 routes to the movie search screen; every other id, not just one reserved
        // value, loads more on PanFourFragment.
        switch (this.caseId) {
            case 0:
                MovieSearchFragment.handleLoadMore((MovieSearchFragment) this.target, (FragmentMovieBinding) this.argument, refreshCallback);
                return;
            default:
                PanFourFragment.handleLoadMore((PanFourFragment) this.target, (FragmentPanBinding) this.argument, refreshCallback);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The handler needs a SmartRefreshLayout, so a layout of another RefreshLayout type fails
        // here before the fragment is touched.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        FragmentAppListBinding fragmentAppListBinding = (FragmentAppListBinding) this.argument;
        AppListFragment.refreshList((AppListFragment) this.target, fragmentAppListBinding, smartRefreshLayout);
    }

    @Override
    public final boolean onSearchSubmit(String str) {
        // The handler's boolean goes back to the search listener unchanged.
        return HcWallFragment.handleSearchSubmit((HcWallFragment) this.target, (FragmentWallBinding) this.argument, str);
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime entry;
        int i = this.caseId;
        Object value = this.argument;
        Object owner = this.target;
        switch (i) {
            // obj is the AnalyticsListener that the ListenerSet is currently visiting; the same
            // instance is invoked once per registered listener.
            case 4:
                entry = (AnalyticsListener.EventTime) owner;
                DecoderCounters listenerDispatcher = (DecoderCounters) value;
                ((AnalyticsListener) obj).onVideoEnabled(entry, listenerDispatcher);
                return;
            case 5:
                entry = (AnalyticsListener.EventTime) owner;
                String str = (String) value;
                ((AnalyticsListener) obj).onVideoDecoderReleased(entry, str);
                return;
            // Any id other than 4 and 5 lands here, and the argument is never read.
            default:
                entry = (AnalyticsListener.EventTime) owner;
                ((AnalyticsListener) obj).onDrmKeysLoaded(entry);
                return;
        }
    }
}
