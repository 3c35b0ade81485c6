/*
 * Stateless factory that builds a new CalendarViewModel on each call from three dependencies
 * resolved out of the scope: the search manager, the reminder repository and the birthday
 * repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.BirthdayRepository;
import app.core.ReminderRepository;
import app.search.BirthdaySearchManager;
import app.viewmodel.CalendarViewModel;

public final class CalendarViewModelFactory extends Lambda<CalendarViewModel> implements Function2<Scope, DefinitionParameters, CalendarViewModel> {
    public static final CalendarViewModelFactory instance = new CalendarViewModelFactory();

    public CalendarViewModelFactory() {
        super(2);
    }

    @Override
    public final CalendarViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Each lookup is by type with no qualifier or parameters; the argument order must match
        // the CalendarViewModel constructor, with the search manager first, then reminders, then
        // birthdays.
        return new CalendarViewModel((BirthdaySearchManager) scope.get(Reflection.getOrCreateKotlinClass(BirthdaySearchManager.class), null, null), (ReminderRepository) scope.get(Reflection.getOrCreateKotlinClass(ReminderRepository.class), null, null), (BirthdayRepository) scope.get(Reflection.getOrCreateKotlinClass(BirthdayRepository.class), null, null));
    }
}
