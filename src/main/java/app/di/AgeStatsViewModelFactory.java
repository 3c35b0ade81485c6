/*
 * Koin definition that builds an AgeStatsViewModel whenever the container asks for one; the
 * DefinitionParameters argument is never read, so any parameters a caller passes are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.BirthdaySearchManager;
import app.viewmodel.AgeStatsViewModel;

/**
 * Stateless factory for AgeStatsViewModel.
 */
public final class AgeStatsViewModelFactory extends Lambda<AgeStatsViewModel> implements Function2<Scope, DefinitionParameters, AgeStatsViewModel> {
    /**
     * One shared instance serves every registration, since the class has no fields.
     */
    public static final AgeStatsViewModelFactory instance = new AgeStatsViewModelFactory();

    public AgeStatsViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base class that invoke takes a scope and parameters.
        super(2);
    }

    @Override
    public final AgeStatsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Its only dependency, BirthdaySearchManager, is resolved from the scope with both extra
        // arguments null.
        return new AgeStatsViewModel((BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null));
    }
}
