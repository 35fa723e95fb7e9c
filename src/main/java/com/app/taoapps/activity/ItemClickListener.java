package com.app.taoapps.activity;

import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HcWallFragment;

import java.util.HashMap;

/** Item clicks of a list that needs no target, by kind: kind 1 is a wallpaper of the search tab. */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        if (kind == 1) {
            HcWallFragment.handleItemClick(view, (HashMap) item, position);
        }
    }
}
