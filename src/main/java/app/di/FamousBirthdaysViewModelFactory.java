/*
 * Stateless factory that builds a new FamousBirthdaysViewModel on each call, giving it the
 * BirthdaySearchManager resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.BirthdaySearchManager;
import app.viewmodel.FamousBirthdaysViewModel;

public final class FamousBirthdaysViewModelFactory extends Lambda<FamousBirthdaysViewModel> implements Function2<Scope, DefinitionParameters, FamousBirthdaysViewModel> {
    public static final FamousBirthdaysViewModelFactory instance = new FamousBirthdaysViewModelFactory();

    public FamousBirthdaysViewModelFactory() {
        super(2);
    }

    @Override
    public final FamousBirthdaysViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The search manager is looked up by type with no qualifier or parameters, so whichever
        // BirthdaySearchManager definition the scope holds is shared into this view model.
        return new FamousBirthdaysViewModel((BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null));
    }
}
