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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import data.HashMapData;
import data.DeviceInfoCallbacks;

import callback.RefreshLoadCallback;
import callback.ValueAction;

import host.ListHost;
import host.DialogShowListener;

import result.ResultSink;

import refresh.RefreshCallback;

import helper.ListenerAttacher;
import helper.ViewInsetsHelper;

/**
 * Routes each callback to the handler chosen by {@code caseId}, using the two captured objects.
 */
public final class PanListDispatcher implements RefreshLoadCallback, ValueAction, BaseAdapter.ItemClickCallback, ViewInsetsHelper.ItemClick, ViewInsetsHelper.InsetsListener {
    /**
     * The same id means different things in each callback. In invoke, 7 and 8 have their own
     * branches and any other id calls setResult. In onRefresh, 0 and 4 do and any other id goes to
     * PanFourFragment.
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
    public final void onLoadMore(RefreshCallback refreshCallback) {
        // Only id 1 reaches MusicListFragment, with a String argument. Every other id casts
        // argument to FragmentPlaylistBinding.
        switch (this.caseId) {
            case 1:
                MusicListFragment.handleLoadMore((MusicListFragment) this.target, (String) this.argument, refreshCallback);
                return;
            default:
                FragmentPlaylistBinding fragmentPlaylistBinding = (FragmentPlaylistBinding) this.argument;
                PlayListFragment.handleLoadMore((PlayListFragment) this.target, fragmentPlaylistBinding, refreshCallback);
                return;
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int i = this.caseId;
        Object value = this.argument;
        Object owner = this.target;
        switch (i) {
            case 0:
                MovieSearchFragment.handleRefresh((MovieSearchFragment) owner, (FragmentMovieBinding) value, smartRefreshLayout);
                return;
            case 4:
                SgameImageActivity.handleRefresh((SgameImageActivity) owner, (String) value, smartRefreshLayout);
                return;
            default:
                PanFourFragment.handleRefresh((PanFourFragment) owner, (FragmentPanBinding) value, smartRefreshLayout);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.caseId;
        Object value = this.argument;
        Object owner = this.target;
        switch (i) {
            // The result of getClass() is unused. The call only makes a null host throw
            // NullPointerException before returning.
            case 7:
                ((ListHost) obj).getClass();
                return;
            case 8:
                ListHost.Entry entry = (ListHost.Entry) owner;
                HashMapData hashMapData = (HashMapData) value;
                ((ListHost) obj).setMap(entry, hashMapData);
                return;
            default:
                ListHost.Entry entry2 = (ListHost.Entry) owner;
                ResultSink resultSink = (ResultSink) value;
                ((ListHost) obj).setResult(entry2, resultSink);
                return;
        }
    }

    @Override
    public final void attachListener(Object obj, ListenerAttacher listenerAttacher) {
        // caseId is not consulted. target must be a DialogShowListener and argument a
        // DeviceInfoCallbacks, whatever id was given.
        Object value = this.argument;
        Object owner = this.target;
        DialogShowListener dialogShowListener = (DialogShowListener) owner;
        DeviceInfoCallbacks deviceInfoCallbacks = (DeviceInfoCallbacks) value;
        ((ListHost) obj).bindCallbacks(deviceInfoCallbacks, new ListHost.Wrapper(listenerAttacher, dialogShowListener.listener));
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // caseId is ignored here too. Note that the handler takes the item before the position,
        // the reverse of this method's order, and the item must be a HashMap.
        Object value = this.argument;
        SearchActivity.handleItemClick((SearchActivity) this.target, (SwitchListAdapter) value, view, (HashMap) obj, i);
    }
}
