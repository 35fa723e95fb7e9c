package androidx.core.content;

import androidx.core.util.Predicate;

/** The predicate that Predicate.or(other) returns: true when either predicate holds. */
public final class OrPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public OrPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(Object value) {
        return Predicate.orLambda(this.first, this.second, value);
    }
}
