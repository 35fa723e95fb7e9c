package com.app.taoapps.fragment;

import com.app.taoapps.databinding.FragmentAvatarBinding;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Shared callback; kind selects which target handles the event.
public final class MultiActionListener implements refresh.RefreshLoadCallback,
        events.ViewInsetsHelper.InsetsListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onRefresh(SmartRefreshLayout r) {
        switch (kind) {
            case 0:
                AvatarFragment.refreshAvatars((AvatarFragment) target, (FragmentAvatarBinding) extra, r);
                return;
            case 1:
                HlxSqAppFragment.onRefreshAction((HlxSqAppFragment) target, (FragmentMusicTwoBinding) extra, r);
                return;
            case 2:
                HomeThreeFragment.refreshList((HomeThreeFragment) target, (FragmentHomeThreeBinding) extra, r);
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
                ((playback.PlaybackListener) it).getClass();
                return;
            case 7:
                ((playback.PlaybackListener) it).getClass();
                return;
            default: {
                playback.PlaybackListener.EventTime eventTime = (playback.PlaybackListener.EventTime) target;
                Exception e = (Exception) extra;
                ((playback.PlaybackListener) it).onError(eventTime, e);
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
