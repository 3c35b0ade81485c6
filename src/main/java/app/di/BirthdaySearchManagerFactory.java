/*
 * Koin definition that builds a BirthdaySearchManager from the Android context and a
 * FamousBirthdayRepository, both taken from the requesting scope; the parameters argument is never
 * read, so each call depends only on what the scope holds.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.birthdays.FamousBirthdayRepository;
import app.search.BirthdaySearchManager;

/**
 * Stateless factory for BirthdaySearchManager.
 */
public final class BirthdaySearchManagerFactory extends Lambda<BirthdaySearchManager> implements Function2<Scope, DefinitionParameters, BirthdaySearchManager> {
    /**
     * The class holds no fields, so this single instance can be reused for every lookup.
     */
    public static final BirthdaySearchManagerFactory instance = new BirthdaySearchManagerFactory();

    public BirthdaySearchManagerFactory() {
        // 2 is the arity matching invoke(scope, parameters).
        super(2);
    }

    @Override
    public final BirthdaySearchManager invoke(Scope scope, DefinitionParameters parameters) {
        // Combines the scope value from ModuleExtKt.androidContext with a FamousBirthdayRepository resolved
        // from the same scope.
        return new BirthdaySearchManager(ModuleExtKt.androidContext(scope), (FamousBirthdayRepository) scope.get(Reflection.getOrCreateKotlinClass(FamousBirthdayRepository.class), null, null));
    }
}
