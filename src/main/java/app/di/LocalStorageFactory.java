package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.FirestoreProvider;

/**
 * Stateless factory. It returns a new FirestoreProvider on each call and takes nothing from the
 * scope.
 */
public final class LocalStorageFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, FirestoreProvider> {
    public static final LocalStorageFactory instance = new LocalStorageFactory();

    public LocalStorageFactory() {
        super(2);
    }

    @Override
    public final FirestoreProvider invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new FirestoreProvider();
    }
}
