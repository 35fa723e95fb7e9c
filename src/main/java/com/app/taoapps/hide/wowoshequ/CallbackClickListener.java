/*
 * Dispatches a click by action code: 1 calls XjActivity.handleClick, 0 calls
 * WwsqActivity.onCategory4Click, and any other code hides the target as a SearchView. The target
 * is cast to the type its code implies, so a mismatched pair throws ClassCastException when the
 * view is clicked.
 */
package com.app.taoapps.hide.wowoshequ;

import android.view.KeyEvent;
import android.view.View;

import com.app.taoapps.hide.xiangjiao.XjActivity;
import com.google.android.material.search.SearchView;

// Routes clicks to the handler selected by action.
public final class CallbackClickListener implements View.OnClickListener {
    public final int action; public final KeyEvent.Callback target;

    public CallbackClickListener(KeyEvent.Callback target, int action) { this.action = action; this.target = target; }

    @Override public final void onClick(View view) {
        switch (action) {
            case 1 -> XjActivity.handleClick((XjActivity) target, view);
            case 0 -> WwsqActivity.onCategory4Click((WwsqActivity) target, view);
            default -> ((SearchView) target).hide();
        }
    }
}
