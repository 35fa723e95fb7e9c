package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.isEqual(null) returns: kind 1 tests for null. */
public final class u63au637u62fu633_2 implements Predicate {
    public final int kind;

    public u63au637u62fu633_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.ﺵﺱﻭع(value);
    }
}
