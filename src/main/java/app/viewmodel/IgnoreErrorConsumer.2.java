package app.viewmodel;

// Errors from the login state stream are ignored.
public final class IgnoreErrorConsumer<T> implements c0.c.h.c_2 {
    /**
     * One shared instance. The cast fails only if the argument is not a Throwable.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void a(Object o) {
        Throwable error = (Throwable) o;
    }
}
