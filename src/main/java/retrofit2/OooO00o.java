package retrofit2;

/**
 * Runnable holding one finished outcome so the callback can be invoked later, on whatever thread
 * runs it.
 */
public final class OooO00o implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Object result;

    /**
     * result must be a Response when kind is 0 and a Throwable otherwise, or run throws
     * ClassCastException.
     */
    public OooO00o(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object result, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.result = result;
    }

    // kind 0 delivers a response, any other kind delivers a failure
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.OooO0O0(this.call, this.callback, (Response) this.result);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.OooO00o(this.call, this.callback, (Throwable) this.result);
                return;
        }
    }
}
