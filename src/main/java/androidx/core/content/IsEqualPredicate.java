package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.isEqual(target) returns: kind 1 tests for equality with target. */
public final class IsEqualPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public IsEqualPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.isEqualLambda(this.target, value);
    }
}
