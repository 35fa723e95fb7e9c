package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.isEqual(null) returns: kind 1 tests for null. */
public final class IsNullPredicate implements Predicate {
    public final int kind;

    public IsNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.isNullLambda(value);
    }
}
