package com.app.taoapps.activity;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Kind 0 forwards to WallpaperTwoActivity.
 */
public final class ToggleGroupCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int kind;
    public final Object target;

    public ToggleGroupCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        switch (kind) {
            case 0:
                WallpaperTwoActivity.onToggleChecked((WallpaperTwoActivity) target, materialButtonToggleGroup, i, z);
                break;
            // Its other kind was the AM/PM toggle of the material time picker, which that
            // library handles itself.
        }
    }
}
