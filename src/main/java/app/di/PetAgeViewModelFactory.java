/*
 * Stateless factory that builds a new PetAgeViewModel on each call from the Application held by
 * the Koin Android context and the FirestoreProvider resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.FirestoreProvider;
import app.viewmodel.PetAgeViewModel;

public final class PetAgeViewModelFactory extends Lambda<PetAgeViewModel> implements Function2<Scope, DefinitionParameters, PetAgeViewModel> {
    public static final PetAgeViewModelFactory instance = new PetAgeViewModelFactory();

    public PetAgeViewModelFactory() {
        super(2);
    }

    @Override
    public final PetAgeViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The Application comes first and the FirestoreProvider second, matching the constructor;
        // the provider is looked up by type with no qualifier or parameters.
        return new PetAgeViewModel(ModuleExtKt.androidApplication(scope), (FirestoreProvider) scope.get(Reflection.getOrCreateKotlinClass(FirestoreProvider.class), null, null));
    }
}
