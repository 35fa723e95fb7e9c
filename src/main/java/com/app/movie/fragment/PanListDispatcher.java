/*
 * Forwards refresh, load-more, item-click and player callbacks to static handlers, using an id to
 * choose the handler where a callback has several. The target is a fragment, activity or
 * EventTime, and the argument is a binding, String, adapter, payload or Player, depending on the
 * branch. The two ListenerSet interfaces give it two invoke overloads. The one-argument overload
 * forwards a single AnalyticsListener event. The two-argument overload runs after an iteration and
 * hands the collected flags to a Player.Listener. The two-argument invoke and onItemClick ignore
 * the id and always read the argument with one fixed type.
 */
package com.app.movie.fragment;

import android.view.View;

import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.PlayListFragment;
import com.app.taoapps.SearchActivity;
import com.app.taoapps.activity.SgameImageActivity;
import com.app.taoapps.adapter.SwitchListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentMovieBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentPlaylistBinding;
import com.app.taoapps.fragment.PanFourFragment;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * Routes each callback to the handler chosen by {@code caseId}, using the two captured objects.
 */
public final class PanListDispatcher implements OnRefreshListener, ListenerSet.Event, BaseAdapter.ItemClickCallback, ListenerSet.IterationFinishedEvent, OnLoadMoreListener {
    /**
     * Selects a branch in onLoadMore, onRefresh and the one-argument invoke; an id not listed in
     * one of those switches runs that switch's default branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public PanListDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshCallback) {
        switch (this.caseId) {
            case 1:
                // For id 1 the argument is a String, not a binding, and it is handed straight to
                // MusicListFragment.
                MusicListFragment.handleLoadMore((MusicListFragment) this.target, (String) this.argument, refreshCallback);
                return;
            default:
                FragmentPlaylistBinding fragmentPlaylistBinding = (FragmentPlaylistBinding) this.argument;
                PlayListFragment.handleLoadMore((PlayListFragment) this.target, fragmentPlaylistBinding, refreshCallback);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = this.caseId;
        Object value = this.argument;
        Object owner = this.target;
        switch (i) {
            case 0:
                MovieSearchFragment.handleRefresh((MovieSearchFragment) owner, (FragmentMovieBinding) value, smartRefreshLayout);
                return;
            case 4:
                // Id 4 refreshes an activity, not a fragment, and again expects a String argument.
                SgameImageActivity.handleRefresh((SgameImageActivity) owner, (String) value, smartRefreshLayout);
                return;
            default:
                // Only this branch narrows the layout to SmartRefreshLayout; ids 0 and 4 pass any
                // RefreshLayout through.
                PanFourFragment.handleRefresh((PanFourFragment) owner, (FragmentPanBinding) value, (SmartRefreshLayout) smartRefreshLayout);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.caseId;
        Object value = this.argument;
        Object owner = this.target;
        switch (i) {
            // The listener is cast and dereferenced but gets no callback; a wrong type or null
            // listener throws here.
            case 7:
                ((AnalyticsListener) obj).getClass();
                return;
            // Id 8 carries MediaMetadata as the argument, with the EventTime as the target.
            case 8:
                AnalyticsListener.EventTime entry = (AnalyticsListener.EventTime) owner;
                MediaMetadata hashMapData = (MediaMetadata) value;
                ((AnalyticsListener) obj).onMediaMetadataChanged(entry, hashMapData);
                return;
            // Every id other than 7 and 8, including 0, reports a playback-parameters change, so
            // the argument must be PlaybackParameters.
            default:
                AnalyticsListener.EventTime entry2 = (AnalyticsListener.EventTime) owner;
                PlaybackParameters resultSink = (PlaybackParameters) value;
                ((AnalyticsListener) obj).onPlaybackParametersChanged(entry2, resultSink);
                return;
        }
    }

    /**
     * ListenerSet calls this with the flags for the events sent in the iteration just finished.
     */
    @Override
    public final void invoke(Object obj, FlagSet listenerAttacher) {
        // caseId is not consulted. argument must be the Player whose events are reported,
        // whatever id was given.
        Object value = this.argument;
        // Wrapping the raw FlagSet in Player.Events lets the listener check the reported events by
        // event type alongside the Player.
        Player deviceInfoCallbacks = (Player) value;
        ((Player.Listener) obj).onEvents(deviceInfoCallbacks, new Player.Events(listenerAttacher));
    }

    /**
     * The adapter stored in the argument and the clicked position are passed on, with the position
     * moved to the last parameter; the item must be a HashMap or the cast fails before
     * SearchActivity runs.
     */
    @Override
    public final void onItemClick(View view, int i, Object obj) {
        Object value = this.argument;
        SearchActivity.handleItemClick((SearchActivity) this.target, (SwitchListAdapter) value, view, (HashMap) obj, i);
    }
}
