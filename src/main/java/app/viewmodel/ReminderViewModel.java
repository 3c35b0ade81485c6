/*
 * Holds the reminder list screen state: the shown rows, the selected reminder and its position,
 * the reminder being deleted, and LiveData channels for loaded reminders, inserts and updates.
 * ReminderUpdateHandler writes into listItems and operationResult and uses selectedPosition as the
 * row index. Each mutable channel that has a read-only twin exposes the same object as LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.ReminderRepository;
import androidx.lifecycle.MutableLiveData;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.ResultData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReminderViewModel extends DisposableViewModel {
    public final ReminderRepository reminderRepository;
    public boolean isSaving;
    public final MutableLiveData<List<ModelBaseClass>> listItems;
    public final MutableLiveData<OperationInRv<MyPersonalReminder>> operationResult;
    public final LiveData<OperationInRv<MyPersonalReminder>> operationResultData;
    public final MutableLiveData<ResultData<List<MyPersonalReminder>>> remindersResult;
    public final LiveData<ResultData<List<MyPersonalReminder>>> remindersData;
    public MyPersonalReminder selectedReminder;
    /**
     * The reminder whose delete is in progress; the delete handler reports it back.
     */
    public MyPersonalReminder reminderToBeDeleted;
    /**
     * -1 until a row is chosen; an update result arriving while it is -1 fails on the list index.
     */
    public int selectedPosition = -1;
    public final MutableLiveData<OperationInRv<MyPersonalReminder>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<OperationInRv<MyPersonalReminder>> insertResult = new MutableLiveData<>();
    /**
     * insertResult itself, typed as LiveData for observers.
     */
    public final LiveData<OperationInRv<MyPersonalReminder>> insertResultData = insertResult;

    public ReminderViewModel(ReminderRepository reminderRepository) {
        // Throws at once on a null repository.
        Intrinsics.checkParameterIsNotNull(reminderRepository, "reminderRepository");
        this.reminderRepository = reminderRepository;
        MutableLiveData<OperationInRv<MyPersonalReminder>> operationResultLive = new MutableLiveData<>();
        this.operationResult = operationResultLive;
        this.operationResultData = operationResultLive;
        MutableLiveData<ResultData<List<MyPersonalReminder>>> remindersResultLive = new MutableLiveData<>();
        this.remindersResult = remindersResultLive;
        this.remindersData = remindersResultLive;
        this.listItems = new MutableLiveData<>();
    }

    // Current list items, or an empty list when none are set.
    public final List<ModelBaseClass> getCurrentItems() {
        List<ModelBaseClass> value = listItems.getValue();
        // Kotlin's shared empty list is immutable, so callers must copy it before adding rows.
        return value == null ? kotlin.collections.CollectionsKt.<ModelBaseClass>emptyList() : value;
    }
}
