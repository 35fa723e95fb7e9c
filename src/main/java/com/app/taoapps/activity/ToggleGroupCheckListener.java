package com.app.taoapps.activity;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimeModel;

/**
 * Kind 0 forwards to WallpaperTwoActivity. Any other kind treats target as the time picker owner
 * and updates its TimeModel.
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
            default:
                com.google.android.material.timepicker.ufeedufecdufeabufec9_2 owner = (com.google.android.material.timepicker.ufeedufecdufeabufec9_2) target;
                // Only the checked event acts. The matching uncheck of the other button is
                // ignored, so one tap changes the period once.
                if (z) {
                    // Switch between AM (0) and PM (1), moving the hour across noon
                    int i2 = i == R.id.material_clock_period_pm_button ? 1 : 0;
                    TimeModel timeModel = owner.فﻍﺥﻙ;
                    if (i2 == timeModel.period) {
                        return;
                    }
                    timeModel.period = i2;
                    int i3 = timeModel.hour;
                    // Example: hour 9 switched to PM becomes 21, and hour 21 switched to AM
                    // becomes 9. Hours already on the correct side stay unchanged.
                    if (i3 < 12 && i2 == 1) {
                        timeModel.hour = i3 + 12;
                    } else {
                        if (i3 < 12 || i2 != 0) {
                            return;
                        }
                        timeModel.hour = i3 - 12;
                    }
                }
        }
    }
}
