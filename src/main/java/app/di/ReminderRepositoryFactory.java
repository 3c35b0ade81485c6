/*
 * Stateless factory that returns a new ReminderRepository on each call from its no-argument
 * constructor, ignoring the scope and the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.ReminderRepository;

public final class ReminderRepositoryFactory extends Lambda<ReminderRepository> implements Function2<Scope, DefinitionParameters, ReminderRepository> {
    public static final ReminderRepositoryFactory instance = new ReminderRepositoryFactory();

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public ReminderRepositoryFactory() {
        super(2);
    }

    @Override
    public final ReminderRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new ReminderRepository();
    }
}
