package app.viewmodel;

/**
 * Ignores the error.
 */
public final class SilentErrorConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Shared instance. The constructor is package-private, so other packages use INSTANCE.
     */
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer<>();

    SilentErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
    }
}
