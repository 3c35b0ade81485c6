package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.AuthUserRepository;

/**
 * Stateless factory. It returns a new AuthUserRepository on each call with no dependencies taken
 * from the scope.
 */
public final class BirthdayRepositoryFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, AuthUserRepository> {
    public static final BirthdayRepositoryFactory instance = new BirthdayRepositoryFactory();

    public BirthdayRepositoryFactory() {
        super(2);
    }

    @Override
    public final AuthUserRepository invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new AuthUserRepository();
    }
}
