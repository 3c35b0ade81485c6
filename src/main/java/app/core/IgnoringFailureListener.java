package app.core;

/**
 * Shared listener for failures that need no handling.
 */
public final class IgnoringFailureListener implements c.f.b.d.l.d {
    public static final IgnoringFailureListener INSTANCE = new IgnoringFailureListener();

    /**
     * The exception is neither logged nor reported.
     */
    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
    }
}
