/*
 * Keeps only theme entries whose visible flag is set; any other item type throws
 * ClassCastException.
 */
package com.app.taoapps.base;

import java.util.function.Predicate;

public final class ThemeSelectedPredicate implements Predicate {
    @Override
    public final boolean test(Object item) {
        return ((AppTheme.ThemeEntity) item).visible;
    }
}
