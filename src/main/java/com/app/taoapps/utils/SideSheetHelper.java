/*
 * Shares one (value, target) pair among three callbacks, and the callback in use fixes how both
 * are read. As a pixel writer, target is an int[] and value is the row width. As an insets
 * listener, target is a View and value is padding in dp. As an accessibility command, target is a
 * SideSheetBehavior and value is the state to set. A target of the wrong type fails with
 * ClassCastException.
 */
package com.app.taoapps.utils;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetHelper implements PixelScanner.PixelWriter,
        ViewUtils.OnApplyWindowInsetsListener, AccessibilityViewCommand {
    /**
     * Untyped on purpose: each callback casts it to the type it needs.
     */
    public final Object target;
    public final int value;

    /**
     * Stores into a row-major array, inverting red, green and blue while keeping alpha. With value
     * 4, pixel (x=1, y=2) goes to index 4*2+1 = 9, and r=10 becomes 245.
     */
    @Override
    public final void writePixel(int x, int y, int a, int r, int g, int b) {
        ((int[]) this.target)[(this.value * y) + x] = Color.argb(a, 255 - r, 255 - g, 255 - b);
    }

    /**
     * Pads every side by value dp, converted with the target view's density. The bottom also adds
     * the system window bottom inset, and the insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets,
            ViewUtils.RelativePadding initialPadding) {
        View view2 = (View) this.target;
        view.setPadding((int) ViewUtils.dpToPx(view2.getContext(), this.value), (int) ViewUtils.dpToPx(((View) this.target).getContext(), this.value), (int) ViewUtils.dpToPx(((View) this.target).getContext(), this.value), windowInsets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(((View) this.target).getContext(), this.value)));
        return windowInsets;
    }

    public SideSheetHelper(int i, Object obj) {
        this.target = obj;
        this.value = i;
    }

    /**
     * Sets the sheet state to value and returns true, reporting the command as handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }
}
