package app.viewmodel;

/**
 * do nothing on failure
 */
public final class IgnoreErrorConsumer<T> implements c0.c.h.c_2 {
    /**
     * Shared instance. The constructor is package-private, so outside callers use INSTANCE.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    IgnoreErrorConsumer() {
    }

    @Override
    public void a(Object error) {
    }
}
