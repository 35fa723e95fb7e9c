/*
 * Slider listener for PictureWaterActivity: type 0 forwards each change to onSeekbarChangedAlt,
 * any other type to onSeekbarChanged, passing the slider, value and flag unchanged.
 */
package com.app.taoapps.activity;

import com.google.android.material.slider.Slider;

public final class PictureWaterSliderListener implements Slider.OnChangeListener {
    public final PictureWaterActivity activity;
    public final int type;

    public PictureWaterSliderListener(PictureWaterActivity pictureWaterActivity, int i) {
        this.type = i;
        this.activity = pictureWaterActivity;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.type) {
            case 0:
                PictureWaterActivity.onSeekbarChangedAlt(this.activity, slider, f, z);
                return;
            default:
                PictureWaterActivity.onSeekbarChanged(this.activity, slider, f, z);
                return;
        }
    }
}
