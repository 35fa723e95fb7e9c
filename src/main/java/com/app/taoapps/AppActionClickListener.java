/*
 * Routes a view click to one of two static handlers and passes them the five stored objects, cast
 * to the types that handler expects, along with the clicked view. The handler is chosen by the
 * kind fixed at construction: kind 0 goes to AppDetailsActivity.toggleFavorite, and every other
 * kind goes to AppListFragment.onDialogItemPicked.
 */
package com.app.taoapps;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.fragment.AppListFragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppActionClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;
    public final java.lang.Object fifth;

    /**
     * Argument order must match the chosen handler's parameter order; a mismatch is only detected
     * as a ClassCastException when the click fires.
     */
    public AppActionClickListener(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, java.lang.Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDetailsActivity.toggleFavorite((AppDetailsActivity) this.first, (AtomicBoolean) this.second, (db.DatabaseHelper) this.third, (Map) this.fourth, (AppCompatImageView) this.fifth, view);
                return;
            // Any kind other than 0, not only 1, reaches the list-fragment handler.
            default:
                AppListFragment.onDialogItemPicked((AppListFragment) this.first, (AlertDialog) this.second, (FragmentAppListBinding) this.third, (DialogInterface) this.fourth, (String[]) this.fifth, view);
                return;
        }
    }
}
