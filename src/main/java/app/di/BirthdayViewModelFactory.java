package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.BirthdayRepository;
import app.core.ReminderRepository;
import app.search.BirthdaySearchManager;
import app.viewmodel.CalendarViewModel;

/**
 * Stateless factory for CalendarViewModel.
 */
public final class BirthdayViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, CalendarViewModel> {
    public static final BirthdayViewModelFactory instance = new BirthdayViewModelFactory();

    public BirthdayViewModelFactory() {
        super(2);
    }

    @Override
    public final CalendarViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Resolves three dependencies from the scope, in the constructor's order:
        // BirthdaySearchManager, ReminderRepository and BirthdayRepository. Each lookup passes
        // null for both extra arguments.
        return new CalendarViewModel((BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null), (ReminderRepository) scope.a(e0.u.b.n.a(ReminderRepository.class), null, null), (BirthdayRepository) scope.a(e0.u.b.n.a(BirthdayRepository.class), null, null));
    }
}
