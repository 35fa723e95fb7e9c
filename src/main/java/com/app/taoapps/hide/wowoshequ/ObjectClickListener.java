/*
 * Dispatches a click by action code, casting target to the matching screen: 1 goes to
 * XjListActivity.onNavigationClick, 2 to XjOneFragment.dispatchCategoryClick4, 0 to
 * WwsqActivity.onCategory2Click, and any other code to XjSearchActivity.handleBackClick. A target
 * of the wrong type for its code is not caught when the listener is built; it throws
 * ClassCastException only on the click.
 */
package com.app.taoapps.hide.wowoshequ;

import android.view.View;

import com.app.taoapps.hide.xiangjiao.XjListActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjSearchActivity;

// Routes clicks to the handler selected by action.
public final class ObjectClickListener implements View.OnClickListener {
    public final int action; public final Object target;

    public ObjectClickListener(int action, Object target) { this.action = action; this.target = target; }

    @Override public final void onClick(View view) {
        switch (action) {
            case 1 -> XjListActivity.onNavigationClick((XjListActivity) target, view);
            case 2 -> XjOneFragment.dispatchCategoryClick4((XjOneFragment) target, view);
            case 0 -> WwsqActivity.onCategory2Click((WwsqActivity) target, view);
            default -> XjSearchActivity.handleBackClick((XjSearchActivity) target, view);
        }
    }
}
