/*
 * Function whose behaviour is fixed by the caseIndex given at construction. Case 0 returns a theme
 * entry's name. Cases 1 to 9 and the default take a DynamicScheme and return a constant (90.0,
 * 10.0, 0.12 or null) without reading the scheme.
 */
package com.app.taoapps.base;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ThemeFieldMapper implements Function {
    public final int caseIndex;

    public ThemeFieldMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.caseIndex) {
            case 0: return ((AppTheme.ThemeEntity) item).name;
            // The getClass call only forces the cast and a null check: a null item throws
            // NullPointerException, and a different type throws ClassCastException.
            case 1: ((DynamicScheme) item).getClass(); return 90.0;
            case 2: ((DynamicScheme) item).getClass(); return 10.0;
            case 3: ((DynamicScheme) item).getClass(); return null;
            case 4: ((DynamicScheme) item).getClass(); return null;
            case 5: ((DynamicScheme) item).getClass(); return null;
            case 6: ((DynamicScheme) item).getClass(); return 0.12;
            case 7: ((DynamicScheme) item).getClass(); return null;
            case 8: ((DynamicScheme) item).getClass(); return null;
            case 9: ((DynamicScheme) item).getClass(); return null;

            default: ((DynamicScheme) item).getClass(); return null;
        }
    }
}
