package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.ui.AppPreferences;

/**
 * Stateless factory. It builds a new AppPreferences on each call from the value ModuleExtKt.androidContext
 * returns for the scope.
 */
public final class AppPreferencesFactory extends Lambda<AppPreferences> implements Function2<Scope, DefinitionParameters, AppPreferences> {
    public static final AppPreferencesFactory instance = new AppPreferencesFactory();

    public AppPreferencesFactory() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(Scope scope, DefinitionParameters parameters) {
        return new AppPreferences(ModuleExtKt.androidContext(scope));
    }
}
