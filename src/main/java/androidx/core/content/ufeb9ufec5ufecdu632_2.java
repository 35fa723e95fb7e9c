package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.isEqual(target) returns: kind 1 tests for equality with target. */
public final class ufeb9ufec5ufecdu632_2 implements Predicate {
    public final int kind;
    public final Object target;

    public ufeb9ufec5ufecdu632_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.ﻝبـق(this.target, value);
    }
}
