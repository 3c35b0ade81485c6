/*
 * Reacts to a selected date in milliseconds by fetching the famous birthdays for that month and
 * day. The result goes to the view model's searchResultsData through SearchResultForwarder. A null
 * value or -1 is ignored, so no fetch starts.
 */
package app.viewmodel;

import app.search.BirthdaySearchManager;
import io.reactivex.functions.Consumer;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DateSelectionConsumer<T> implements Consumer<Long> {
    public final FamousBirthdaysViewModel viewModel;

    public DateSelectionConsumer(FamousBirthdaysViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long millis) {
        if (millis != null) {
            long dateMillis = millis.longValue();
            if (dateMillis != -1) {
                FamousBirthdaysViewModel viewModel = this.viewModel;
                Objects.requireNonNull(viewModel);
                SimpleCalendarDateModel selectedDate = SimpleCalendarDateModel.Companion.fromMillis(dateMillis);
                BirthdaySearchManager searchManager = viewModel.repository;
                // Only month and day are passed, so matches do not depend on the year of the
                // chosen date.
                int month = selectedDate.getMonth();
                int dayOfMonth = selectedDate.getDayOfMonth();
                SearchResultForwarder searchResultForwarder = new SearchResultForwarder(viewModel);
                Objects.requireNonNull(searchManager);
                Intrinsics.checkParameterIsNotNull(searchResultForwarder, "result");
                searchManager.getRepository().fetchBirthdays(month, dayOfMonth, searchResultForwarder);
            }
        }
    }
}
