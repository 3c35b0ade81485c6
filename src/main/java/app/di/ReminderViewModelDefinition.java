/*
 * Builds a ReminderViewModel when Koin asks for one, passing it the ReminderRepository looked up
 * in the given scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.ReminderRepository;
import app.viewmodel.ReminderViewModel;

/* Definition that resolves the repository of a ReminderViewModel from the scope and builds it. */
public final class ReminderViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared builder given to the ReminderViewModel definition in AppModuleDefinition.
     */
    public static final ReminderViewModelDefinition INSTANCE = new ReminderViewModelDefinition();

    public ReminderViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArgument, Object parametersArgument) {
        Scope scope = (Scope) scopeArgument;
        DefinitionParameters parameters = (DefinitionParameters) parametersArgument;
        // Both checks stop on null, although the parameters themselves are never read.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With no qualifier, this lookup finds the ReminderRepository single, so each new
        // ReminderViewModel shares one repository.
        return new ReminderViewModel((ReminderRepository) scope.get(Reflection.getOrCreateKotlinClass(ReminderRepository.class), null, null));
    }
}
