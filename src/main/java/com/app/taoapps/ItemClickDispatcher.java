/*
 * Passes a list's item clicks to a screen according to kind; only kind 2 has a handler.
 */
package com.app.taoapps;

import android.view.View;

import com.app.taoapps.activity.AvatarOneActivity;
import com.app.taoapps.base.BaseAdapter;

import java.util.HashMap;

/** Item clicks of a list, by kind: kind 2 opens an avatar category. */
public final class ItemClickDispatcher implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Clicks under any other kind do nothing; for kind 2 the item must be a HashMap.
        if (kind == 2) {
            AvatarOneActivity.openCategory((AvatarOneActivity) target, (HashMap) item);
        }
    }
}
