/*
 * Click listener that captures an adapter, one item's map and its position when created. On click
 * it passes them, with the clicked view, to the static MusicAdapter.onItemClick.
 */
package com.app.taoapps.adapter;

import android.view.View;

import java.util.HashMap;

public final class MusicItemClickListener implements View.OnClickListener {
    public final int position;

    public final MusicAdapter adapter;

    public final HashMap map;

    public MusicItemClickListener(MusicAdapter adapter, HashMap map, int position) {
        this.adapter = adapter;
        this.map = map;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HashMap map = this.map;
        MusicAdapter.onItemClick(
                this.position,
                view,
                this.adapter,
                map);
    }
}
