/*
 * Handles the result of saving a reminder. On success it inserts the reminder into the
 * ReminderViewModel's list, next to reminders with the same timestamp or under a new heading. On
 * failure it reports the error. Both paths post an INSERT OperationInRv to insertResult. The list
 * is copied, edited and set back as a new list, not changed in place.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.OperationOnRvType;
import com.priredex.agecalculator.model.ResultData;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReminderInsertAction extends Lambda implements Function1 {
    public final ReminderViewModel viewModel;
    public final MyPersonalReminder reminder;

    public ReminderInsertAction(ReminderViewModel viewModel, MyPersonalReminder reminder) {
        super(1);
        this.viewModel = viewModel;
        this.reminder = reminder;
    }

    @Override
    public Object invoke(Object value) {
        ResultData result = (ResultData) value;
        Intrinsics.checkParameterIsNotNull(result, "it");
        if (result instanceof ResultData.Success) {
            ReminderViewModel viewModel = this.viewModel;
            MyPersonalReminder reminder = this.reminder;
            List<ModelBaseClass> currentItems = viewModel.listItems.getValue();
            // When there is no current list, nothing is posted to listItems or to insertResult.
            if (currentItems != null) {
                List mutableItems = CollectionsKt.toMutableList(currentItems);
                ArrayList items = (ArrayList) mutableItems;
                Iterator iterator = items.iterator();
                // index of the first reminder with the same timestamp, or -1
                int matchIndex = 0;
                // Example: for items [X, R1 with timestamp 9, R2 with timestamp 9], where X does
                // not match, and a new reminder with timestamp 9, the loop stops at index 1. The
                // reminder then goes in at index 2, after R1 and before R2.
                while (true) {
                    if (!iterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    ModelBaseClass item = (ModelBaseClass) iterator.next();
                    if (item instanceof MyPersonalReminder
                            && ((MyPersonalReminder) item).getDateTimeStamp() == reminder.getDateTimeStamp()) {
                        break;
                    }
                    matchIndex++;
                }
                MutableLiveData<OperationInRv<MyPersonalReminder>> insertResult;
                OperationInRv<MyPersonalReminder> operation;
                // No item shares the timestamp, so a heading named after the date and then the
                // reminder go to the top at indexes 0 and 1. The operation passes 0 and 2, which
                // agree with those two added items.
                if (matchIndex == -1) {
                    items.add(0, MyPersonalReminder.Companion.getHeading("heading-heading",
                            AppUtils.getDateNameFromTimestamp(reminder.getDateTimeStamp()),
                            reminder.getDateTimeStamp()));
                    items.add(1, reminder);
                    viewModel.listItems.setValue(mutableItems);
                    insertResult = viewModel.insertResult;
                    operation = new OperationInRv<>(OperationOnRvType.INSERT, reminder, "", true, AppUtils.getDateNameFromTimestamp(reminder.getDateTimeStamp()), false, 0, 2);
                } else {
                    // The reminder goes directly after the first match, so it lands ahead of later
                    // items with the same timestamp. The operation passes insertIndex and 1 for
                    // the single added item.
                    int insertIndex = matchIndex + 1;
                    items.add(insertIndex, reminder);
                    viewModel.listItems.setValue(mutableItems);
                    insertResult = viewModel.insertResult;
                    operation = new OperationInRv<>(OperationOnRvType.INSERT, reminder, "", false, "", false, insertIndex, 1);
                }
                insertResult.setValue(operation);
            }
        } else if (result instanceof ResultData.Failure) {
            // On failure the list is left unchanged, and the message travels in the operation
            // along with index -1. A result that is neither Success nor Failure posts nothing.
            this.viewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, this.reminder,
                    ((ResultData.Failure) result).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
