package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.negate() returns: kind 2 negates the target predicate. */
public final class NegatedPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public NegatedPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.negateLambda((Predicate) this.target, value);
    }
}
