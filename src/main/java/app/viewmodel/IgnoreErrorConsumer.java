package app.viewmodel;

/**
 * do nothing on failure
 */
// Errors from the login state stream are ignored.
public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Shared instance. The constructor is package-private, so outside callers use INSTANCE.
     * The cast fails only if the argument is not a Throwable.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    IgnoreErrorConsumer() {
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
    }
}
