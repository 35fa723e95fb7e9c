/*
 * Gives position 0 a span of three grid columns and every other position a span of one.
 */
package com.app.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        return i == 0 ? 3 : 1;
    }
}
