/*
 * A Function whose kind, fixed at construction, picks the result. Kind 0 returns a map entry's
 * value. Every other kind treats the argument as a DynamicScheme, dereferences it and returns a
 * constant or null.
 */
package com.app.taoapps.fragment;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.Map;
import java.util.function.Function;

// kind 0 reads a map entry's value; the other kinds return a fixed value.
public final class ValueExtractor implements Function {
    public final int kind;

    @Override
    public final Object apply(Object entry) {
        switch (kind) {
            case 0:
                // Here the argument must be a Map.Entry; anything else throws ClassCastException.
                return ((Map.Entry) entry).getValue();
            case 1:
                ((DynamicScheme) entry).getClass();
                return 40d;
            case 2:
                ((DynamicScheme) entry).getClass();
                return null;
            case 3:
                ((DynamicScheme) entry).getClass();
                return 90d;
            case 4:
                ((DynamicScheme) entry).getClass();
                return null;
            case 5:
                ((DynamicScheme) entry).getClass();
                return null;
            case 6:
                ((DynamicScheme) entry).getClass();
                return null;
            default:
                ((DynamicScheme) entry).getClass();
                return 95d;
        }
    }

    public ValueExtractor(int kind) {
        this.kind = kind;
    }
}
