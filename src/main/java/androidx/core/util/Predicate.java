/*
 * Defines a single-method boolean test over one value, plus combinators that build new predicates
 * from existing ones. The and combinator returns a lambda that runs this predicate first and the
 * other only when the first passes. The or, negate and isEqual combinators hand this predicate or
 * the argument to helper classes from androidx.core.content. Static accessors let code outside the
 * interface reach the private helpers for negation, short-circuit or, null checks and equality.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.NegatedPredicate;
import androidx.core.content.IsNullPredicate;
import androidx.core.content.OrPredicate;
import androidx.core.content.IsEqualPredicate;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object object) {
        // A null argument selects IsNullPredicate, so IsEqualPredicate only ever receives a
        // non-null object.
        return object == null ? new IsNullPredicate(1) : new IsEqualPredicate(1, object);
    }

    private boolean _lambda$and$0(Predicate predicate, Object value) {
        // Short-circuits, so predicate is not tested once this test returns false.
        return this.test((T) value) && predicate.test(value);
    }

    private static boolean _lambda$isEqual$3(Object targetRef) {
        return Objects.isNull(targetRef);
    }

    private static boolean _lambda$isEqual$4(Object a, Object b) {
        // Throws NullPointerException when a is null.
        return a.equals(b);
    }

    private boolean _lambda$negate$1(Object value) {
        return !this.test((T) value);
    }

    private boolean _lambda$or$2(Predicate predicate, Object value) {
        // Short-circuits, so predicate is tested only when this test returns false.
        return this.test((T) value) || predicate.test(value);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // Uses target's own negate, so any override of negate in target applies.
        return (Predicate)target.negate();
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Captures this and other, and each call tests them in that order.
        return (value) -> {
            return this._lambda$and$0(other, value);
        };
    }

    // Static accessor for the private negate lambda.
    static boolean negateLambda(Predicate predicate, Object value) {
        return predicate._lambda$negate$1(value);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return new NegatedPredicate(2, this);
    }

    // Static accessor for the private or lambda.
    static boolean orLambda(Predicate predicate, Predicate other, Object value) {
        return predicate._lambda$or$2(other, value);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Unlike and, returns a separate object that holds both predicates.
        return new OrPredicate(this, other);
    }

    // Static accessor for the null check used by isEqual.
    static boolean isNullLambda(Object target) {
        return _lambda$isEqual$3(target);
    }

    /**
     * This is the only abstract method, so a one-argument lambda returning boolean can implement
     * the interface.
     */
    boolean test(T t);

    // Static accessor for the equality check used by isEqual.
    static boolean isEqualLambda(Object a, Object b) {
        return _lambda$isEqual$4(a, b);
    }
}
