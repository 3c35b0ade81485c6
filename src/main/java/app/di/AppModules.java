package app.di;

/* Holds the module with all of the app's definitions. */
public final class AppModules {
    /**
     * Every definition this module holds comes from AppModuleDefinition.INSTANCE.
     */
    public static final g0.a.c.j.a_2 appModule = c0.c.e.a.a_2.P(false, false, AppModuleDefinition.INSTANCE, 3);
}
