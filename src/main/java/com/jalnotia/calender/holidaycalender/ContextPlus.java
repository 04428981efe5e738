/*
 * Combined forms a left-leaning chain. Each plus wraps the current pair again, so a lookup checks
 * the newest context first and works back toward the oldest.
 */
package com.jalnotia.calender.holidaycalender;

/** Joins an element with a context; elements of the right side win. */
public final class ContextPlus {
    private static final class Combined implements ExecutionContext {
        private final ExecutionContext left;
        private final ExecutionContext right;

        Combined(ExecutionContext left, ExecutionContext right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public ExecutionElement get(ExecutionKey key) {
            ExecutionElement element = right.get(key);
            // A null from the right means the key is absent there, so the left answers. When both
            // sides hold the key, the right's element is returned.
            return element != null ? element : left.get(key);
        }

        @Override
        public ExecutionContext plus(ExecutionContext context) {
            return new Combined(this, context);
        }
    }

    public static ExecutionContext combine(ExecutionElement element, ExecutionContext context) {
        // Combining with EMPTY returns the element itself, so no pair is built that would add
        // nothing.
        return context == CoroutineHelpers.EMPTY ? element : new Combined(element, context);
    }
}
