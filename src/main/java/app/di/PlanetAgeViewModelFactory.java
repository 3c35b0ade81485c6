/*
 * Koin definition that builds a PlanetAgeViewModel around the BirthdaySearchManager resolved from
 * the requesting scope; the parameters argument is never read, so callers cannot change how it is
 * built.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.BirthdaySearchManager;
import app.viewmodel.PlanetAgeViewModel;

/**
 * Stateless factory for PlanetAgeViewModel.
 */
public final class PlanetAgeViewModelFactory extends Lambda<PlanetAgeViewModel> implements Function2<Scope, DefinitionParameters, PlanetAgeViewModel> {
    /**
     * No fields, so this one instance can back every registration and lookup.
     */
    public static final PlanetAgeViewModelFactory instance = new PlanetAgeViewModelFactory();

    public PlanetAgeViewModelFactory() {
        // Arity 2 matches invoke(scope, parameters) from Function2.
        super(2);
    }

    @Override
    public final PlanetAgeViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Its only dependency, BirthdaySearchManager, is resolved from the scope with both extra
        // arguments null.
        return new PlanetAgeViewModel((BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null));
    }
}
