/*
 * Holds the state of the personal birthday list screen: the shown rows, the selected event and its
 * position, the event being deleted, and LiveData channels for loaded events, inserts and other
 * operations. BirthdayInsertHandler, BirthdayUpdateHandler and BirthdayListBuilder write into its
 * fields. Each channel that has a read-only twin exposes the same object as LiveData for
 * observers. selectedPosition starts at -1, so it must be set before an update result arrives.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.BirthdayRepository;
import app.search.BirthdaySearchManager;
import app.ui.AppPreferences;
import androidx.lifecycle.MutableLiveData;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.ResultData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BirthdayViewModel extends DisposableViewModel {
    public final BirthdayRepository birthdayRepository;
    public boolean isSaving;
    public final MutableLiveData<List<ModelBaseClass>> listItems;
    public final MutableLiveData<OperationInRv<MyPersonalBirthdaysEvents>> operationResult;
    /**
     * The same object as operationResult, exposed only as LiveData to observers.
     */
    public final LiveData<OperationInRv<MyPersonalBirthdaysEvents>> operationResultData;
    public final AppPreferences preferenceManager;
    public MyPersonalBirthdaysEvents selectedEvent;
    /**
     * The event whose delete is in progress; the delete handler reports it back.
     */
    public MyPersonalBirthdaysEvents itemToBeDeleted;
    /**
     * -1 means no row is chosen; BirthdayUpdateHandler writes into the row at this index.
     */
    public int selectedPosition = -1;
    public final MutableLiveData<ResultData<List<MyPersonalBirthdaysEvents>>> eventsResult = new MutableLiveData<>();
    public final LiveData<ResultData<List<MyPersonalBirthdaysEvents>>> eventsData = eventsResult;
    public final MutableLiveData<OperationInRv<MyPersonalBirthdaysEvents>> insertResult = new MutableLiveData<>();
    public final LiveData<OperationInRv<MyPersonalBirthdaysEvents>> insertResultData = insertResult;
    public final MutableLiveData<OperationInRv<MyPersonalBirthdaysEvents>> updateResult = new MutableLiveData<>();
    public final BirthdaySearchManager repository;

    public BirthdayViewModel(BirthdayRepository birthdayRepository, AppPreferences preferenceManager, BirthdaySearchManager birthdaysRepository) {
        // Each check throws at once when its argument is null.
        Intrinsics.checkParameterIsNotNull(birthdayRepository, "birthdayRepository");
        Intrinsics.checkParameterIsNotNull(preferenceManager, "preferenceManager");
        Intrinsics.checkParameterIsNotNull(birthdaysRepository, "birthdaysRepository");
        this.birthdayRepository = birthdayRepository;
        this.preferenceManager = preferenceManager;
        this.repository = birthdaysRepository;
        MutableLiveData<OperationInRv<MyPersonalBirthdaysEvents>> operationResultLive = new MutableLiveData<>();
        this.operationResult = operationResultLive;
        this.operationResultData = operationResultLive;
        this.listItems = new MutableLiveData<>();
    }

    // Current list items, or an empty list when none are set.
    public final List<ModelBaseClass> getCurrentItems() {
        List<ModelBaseClass> value = listItems.getValue();
        // Kotlin's shared empty list is immutable, so callers must copy it before adding rows.
        return value == null ? kotlin.collections.CollectionsKt.<ModelBaseClass>emptyList() : value;
    }
}
