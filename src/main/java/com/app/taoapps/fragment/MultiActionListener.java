/*
 * One class serves both as a pull-to-refresh listener and as an ExoPlayer ListenerSet event, and
 * the kind fixed at construction picks the handler. For refreshes, kinds 0 to 4 each call a
 * fragment's static refresh method, passing target as that fragment and extra as its view binding.
 * Any other kind refreshes WallFragment. For events, kinds 6 and 7 only dereference the listener,
 * and every other kind delivers an audio sink error built from target and extra.
 */
package com.app.taoapps.fragment;

import com.app.taoapps.databinding.FragmentAvatarBinding;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// Shared callback; kind selects which target handles the event.
public final class MultiActionListener implements OnRefreshListener,
        ListenerSet.Event {
    /**
     * Both switches read this value. In onRefresh any kind other than 0 to 4 falls to
     * WallFragment, and in invoke any kind other than 6 or 7 takes the audio sink error branch.
     */
    public final int kind;
    /**
     * Target and extra are untyped and each branch casts them. If they do not match the kind, the
     * mismatch shows up as a ClassCastException only when the callback fires.
     */
    public final Object target;
    public final Object extra;

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // The cast assumes the refresh library passes in its SmartRefreshLayout, which is the type
        // every fragment handler takes.
        SmartRefreshLayout r = (SmartRefreshLayout) layout;
        switch (kind) {
            case 0:
                AvatarFragment.refreshAvatars((AvatarFragment) target, (FragmentAvatarBinding) extra, r);
                return;
            case 1:
                HlxSqAppFragment.onRefreshAction((HlxSqAppFragment) target, (FragmentMusicTwoBinding) extra, r);
                return;
            case 2:
                HomeThreeFragment.callRefreshList((HomeThreeFragment) target, (FragmentHomeThreeBinding) extra, r);
                return;
            case 3:
                MusicTwoFragment.refresh((MusicTwoFragment) target, (FragmentMusicTwoBinding) extra, r);
                return;
            case 4:
                PanThreeFragment.loadFirstPage((PanThreeFragment) target, (FragmentPanBinding) extra, r);
                return;
            default:
                WallFragment.refreshData((WallFragment) target, (FragmentWallBinding) extra, r);
                return;
        }
    }

    @Override
    public final void invoke(Object it) {
        switch (kind) {
            case 6:
                ((AnalyticsListener) it).getClass();
                return;
            case 7:
                ((AnalyticsListener) it).getClass();
                return;
            default: {
                // In this branch target must be the event time and extra the exception handed to
                // onAudioSinkError.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
                Exception e = (Exception) extra;
                ((AnalyticsListener) it).onAudioSinkError(eventTime, e);
                return;
            }
        }
    }

    public MultiActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
