/*
 * Listens to a music bottom sheet and ties the width of its line view to how far the sheet has
 * been dragged; state changes are ignored.
 */
package com.app.taoapps.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LineWidthSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicOneFragment$3 host;
    public final DialogMusicPlayBinding binding;

    public LineWidthSheetCallback(MusicOneFragment$3 musicOneFragment, DialogMusicPlayBinding dialogMusicPlayBinding) {
        this.host = musicOneFragment;
        this.binding = dialogMusicPlayBinding;
    }

    @Override
    public final void onStateChanged(@NonNull View view, int i) {
    }

    // Widens the drag handle line as the sheet slides.
    @Override
    public final void onSlide(@NonNull View view, float f) {
        // The cast requires line to sit in a ConstraintLayout, or a ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.line.getLayoutParams();
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving widths
        // of 0, 40 and 80 dp; for example, f = 0.5 gives 60 dp.
        layoutParams.width = Utils.dpToPx(this.host.outer.context, (f + 1.0f) * 40.0f);
        this.binding.line.setLayoutParams(layoutParams);
    }
}
