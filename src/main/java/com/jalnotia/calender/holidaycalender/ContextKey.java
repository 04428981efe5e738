/*
 * A key that can stand in for a broader base key: topKey always resolves to the root of a chain of
 * ContextKeys, and transformElement casts an element through the supplied function.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class ContextKey implements ExecutionKey {
    public final SingleFunction elementCast;
    public final ExecutionKey topKey;

    public ContextKey(final ExecutionKey baseKey, final ElementCastFunction castFunction) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.elementCast = castFunction;
        // Copying the base's topKey keeps chains flat: B based on root R gets topKey R, and A
        // based on B then gets B's topKey, R, not B.
        if (baseKey instanceof ContextKey) {
            this.topKey = ((ContextKey) baseKey).topKey;
        }
        else {
            this.topKey = baseKey;
        }
    }

    public final ExecutionElement transformElement(final ExecutionElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (ExecutionElement) this.elementCast.invoke(element);
    }
}
