/*
 * Routes refresh, item-click, load-more and ExoPlayer listener-set callbacks through one object,
 * whose kind, owner and argument are fixed at construction and cast to whatever the received
 * callback expects. onRefresh picks the playlist or XjOne refresh by kind, onItemClick treats
 * owner and argument as the search host and its MusicAdapter, and onLoadMore always targets
 * ShixinVideoFragment. A dispatcher handed a callback whose casts do not match its owner and
 * argument throws ClassCastException when that callback fires.
 */
package com.app.music.fragment;

import android.view.View;

import com.app.taoapps.activity.MusicSearchActivity$6;
import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentPlaylistBinding;
import com.app.taoapps.databinding.FragmentShixinVideoBinding;
import com.app.taoapps.databinding.FragmentXjOneBinding;
import com.app.taoapps.fragment.ShixinVideoFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

// Shared callback object; kind selects which screen's handler runs
public final class CallbackDispatcher implements OnRefreshListener, BaseAdapter.OnItemClickListener, OnLoadMoreListener,
        ListenerSet.Event {
    /**
     * Selects the branch: 0 refreshes the playlist, 4 forwards metadata in invoke, and any other
     * value in onRefresh goes to XjOne.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CallbackDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (kind) {
            case 0:
                ((PlayListFragment) this.owner).refreshData((FragmentPlaylistBinding) this.argument, layout);
                return;
            default:
                // Every kind other than 0, including 4, lands here, so the owner must then be an
                // XjOneFragment.
                XjOneFragment.dispatchRefresh((XjOneFragment) this.owner, (FragmentXjOneBinding) this.argument, (SmartRefreshLayout) layout);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        MusicSearchActivity$6 host = (MusicSearchActivity$6) owner;
        MusicAdapter adapter = (MusicAdapter) argument;
        // The clicked row's data must be a map of string keys, as the adapter supplies it.
        HashMap<String, Object> childData = (HashMap<String, Object>) data;
        // The adapter's selection is updated before playback is started.
        adapter.setSelection(position);
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        String id = String.valueOf(childData.get(MusicSearchActivity$6.decodeHexString("")));
        String name = String.valueOf(childData.get(MusicSearchActivity$6.decodeHexString("")));
        host.outer.play(id, name);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        ((ShixinVideoFragment) owner).loadMore((FragmentShixinVideoBinding) argument, layout);
    }

    @Override
    public void invoke(Object arguments) {
        switch (kind) {
            case 4:
                ((Player.Listener) arguments).onMediaMetadataChanged((MediaMetadata) owner);
                return;
        }
    }
}
