/*
 * Holds the state of the personal birthday events screens as LiveData: error and info messages,
 * the loaded events, a loading flag, the current flow step, the event being edited and the saved
 * one. The constructor fills the family, pet and friend type lists once from the application
 * context, so they hold values before any observer attaches. The setters reject null and then
 * store the value directly in their LiveData.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.priredex.agecalculator.model.DialogMetaDataEnumsKt;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventsViewModel extends DisposableAndroidViewModel {
    /**
     * Both messages start as an empty string rather than null, so the first value an observer sees
     * is empty text.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData("");
    public final MutableLiveData<String> infoMessage = new MutableLiveData("");
    public final MutableLiveData<MyPersonalBirthdaysEvents> birthdayEvents = new MutableLiveData();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData(Boolean.valueOf(false));
    /**
     * Starts at BIRTHDAY_DETAILS.
     */
    public final MutableLiveData<BirthdayFlowStep> detailsMode = new MutableLiveData(BirthdayFlowStep.BIRTHDAY_DETAILS);
    public MutableLiveData<List<String>> familyTypes = new MutableLiveData();
    public MutableLiveData<List<String>> petTypes = new MutableLiveData();
    public MutableLiveData<List<String>> friendTypes = new MutableLiveData();
    /**
     * Empty string until set, never null at construction.
     */
    public String searchQuery = "";
    public boolean isEditing;
    public boolean isSaving;
    /**
     * Null until setReminderDaysBefore is first called.
     */
    public Integer reminderDaysBefore;
    public MutableLiveData<MyPersonalBirthdaysEvents> pendingEvent = new MutableLiveData();
    public MutableLiveData<MyPersonalBirthdaysEvents> savedEvent = new MutableLiveData();

    /**
     * Boxes the count so the field is no longer null. Any int is accepted, including zero and
     * negative values.
     */
    public final void setReminderDaysBefore(int days) {
        this.reminderDaysBefore = Integer.valueOf(days);
    }

    /**
     * setValue must be called on the main thread, as with every LiveData setter here.
     */
    public final void setPendingEvent(MyPersonalBirthdaysEvents event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.pendingEvent.setValue(event);
    }

    public final void setErrorMessage(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.errorMessage.setValue(error);
    }

    /**
     * Null is rejected.
     */
    public final void setInfoMessage(String info) {
        Intrinsics.checkParameterIsNotNull(info, "error");
        this.infoMessage.setValue(info);
    }

    /**
     * Each of the three type lists gets its value only here. Nothing in this class reloads them.
     */
    public EventsViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        MutableLiveData typesData = this.familyTypes;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        typesData.setValue(DialogMetaDataEnumsKt.getFamilyMemberTypes(applicationContext));
        // From here typesData refers to petTypes.
        typesData = this.petTypes;
        applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        typesData.setValue(DialogMetaDataEnumsKt.getPetTypes(applicationContext));
        MutableLiveData friendTypesData = this.friendTypes;
        Context appContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "application.applicationContext");
        friendTypesData.setValue(DialogMetaDataEnumsKt.getTypesOfFriends(appContext));
    }
}
