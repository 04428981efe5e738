/*
 * A context element that acts as a context holding only itself. fold applies the operation once,
 * to the initial value and this element, while plus, get and minusKey hand off to helpers that
 * compare against the stored key.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class ContextElement implements ExecutionElement {

    public final ExecutionKey key;

    public ContextElement(final ExecutionKey key) {
        this.key = key;
    }

    @Override
    public ExecutionContext minusKey(final ExecutionKey otherKey) {
        return CoroutineHelpers.minusKeyOf(this, otherKey);
    }

    @Override
    public final ExecutionContext plus(final ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextPlus.combine(this, context);
    }

    @Override
    public final Object fold(final Object initial, final PairFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionElement get(final ExecutionKey otherKey) {
        return CoroutineHelpers.getElement(this, otherKey);
    }

    @Override
    public final ExecutionKey getKey() {
        return this.key;
    }
}
