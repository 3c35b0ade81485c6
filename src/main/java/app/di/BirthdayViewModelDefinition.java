/*
 * Builds a BirthdayViewModel when Koin asks for one by looking up its three constructor arguments
 * in the scope it is given. Those are BirthdayRepository, AppPreferences and
 * BirthdaySearchManager.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.BirthdayRepository;
import app.search.BirthdaySearchManager;
import app.ui.AppPreferences;
import app.viewmodel.BirthdayViewModel;

/* Definition that resolves the dependencies of a BirthdayViewModel from the scope and builds it. */
public final class BirthdayViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared builder given to the BirthdayViewModel definition in AppModuleDefinition.
     */
    public static final BirthdayViewModelDefinition INSTANCE = new BirthdayViewModelDefinition();

    /**
     * Arity 2 matches the scope and the definition parameters.
     */
    public BirthdayViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArgument, Object parametersArgument) {
        Scope scope = (Scope) scopeArgument;
        DefinitionParameters parameters = (DefinitionParameters) parametersArgument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters must be non-null even though nothing here reads them.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each scope.get passes no qualifier and no parameters, so it finds the single registered
        // under that KClass key; the three lookups follow the constructor's argument order.
        return new BirthdayViewModel((BirthdayRepository) scope.get(Reflection.getOrCreateKotlinClass(BirthdayRepository.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null));
    }
}
