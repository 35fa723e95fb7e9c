/*
 * Follows the music player bottom sheet's slide offset to resize the handle line in
 * DialogMusicPlayBinding; state changes are ignored.
 */
package com.app.taoapps.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PlayerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicDialogCallback owner;
    public final DialogMusicPlayBinding binding;

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int i) {
    }

    // Widens the handle line as the sheet slides.
    @Override
    public final void onSlide(@NonNull View bottomSheet, float f) {
        final DialogMusicPlayBinding binding = this.binding;

        ViewGroup.LayoutParams layoutParams = binding.line.getLayoutParams();
        ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
        // width goes from 0 to 40dp to 80dp. For example, f = 0.5 gives 40 × 1.5 = 60dp, which is
        // converted to pixels with the host fragment's context.
        marginLayoutParams.width = Utils.dpToPx(owner.host.outer.context, 40f * (f + 1));
        binding.line.setLayoutParams(marginLayoutParams);
    }

    public PlayerSheetCallback(MusicDialogCallback owner, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
