/*
 * Stateless factory that returns a new DateToDateViewModel on each call from its no-argument
 * constructor, taking nothing from the scope or the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.viewmodel.DateToDateViewModel;

public final class DateToDateViewModelFactory extends Lambda<DateToDateViewModel> implements Function2<Scope, DefinitionParameters, DateToDateViewModel> {
    public static final DateToDateViewModelFactory instance = new DateToDateViewModelFactory();

    public DateToDateViewModelFactory() {
        // Arity 2 matches the scope and parameters arguments that invoke receives.
        super(2);
    }

    @Override
    public final DateToDateViewModel invoke(Scope scope, DefinitionParameters parameters) {
        return new DateToDateViewModel();
    }
}
