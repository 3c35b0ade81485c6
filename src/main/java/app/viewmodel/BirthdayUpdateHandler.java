package app.viewmodel;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.OperationOnRvType;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Applies the result of saving an edited birthday to the displayed list and reports it through
 * operationResult.
 */
public final class BirthdayUpdateHandler extends Lambda<Unit> implements Function1<ResultData<?>, Unit> {
    public final MyPersonalBirthdaysEvents birthdayEvent;
    public final List reminders;
    public final BirthdayViewModel viewModel;

    public BirthdayUpdateHandler(List list, BirthdayViewModel birthdayViewModel, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents) {
        super(1);
        this.reminders = list;
        this.viewModel = birthdayViewModel;
        this.birthdayEvent = myPersonalBirthdaysEvents;
    }

    @Override
    public Unit invoke(ResultData<?> resultData) {
        ResultData<?> resultData2 = resultData;
        Intrinsics.checkParameterIsNotNull(resultData2, "it");
        if (resultData2 instanceof ResultData.Success) {
            // selectedPosition must be a valid index into reminders. At -1, set throws
            // IndexOutOfBoundsException.
            this.reminders.set(this.viewModel.selectedPosition, this.birthdayEvent);
            this.viewModel.listItems.setValue(this.reminders);
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.birthdayEvent, "", false, "", false, -1, 1));
        } else if (resultData2 instanceof ResultData.Failure) {
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.birthdayEvent, ((ResultData.Failure) resultData2).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
