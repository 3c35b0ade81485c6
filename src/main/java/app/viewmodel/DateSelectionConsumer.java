package app.viewmodel;

import app.search.BirthdaySearchManager;
import io.reactivex.functions.Consumer;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Starts a famous birthdays lookup for each date emitted as milliseconds.
 */
public final class DateSelectionConsumer<T> implements Consumer<Long> {
    public final FamousBirthdaysViewModel viewModel;

    public DateSelectionConsumer(FamousBirthdaysViewModel famousBirthdaysViewModel) {
        this.viewModel = famousBirthdaysViewModel;
    }

    @Override
    public final void accept(Long l) {
        Long millis = l;
        if (millis != null) {
            long longValue = millis.longValue();
            // Null and -1 emissions are ignored, since -1 carries no date.
            if (longValue != -1) {
                FamousBirthdaysViewModel famousBirthdaysViewModel = this.viewModel;
                Objects.requireNonNull(famousBirthdaysViewModel);
                SimpleCalendarDateModel fromMills = SimpleCalendarDateModel.Companion.fromMills(longValue);
                BirthdaySearchManager birthdaySearchManager = famousBirthdaysViewModel.repository;
                // Only month and day are sent, so the year of the chosen date doesn't affect the
                // results. Results arrive in searchResultsData through SearchResultForwarder.
                int month = fromMills.getMonth();
                int dayOfMonth = fromMills.getDayOfMonth();
                SearchResultForwarder searchResultForwarder = new SearchResultForwarder(famousBirthdaysViewModel);
                Objects.requireNonNull(birthdaySearchManager);
                Intrinsics.checkParameterIsNotNull(searchResultForwarder, "result");
                birthdaySearchManager.getRepository().fetchBirthdays(month, dayOfMonth, searchResultForwarder);
            }
        }
    }
}
