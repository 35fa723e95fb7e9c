/*
 * Formats a slider's value as its label text by handing the value to
 * PictureWaterActivity.seekbarLabelToString.
 */
package androidx.constraintlayout.core.state;

import com.app.taoapps.activity.PictureWaterActivity;
import com.google.android.material.slider.LabelFormatter;

/**
 * A slider label formatter whose text is chosen by kind.
 */
public final class WaterSliderLabel implements LabelFormatter {
    public final int kind;

    public WaterSliderLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The switch has only a default branch, so every kind gives the same label.
        switch (this.kind) {
            default:
                return PictureWaterActivity.seekbarLabelToString(value);
        }
    }
}
