/*
 * Stateless factory that builds a new BirthdayRepository on each call and hands it the
 * AppPreferences the scope resolves.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.BirthdayRepository;
import app.ui.AppPreferences;

public final class BirthdayRepositoryFactory extends Lambda<BirthdayRepository> implements Function2<Scope, DefinitionParameters, BirthdayRepository> {
    public static final BirthdayRepositoryFactory instance = new BirthdayRepositoryFactory();

    public BirthdayRepositoryFactory() {
        super(2);
    }

    @Override
    public final BirthdayRepository invoke(Scope scope, DefinitionParameters parameters) {
        // AppPreferences is looked up by type alone, with no qualifier and no parameters, so the
        // scope's single AppPreferences definition decides which instance is injected.
        return new BirthdayRepository((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
