/*
 * Dispatches the refresh, load-more and player-event callbacks to static handlers on fragments or
 * on an AnalyticsListener, choosing by the stored id. The target and argument are cast per branch,
 * so each instance carries the fragment and binding type, or the EventTime and payload, that its
 * id expects. Each callback keeps its own numbering, so an id only has meaning together with the
 * interface it is registered under.
 */
package com.app.movie.fragment;

import com.app.taoapps.databinding.FragmentAvatarBinding;
import com.app.taoapps.databinding.FragmentMovieBinding;
import com.app.taoapps.databinding.FragmentMusicOneBinding;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.fragment.AvatarFragment;
import com.app.taoapps.fragment.HlxSqAppFragment;
import com.app.taoapps.fragment.MusicOneFragment;
import com.app.taoapps.fragment.MusicTwoFragment;
import com.app.taoapps.fragment.PanThreeFragment;
import com.app.taoapps.fragment.WallFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Routes each callback to the handler chosen by {@code caseId}, using the two captured objects.
 */
public final class MusicFragmentDispatcher implements OnRefreshListener, ListenerSet.Event, OnLoadMoreListener {
    /**
     * Each callback has its own set of ids, and unlisted ids fall to that callback's default. For
     * example, id 3 loads more for WallFragment, refreshes MusicOneFragment and calls onAudioDecoderReleased.
     */
    public final int caseId;
    /**
     * Fragment passed to UI handlers, or the EventTime for invoke.
     */
    public final Object target;
    /**
     * View binding for UI handlers, or the decoder name String in invoke's default branch.
     */
    public final Object argument;

    public MusicFragmentDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshCallback) {
        // Ids 1, 2, 4 and 5 each pick a fragment; ids 0, 3 and any others fall to WallFragment, so
        // an unexpected id is handled as a wall load rather than rejected.
        switch (this.caseId) {
            case 1:
                AvatarFragment.handleLoadMore((AvatarFragment) this.target, (FragmentAvatarBinding) this.argument, refreshCallback);
                return;
            case 2:
                // HlxSqAppFragment receives a FragmentMusicTwoBinding, so the argument registered
                // with id 2 must be that binding type and not one of its own.
                HlxSqAppFragment.handleLoadMore((HlxSqAppFragment) this.target, (FragmentMusicTwoBinding) this.argument, refreshCallback);
                return;
            case 4:
                MusicTwoFragment.handleLoadMore((MusicTwoFragment) this.target, (FragmentMusicTwoBinding) this.argument, refreshCallback);
                return;
            case 5:
                PanThreeFragment.handleLoadMore((PanThreeFragment) this.target, (FragmentPanBinding) this.argument, refreshCallback);
                return;
            default:
                WallFragment.handleLoadMore((WallFragment) this.target, (FragmentWallBinding) this.argument, refreshCallback);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        Object value = this.argument;
        Object owner = this.target;
        // Only id 0 refreshes MovieFragment; any other id refreshes MusicOneFragment.
        switch (this.caseId) {
            case 0:
                MovieFragment.handleRefresh((MovieFragment) owner, (FragmentMovieBinding) value, smartRefreshLayout);
                return;
            default:
                // Re-reads the field rather than the local value; both hold the same final
                // reference, so the result is identical.
                FragmentMusicOneBinding fragmentMusicOneBinding = (FragmentMusicOneBinding) this.argument;
                MusicOneFragment.handleRefresh((MusicOneFragment) this.target, fragmentMusicOneBinding, smartRefreshLayout);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseId) {
            // The listener is only cast and dereferenced, so no callback reaches it; a listener of
            // another type throws ClassCastException and a null one throws NullPointerException.
            case 7:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                // Every id except 7 needs the target to be an EventTime and the argument a String,
                // or the casts fail.
                AnalyticsListener.EventTime entry = (AnalyticsListener.EventTime) this.target;
                String str = (String) this.argument;
                ((AnalyticsListener) obj).onAudioDecoderReleased(entry, str);
                return;
        }
    }
}
