package androidx.constraintlayout.core.state;

import com.app.taoapps.activity.PictureWaterActivity;
import com.google.android.material.slider.LabelFormatter;

/**
 * A slider label formatter whose text is chosen by kind.
 */
public final class ufeafufeb5u62aufedd_2 implements LabelFormatter {
    public final int kind;

    public ufeafufeb5u62aufedd_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.kind) {
            default:
                return PictureWaterActivity.seekbarLabelToString(value);
        }
    }
}
