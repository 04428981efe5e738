/*
 * Static helpers shared by the context and continuation classes.
 */
package com.jalnotia.calender.holidaycalender;

/** Small helpers for functions, results and context elements. */
public final class CoroutineHelpers {
    /**
     * Empty context. Every lookup finds nothing, and adding another context just returns that
     * context.
     */
    public static final ExecutionContext EMPTY = new ExecutionContext() {
        @Override
        public ExecutionElement get(ExecutionKey key) {
            return null;
        }

        @Override
        public ExecutionContext plus(ExecutionContext context) {
            return context;
        }
    };

    public static void checkFunctionArity(int arity, Object function) {
        // Only arity 2 is checked. Any other arity passes with no test at all.
        if (arity == 2 && !(function instanceof PairFunction)) {
            throw new ClassCastException(function + " cannot be cast to a function of arity " + arity);
        }
    }

    public static Object createFailure(Throwable exception) {
        // Wrapping in ResultUtils.Failure lets a failure travel through resumeWith as an ordinary
        // value.
        return new ResultUtils.Failure(exception);
    }

    public static ExecutionContext minusKeyOf(ExecutionElement element, ExecutionKey key) {
        // Keys are compared by identity. Removing the element's own key leaves EMPTY, and any
        // other key leaves the element as it was.
        return element.getKey() == key ? EMPTY : element;
    }

    public static ExecutionElement getElement(ExecutionElement element, ExecutionKey key) {
        return element.getKey() == key ? element : null;
    }
}
