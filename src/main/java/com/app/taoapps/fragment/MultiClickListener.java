/*
 * Routes clicks from many views through one listener. For most kinds it calls a static handler in
 * a fragment or activity with target and the clicked view. Kind 4 hides target as a SearchView,
 * and any other kind runs target as a Runnable.
 */
package com.app.taoapps.fragment;

import android.view.View;

import com.app.taoapps.hide.chiguawang.CgwDetailActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.google.android.material.search.SearchView;

// Shared click listener; kind selects which target handles the click.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Kinds are not range-checked: any value other than 0 to 4 reaches the Runnable branch, so
     * target must then be a Runnable.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OneFragment.share((OneFragment) target, view);
                return;
            case 1:
                CgwDetailActivity.onNavigationClick((CgwDetailActivity) target, view);
                return;
            case 2:
                WwsqActivity.onBackClick((WwsqActivity) target, view);
                return;
            case 3:
                XjOneFragment.dispatchCategoryClick2((XjOneFragment) target, view);
                return;
            case 4:
                ((SearchView) target).hide();
                return;
            default:
                ((Runnable) target).run();
        }
    }

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
