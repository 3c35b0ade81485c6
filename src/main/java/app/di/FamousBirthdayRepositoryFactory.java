/*
 * Stateless factory that returns a new FamousBirthdayRepository on each call from its no-argument
 * constructor, taking nothing from the scope or the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.birthdays.FamousBirthdayRepository;

public final class FamousBirthdayRepositoryFactory extends Lambda<FamousBirthdayRepository> implements Function2<Scope, DefinitionParameters, FamousBirthdayRepository> {
    public static final FamousBirthdayRepositoryFactory instance = new FamousBirthdayRepositoryFactory();

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public FamousBirthdayRepositoryFactory() {
        super(2);
    }

    @Override
    public final FamousBirthdayRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new FamousBirthdayRepository();
    }
}
