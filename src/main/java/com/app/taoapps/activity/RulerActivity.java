/*
 * Shows a full-screen ruler whose scale the user tunes with a slider. On start, the scale saved in
 * private preferences, or 2.54 if none is saved, is applied to both the ruler and the slider so
 * they agree. Every slider change updates the ruler at once, while the value is written back to
 * preferences only when a touch on the slider ends.
 */
package com.app.taoapps.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityRulerBinding;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {
    
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        binding.rulerView.setUnitType(1);
        binding.rulerView.setPixelsPerUnit(getSharedPreferences(
            stringDecrypt("", 125), Activity.MODE_PRIVATE)
            .getFloat(stringDecrypt("", 125), 2.54f));
        // The slider reads the same stored float with the same default as the ruler, so its
        // starting position matches the ruler's scale; a Material Slider rejects a value outside
        // its range or step.
        binding.seekbar.setValue(getSharedPreferences(
            stringDecrypt("", 125), Activity.MODE_PRIVATE)
            .getFloat(stringDecrypt("", 125), 2.54f));
        // Changes made from code update the ruler as well as changes from the user, because
        // fromUser is not checked.
        Slider.OnChangeListener changeListener = (Slider slider, float value, boolean fromUser) -> {
            binding.rulerView.setPixelsPerUnit(value);
        };
        binding.seekbar.addOnChangeListener(changeListener);
        binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStopTrackingTouch(@NonNull Slider _param1) {
                Slider _slider = (Slider) _param1;
                // Saving once per completed drag avoids a preference write on every change; the
                // names come from stringDecrypt4, so they must match the names read at startup for
                // the value to be restored.
                getSharedPreferences(stringDecrypt4(""), Activity.MODE_PRIVATE).edit().putFloat(stringDecrypt4(""), _slider.getValue()).apply();
            }

            // Uses the same decoding scheme as stringDecrypt, with a fixed salt of 28 and a
            // first-byte mask of 15.
            public static String stringDecrypt4(String str) {
                try {
                    int L = str.length() / 2;
                    char[] A = str.toCharArray();
                    byte[] k = new byte[L];
                    for (int i = 0; i < L; i++) {
                        k[i] = (byte) (("".indexOf(A[i*2]) << 4) | 
                        ("".indexOf(A[(i*2)+1])));
                    }
                    byte s = (byte) 28;
                    k[0] ^= (byte)15;
                    for (int i = 1 ; i < L ; i++) {

                        k[i] ^= k[i - 1] ^ s;
                    }
                    return new String(k, "");
                } catch (final Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onStartTrackingTouch(@NonNull Slider _param1) {
                Slider _slider = (Slider) _param1;
            }
        });
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given one
    public static String stringDecrypt(String str, int key) {
        try {
            int L = str.length() / 2;
            char[] A = str.toCharArray();
            byte[] k = new byte[L];
            for (int i = 0; i < L; i++) {
                k[i] = (byte) (("".indexOf(A[i*2]) << 4) | 
                ("".indexOf(A[(i*2)+1])));
            }
            // The key 125 used in this class gives a salt of 0x7D ^ 0x4A = 0x37, which is 55, and
            // the first byte is XORed with 4.
            byte s = (byte) (key ^ 0x4a);
            k[0] ^= (byte)4;
            for (int i = 1 ; i < L ; i++) {

                k[i] ^= k[i - 1] ^ s;
            }
            return new String(k, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
