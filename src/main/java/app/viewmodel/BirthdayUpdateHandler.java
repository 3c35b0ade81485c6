/*
 * Applies the result of saving an edited birthday. On success the event replaces the row at the
 * view model's selectedPosition in the given list, which is then set on listItems, and an update
 * notice goes to operationResult. On failure only a notice with the message and error flag is
 * sent. The list is changed in place, so it must be mutable.
 */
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

public final class BirthdayUpdateHandler extends Lambda<Unit> implements Function1<ResultData<?>, Unit> {
    public final MyPersonalBirthdaysEvents birthdayEvent;
    public final List rows;
    public final BirthdayViewModel viewModel;

    public BirthdayUpdateHandler(List rows, BirthdayViewModel viewModel, MyPersonalBirthdaysEvents birthdayEvent) {
        super(1);
        this.rows = rows;
        this.viewModel = viewModel;
        this.birthdayEvent = birthdayEvent;
    }

    @Override
    public Unit invoke(ResultData<?> resultData) {
        Intrinsics.checkParameterIsNotNull(resultData, "it");
        if (resultData instanceof ResultData.Success) {
            // selectedPosition must be a valid index into rows. At -1, set throws
            // IndexOutOfBoundsException.
            this.rows.set(this.viewModel.selectedPosition, this.birthdayEvent);
            this.viewModel.listItems.setValue(this.rows);
            // The notice carries position -1 and a count of 1, on success as on failure.
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.birthdayEvent, "", false, "", false, -1, 1));
        } else if (resultData instanceof ResultData.Failure) {
            this.viewModel.operationResult.setValue(new OperationInRv<>(OperationOnRvType.UPDATE, this.birthdayEvent, ((ResultData.Failure) resultData).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
