/*
 * Forwards item clicks from the list adapter to CollectionSoftwareFragment.showPermissionDialog.
 * The activity, binding, database helper and adapter are captured when the listener is built. Each
 * click passes them on together with the clicked view, its position and its item.
 */
package com.app.taoapps.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;

import java.util.HashMap;

public final class CollectionItemClickListener implements BaseAdapter.ItemClickCallback {
    public final FragmentActivity activity;
    public final FragmentHomeThreeBinding binding;
    public final db.DatabaseHelper callback;
    public final AppListAdapter adapter;

    public CollectionItemClickListener(FragmentActivity activity, FragmentHomeThreeBinding binding,
                                db.DatabaseHelper callback,
                                AppListAdapter adapter) {
        this.activity = activity;
        this.binding = binding;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // The item is cast to HashMap, so the adapter must supply map rows. Any other item type
        // throws ClassCastException here.
        CollectionSoftwareFragment.showPermissionDialog(activity, binding, callback, adapter, view, (HashMap) obj, i);
    }
}
