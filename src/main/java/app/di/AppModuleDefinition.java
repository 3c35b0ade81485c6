/*
 * Fills a Koin Module with twenty-four type-keyed definitions when AppModules hands it to invoke.
 * Twelve are view models built fresh on each request and flagged with setIsViewModel, three are
 * other per-request builders, and nine are kept as one shared instance. Each definition pairs a
 * KClass key with a builder object, and nothing is built while invoke runs. Builders such as
 * BirthdayViewModelDefinition later call scope.get with a key, so every key asked for there must
 * match one registered here. The order of registration therefore does not decide the order in
 * which objects are built.
 */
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

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/* Registers the view model factories and the shared single instances in the module. */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * One shared object, which AppModules passes to module(false, false, ...); that call runs
     * invoke with the new Module as the receiver.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * The 1 given to Lambda is the arity and matches the single receiver argument that invoke
     * takes.
     */
    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Adds every definition to module.getDefinitions() in one pass. Each block combines the root scope, a
     * type key, a builder instance, a kind, the shared qualifiers and an options value from its own
     * module.makeOptions(false, false) call.
     */
    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a Module; any other object fails this cast before anything is
        // registered.
        Module module = (Module) receiver;
        // Stops with an exception on a null receiver, so no definition is added for a missing
        // module.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // One empty list is passed to all twenty-four definitions; none of them puts anything
        // extra in that slot.
        List qualifiers = CollectionsKt.emptyList();
        // Factory kind means Koin builds a new object on every resolution. The same local is
        // reused later for BannerLoader, LoadingProgressDialog and InAppReviewHelper.
        Kind factoryKind = Kind.Factory;
        // Both flags are false here, so the definition is not created eagerly at start and is not
        // allowed to override an existing definition with the same key.
        Options options = module.makeOptions(false, false);
        // The null third argument gives the definition no qualifier, so its KClass key alone
        // identifies it. CalendarViewModelFactory.instance is the builder that runs each time a
        // CalendarViewModel is requested.
        BeanDefinition definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, CalendarViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        // Without this call the BeanDefinition object would exist but never be reachable through
        // scope.get.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // Each view model definition is also passed to setIsViewModel after it is added to module.getDefinitions(), and only
        // view model definitions are. A new view model block should do both.
        ModuleExtKt.setIsViewModel(definition);
        // A fresh Options is made for every definition rather than reusing the first one, so each
        // BeanDefinition holds its own.
        options = module.makeOptions(false, false);
        // Same shape as the Calendar block: only the KClass key and the builder change, and both
        // must name the same view model type.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, HomeViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // A key registered twice with overriding off would clash, so each view model type appears
        // in exactly one block.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, LoginViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AgeStatsViewModel.class), null, AgeStatsViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlanetAgeViewModel.class), null, PlanetAgeViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // Each request for a SplashViewModel gets a new object, because the factory kind is kept
        // here.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, SplashViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FamousBirthdaysViewModel.class), null, FamousBirthdaysViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // This key must match the type BirthdayViewModelDefinition builds. Its three dependencies
        // are registered with the Single kind further down.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BirthdayViewModel.class), null, BirthdayViewModelDefinition.INSTANCE, factoryKind, qualifiers, options, new Properties());
        // Registering BirthdayViewModel before BirthdayRepository, AppPreferences and
        // BirthdaySearchManager works because those keys are looked up only when the builder runs,
        // not while invoke runs.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // ReminderViewModelDefinition.INSTANCE takes the place of a factory object. It resolves
        // ReminderRepository, which is registered as a single below, so every ReminderViewModel it
        // builds gets the same repository.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderViewModel.class), null, ReminderViewModelDefinition.INSTANCE, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // Like its neighbours, PetAgeViewModel needs this definition to be both added and flagged.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PetAgeViewModel.class), null, PetAgeViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DateToDateViewModel.class), null, DateToDateViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EventsViewModel.class), null, EventsViewModelFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        options = module.makeOptions(false, false);
        // BannerLoader keeps the factory kind but, unlike the view models, is not passed to setIsViewModel.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BannerLoader.class), null, BannerLoaderFactory.instance, factoryKind, qualifiers, options, new Properties());
        // Each request for a BannerLoader builds a new one, as with any factory-kind definition.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // These options belong to the AppPreferences definition below even though they are made
        // before singleKind is set; kind and options are passed separately, so that order does not
        // matter.
        options = module.makeOptions(false, false);
        // From here through FirestoreProvider every definition uses the Single kind.
        // AppPreferences, BirthdaySearchManager, BirthdayRepository and ReminderRepository among
        // them are what the view model builders in this package pass to scope.get.
        Kind singleKind = Kind.Single;
        // As a single, one AppPreferences is built on its first request and the same object is
        // then handed to every later request for this key, including each new BirthdayViewModel.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppPreferences.class), null, AppPreferencesFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // BirthdayViewModelDefinition asks for this key, so every BirthdayViewModel it builds
        // receives this one shared instance.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, BirthdaySearchManagerFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // Neither builder in this package asks for AuthUserRepository, NetworkUtility,
        // AuthProvider or FamousBirthdayRepository. Their single kind still means one instance for
        // each key.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthUserRepository.class), null, AuthUserRepositoryFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NetworkUtility.class), null, NetworkUtilityFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthProvider.class), null, AuthProviderFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FamousBirthdayRepository.class), null, FamousBirthdayRepositoryFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // BirthdayViewModelDefinition passes this same BirthdayRepository.class key to scope.get, so
        // the two must stay in step.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BirthdayRepository.class), null, BirthdayRepositoryFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // ReminderViewModelDefinition relies on this key for the ReminderRepository argument of
        // ReminderViewModel.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderRepository.class), null, ReminderRepositoryFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // FirestoreProvider closes the run of singles; the options made right after it belong to
        // LoadingProgressDialog.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FirestoreProvider.class), null, FirestoreProviderFactory.instance, singleKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // The last two definitions return to the factory kind and, like BannerLoader, are not
        // passed to setIsViewModel.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoadingProgressDialog.class), null, LoadingProgressDialogFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        options = module.makeOptions(false, false);
        // This is the final definition. Any definition added after it needs its own makeOptions
        // and addDefinition calls like every block above.
        definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null, InAppReviewHelperFactory.instance, factoryKind, qualifiers, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // Unit.INSTANCE is the result the Function1 contract needs; the work of invoke lies
        // entirely in what it added to the module.
        return Unit.INSTANCE;
    }
}
