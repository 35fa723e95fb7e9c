/*
 * Click listener that keeps the adapter, item data and position it was created for, and on click
 * passes them and the clicked view to a static dispatcher picked by kind.
 */
package com.app.music.adapter;

import android.view.View;

import com.app.taoapps.base.BaseAdapter;

import java.util.HashMap;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseAdapter adapter;
    public final Object data;
    public final int position;

    public AdapterClickListener(BaseAdapter adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    // kind 0 routes the click to the music adapter, any other kind to the base adapter
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This branch casts adapter to MusicAdapter and data to HashMap, so creating kind
                // 0 with anything else throws ClassCastException when clicked.
                MusicAdapter.dispatchMoreClick((MusicAdapter) adapter, (HashMap) data, position, view);
                break;
            default:
                BaseAdapter.dispatchItemClick(adapter, data, position, view);
        }
    }
}
