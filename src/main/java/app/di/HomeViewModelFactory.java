/*
 * Koin definition that builds a HomeViewModel from the Android application plus a
 * BirthdaySearchManager and a BirthdayRepository resolved from the same scope; the parameters
 * argument is ignored, so every request on one scope is wired the same way.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.BirthdayRepository;
import app.search.BirthdaySearchManager;
import app.viewmodel.HomeViewModel;

/**
 * Stateless factory for HomeViewModel.
 */
public final class HomeViewModelFactory extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Fieldless, so this one shared instance is enough for every call.
     */
    public static final HomeViewModelFactory instance = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        // Arity 2 for the two-argument invoke declared by Function2.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Passes the scope value from ModuleExtKt.androidApplication first, then BirthdaySearchManager and
        // BirthdayRepository, both resolved from the scope.
        return new HomeViewModel(ModuleExtKt.androidApplication(scope), (BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null), (BirthdayRepository) scope.get(Reflection.getOrCreateKotlinClass(BirthdayRepository.class), null, null));
    }
}
