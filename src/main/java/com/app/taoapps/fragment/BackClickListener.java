/*
 * Routes clicks from several screens through one listener class. The kind code picks which handler
 * gets the click and what type the target is cast to. A kind must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package com.app.taoapps.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.hide.chiguawang.CgwActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BackClickListener
        implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FourFragment.onMyCollectionClick((FourFragment) target,
                        view);
                break;
            case 1:
                HomeTwoFragment.onBackClick((FragmentActivity) target,
                        view);
                break;
            case 2:
                ((BottomSheetDialog) target).dismiss();
                break;
            case 3:
                WebFragment.onReloadClick((WebFragment) target,
                        view);
                break;
            case 4:
                CgwActivity.onNavigationClick((CgwActivity) target,
                        view);
                break;
            // Any kind other than 0 to 4 falls through to here, so in that case the target must be
            // an XjOneFragment.
            default:
                XjOneFragment.dispatchCategoryClick0((XjOneFragment) target,
                        view);
                break;
        }
    }
}
