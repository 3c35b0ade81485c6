package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.viewmodel.EventsViewModel;

/**
 * Stateless factory. It builds a new EventsViewModel on each call from a single value that
 * ModuleExtKt.androidApplication derives from the scope.
 */
public final class EventsViewModelFactory extends Lambda<EventsViewModel> implements Function2<Scope, DefinitionParameters, EventsViewModel> {
    public static final EventsViewModelFactory instance = new EventsViewModelFactory();

    public EventsViewModelFactory() {
        super(2);
    }

    @Override
    public final EventsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        return new EventsViewModel(ModuleExtKt.androidApplication(scope));
    }
}
