package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

/**
 * Forwards each result to the view model's famousBirthdays with setValue, so it has to run on the
 * main thread.
 */
public final class ResultSetter extends e0.u.b.i implements e0.u.a.l {
    public final CalendarViewModel viewModel;

    public ResultSetter(CalendarViewModel calendarViewModel) {
        super(1);
        this.viewModel = calendarViewModel;
    }

    @Override
    public Object e(Object obj) {
        ResultData data = (ResultData) obj;
        e0.u.b.h.f(data, "it");
        this.viewModel.famousBirthdays.setValue(data);
        return e0.o.a;
    }
}
