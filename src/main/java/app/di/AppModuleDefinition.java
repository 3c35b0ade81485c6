package app.di;

import app.birthdays.AuthProvider;
import app.birthdays.FamousBirthdayRepository;
import app.core.BirthdayRepository;
import app.core.FirestoreProvider;
import app.core.ReminderRepository;
import app.search.AuthUserRepository;
import app.search.BirthdaySearchManager;
import app.ui.AppPreferences;
import app.ui.BannerLoader;
import app.ui.InAppReviewHelper;
import app.viewmodel.AgeStatsViewModel;
import app.viewmodel.BirthdayViewModel;
import app.viewmodel.CalendarViewModel;
import app.viewmodel.DateToDateViewModel;
import app.viewmodel.EventsViewModel;
import app.viewmodel.FamousBirthdaysViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.PetAgeViewModel;
import app.viewmodel.PlanetAgeViewModel;
import app.viewmodel.ReminderViewModel;
import app.viewmodel.SplashViewModel;

import com.priredex.agecalculator.dialogs.LoadingProgressDialog;
import com.priredex.agecalculator.utils.NetworkUtility;

/* Registers the view model factories and the shared single instances in the module. */
public final class AppModuleDefinition extends e0.u.b.i implements e0.u.a.l {
    /**
     * Shared instance passed in when AppModules builds appModule.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Adds every definition to module.d in one pass. Each block combines module.a, a type key, a
     * builder INSTANCE, a kind, the shared qualifiers and an options value from its own
     * module.a(false, false) call.
     */
    @Override
    public Object e(Object o1) {
        g0.a.c.j.a_2 module = (g0.a.c.j.a_2) o1;
        e0.u.b.h.f(module, "$receiver");
        // Every definition below shares this one qualifiers value.
        e0.q.h qualifiers = e0.q.h.g_3;
        g0.a.c.f.b factoryKind = g0.a.c.f.b.Factory;
        g0.a.c.f.c_2 options = module.a(false, false);
        // Builder class names do not always match the type they produce. For example,
        // HomeViewModel comes from EventViewModelFactory and PetAgeViewModel from
        // DataRepositoryFactory. Pair them by the type key in each call.
        g0.a.c.f.a_2 definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(CalendarViewModel.class), null, CalendarViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        // Each view model definition is also passed to V after it is added to module.d, and only
        // view model definitions are. A new view model block should do both.
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(HomeViewModel.class), null, EventViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(LoginViewModel.class), null, AgeViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(AgeStatsViewModel.class), null, ListViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(PlanetAgeViewModel.class), null, DetailViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(SplashViewModel.class), null, SettingsViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(FamousBirthdaysViewModel.class), null, ReminderViewModelFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        // This key must match the type ResultViewModelDefinition builds. Its three dependencies
        // are registered with the Single kind further down.
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(BirthdayViewModel.class), null, ResultViewModelDefinition.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(ReminderViewModel.class), null, ServiceDefinition.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(PetAgeViewModel.class), null, DataRepositoryFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(DateToDateViewModel.class), null, AdsControllerFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(EventsViewModel.class), null, NotificationManagerFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        c0.c.e.a.a_2.V(definition);
        options = module.a(false, false);
        // BannerLoader keeps the factory kind but, unlike the view models, is not passed to V.
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(BannerLoader.class), null, ActivityNavigatorFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        // From here through FirestoreProvider every definition uses the Single kind.
        // AppPreferences, BirthdaySearchManager, BirthdayRepository and ReminderRepository among
        // them are what the view model builders in this package pass to scope.a.
        g0.a.c.f.b singleKind = g0.a.c.f.b.Single;
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(AppPreferences.class), null, PermissionHelperFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(BirthdaySearchManager.class), null, ReminderRepositoryFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(AuthUserRepository.class), null, BirthdayRepositoryFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(NetworkUtility.class), null, NetworkUtilityFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(AuthProvider.class), null, ResourceProviderFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(FamousBirthdayRepository.class), null, DateFormatterFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        // ResultViewModelDefinition passes this same BirthdayRepository.class key to scope.a, so
        // the two must stay in step.
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(BirthdayRepository.class), null, EventRepositoryFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        // ServiceDefinition relies on this key for the ReminderRepository argument of
        // ReminderViewModel.
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(ReminderRepository.class), null, CacheStoreFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(FirestoreProvider.class), null, LocalStorageFactory.INSTANCE, singleKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        // The last two definitions return to the factory kind and, like BannerLoader, are not
        // passed to V.
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(LoadingProgressDialog.class), null, LoadingProgressDialogFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        options = module.a(false, false);
        definition = new g0.a.c.f.a_2<>(module.a, e0.u.b.n.a(InAppReviewHelper.class), null, ActivityPermissionHelperFactory.INSTANCE, factoryKind, qualifiers, options, null, 128);
        c0.c.e.a.a_2.c(module.d, definition);
        return e0.o.a;
    }
}
