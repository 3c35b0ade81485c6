/*
 * Applies the result of saving an edited reminder. On success the reminder replaces the row at the
 * view model's selectedPosition in the given list, that list is set on listItems, and an update
 * notice goes to operationResult. On failure only a notice with the message and error flag is
 * sent.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.OperationOnRvType;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ReminderUpdateHandler extends Lambda<Unit> implements Function1<ResultData<?>, Unit> {
    public final MyPersonalReminder reminder;
    public final List reminders;
    public final ReminderViewModel viewModel;

    public ReminderUpdateHandler(List reminders, ReminderViewModel viewModel, MyPersonalReminder reminder) {
        super(1);
        this.reminders = reminders;
        this.viewModel = viewModel;
        this.reminder = reminder;
    }

    @Override
    public Unit invoke(ResultData<?> resultData) {
        Intrinsics.checkParameterIsNotNull(resultData, "it");
        if (resultData instanceof ResultData.Success) {
            // selectedPosition must index into reminders: at its default -1, set throws
            // IndexOutOfBoundsException, and the list must also be mutable.
            this.reminders.set(this.viewModel.selectedPosition, this.reminder);
            this.viewModel.listItems.setValue(this.reminders);
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.reminder, "", false, "", false, -1, 1));
        } else if (resultData instanceof ResultData.Failure) {
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.reminder, ((ResultData.Failure) resultData).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
