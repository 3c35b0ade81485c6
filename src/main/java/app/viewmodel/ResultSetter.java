/*
 * One-argument function that stores the ResultData it receives in a CalendarViewModel's
 * famousBirthdays with setValue, so it must be invoked on the main thread; it returns Unit.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

public final class ResultSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CalendarViewModel viewModel;

    public ResultSetter(CalendarViewModel calendarViewModel) {
        super(1);
        this.viewModel = calendarViewModel;
    }

    @Override
    public Object invoke(Object value) {
        ResultData result = (ResultData) value;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(result, "it");
        this.viewModel.famousBirthdays.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
