package app.viewmodel;

/**
 * Ignores the error.
 */
public final class SilentErrorConsumer<T> implements c0.c.h.c_2 {
    /**
     * Shared instance. The constructor is package-private, so other packages use INSTANCE.
     */
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer<>();

    SilentErrorConsumer() {
    }

    @Override
    public void a(Object error) {
    }
}
