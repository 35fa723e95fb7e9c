/*
 * Forwards an editor action from a search field to one of three activities chosen by kind. It
 * returns that activity's answer, so the TextView knows whether the action was consumed.
 */
package com.app.taoapps.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.taoapps.base.BaseActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity target;

    public SearchEditorActionListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // target is cast according to kind: 0 needs a GameSearchActivity, 1 a
        // StickerSearchActivity, and any other value a WebCodeActivity, otherwise a
        // ClassCastException follows.
        switch (kind) {
            case 0:
                return GameSearchActivity.onSearchAction((GameSearchActivity) target, v, actionId, event);
            case 1:
                return StickerSearchActivity.onEditorAction((StickerSearchActivity) target, v, actionId, event);
            default:
                return ((WebCodeActivity) target).submitSearch(v, actionId, event);
        }
    }
}
