package app.di;

import app.core.ReminderRepository;
import app.viewmodel.ReminderViewModel;

/* Definition that resolves the repository of a ReminderViewModel from the scope and builds it. */
public final class ServiceDefinition extends e0.u.b.i implements e0.u.a.p {
    /**
     * Shared instance; AppModuleDefinition registers it as the builder for ReminderViewModel.
     */
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public Object d(Object o, Object o1) {
        g0.a.c.n.a_2 scope = (g0.a.c.n.a_2) o;
        g0.a.c.k.a_2 parameters = (g0.a.c.k.a_2) o1;
        e0.u.b.h.f(scope, "$receiver");
        e0.u.b.h.f(parameters, "it");
        // ReminderRepository is registered with the Single kind in AppModuleDefinition, and this
        // argument depends on that registration.
        return new ReminderViewModel((ReminderRepository) scope.a(e0.u.b.n.a(ReminderRepository.class), null, null));
    }
}
