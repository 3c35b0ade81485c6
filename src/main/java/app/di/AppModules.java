package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/* Holds the module with all of the app's definitions. */
public final class AppModules {
    /**
     * Every definition this module holds comes from AppModuleDefinition.INSTANCE.
     */
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
