package com.app.taoapps;

import android.view.View;

import com.app.taoapps.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A button of a bottom sheet; kind selects its handler (1 closes the PIN sheet of FourFragment).
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public BottomSheetClickListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FourFragment.onDismissClick(this.dialog, view);
    }
}
