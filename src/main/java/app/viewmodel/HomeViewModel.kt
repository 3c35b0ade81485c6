/*
 * Holds the home screen's state: today's famous birthdays, historical dates and the user's own
 * birthday events, a live age breakdown refreshed every second, the chosen owner type, and login
 * results. On creation it lists owner types, subscribes to the saved birth timestamp so that each
 * emission goes through TimestampUpdater to onTimestampUpdated and then startCountdown, and starts
 * fetchToday. startCountdown reads the birth timestamp back from the repository's preferences
 * under birthDateKey. Results reach the UI only through the LiveData fields, most of them wrapped
 * in ResultData.
 */
package app.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BirthdayDateListener
import app.core.BirthdayFetchFailureLogger
import app.core.EventsLoadListener
import app.core.HistoricalDatesQuerySuccessListener
import app.core.ResultFailureListener
import app.core.BirthdayRepository
import app.core.IgnoringFailureListener
import app.core.LoginUserSaver
import app.search.BirthdaySearchManager
import app.ui.CalendarUtils
import app.util.clearTimeFields
import app.util.getCurrentUser
import app.util.fetchFcmToken
import app.util.setTimeOfDay
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.QuerySnapshot
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ImportantHistoricalDates
import com.priredex.agecalculator.model.IsLoginSuccessfull
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.model.TimeUnitsLived
import com.priredex.agecalculator.model.getPetTypes
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * ViewModel for the main Home interactive screen, managing real-time calculations and owner type definitions.
 */
class HomeViewModel(
    application: Application,
    @JvmField val birthdaysRepository: BirthdaySearchManager,
    private val firebaseBirthdayEventsHelper: BirthdayRepository
) : DisposableAndroidViewModel(application) {

    @JvmField
    var tickCount = 0
    @JvmField
    val tag = "HomeFragmentViewModel"

    private val birthdayTimestampFlow = birthdaysRepository.savedDateSubject

    @JvmField
    val birthdayTimestampResult = MutableLiveData<ResultData<Long>>()
    val birthdayTimestampResultLive: LiveData<ResultData<Long>> = birthdayTimestampResult

    @JvmField
    var lastTimestamp = -1L

    /**
     * These are the spinner choices: "Human" first, then the pet types from resources, filled once
     * in init.
     */
    val ownerTypes = arrayListOf<String>()

    @JvmField
    val celebsResult = MutableLiveData<ResultData<List<FamousBirthdayFireStore>>>()
    val celebsResultLive: LiveData<ResultData<List<FamousBirthdayFireStore>>> = celebsResult

    private var countDownTimer: CountDownTimer? = null

    /**
     * One LiveData backs both ownerTypeLive and ownerTypeSelection and starts at "Human"; a write
     * through the selection changes what isHuman returns.
     */
    private val ownerType = MutableLiveData("Human")
    @JvmField
    val ownerTypeLive: LiveData<String> = ownerType

    /**
     * The same LiveData as ownerType, for the pet type spinner to write.
     */
    @JvmField
    val ownerTypeSelection: MutableLiveData<String> = ownerType

    @JvmField
    val timeUnitsLive = MutableLiveData<List<TimeUnitsLived>>()
    val timeUnitsLivedLive: LiveData<List<TimeUnitsLived>> = timeUnitsLive
    /**
     * startCountdown reuses this list, clearing and refilling it in place, so timeUnitsLive always
     * holds this same object.
     */
    @JvmField
    val timeUnitsList = arrayListOf<TimeUnitsLived>()

    @JvmField
    val personalEventsResult = MutableLiveData<ResultData<List<MyPersonalBirthdaysEvents>>>()
    val personalEventsResultLive: LiveData<ResultData<List<MyPersonalBirthdaysEvents>>> = personalEventsResult

    private val errorMessage = MutableLiveData("")
    val errorMessageLive: LiveData<String> = errorMessage

    /**
     * Starts as the signed-in user's anonymous flag, or true when there is no user;
     * fetchUserFromFirestore sets it to false.
     */
    private val loggedIn = MutableLiveData(getCurrentUser()?.isAnonymous ?: true)
    val loggedInLive: LiveData<Boolean> = loggedIn

    @JvmField
    val historicalDatesResult = MutableLiveData<ResultData<List<ImportantHistoricalDates>>>()
    val historicalDatesResultLive: LiveData<ResultData<List<ImportantHistoricalDates>>> = historicalDatesResult

    private val loadingFlag = MutableLiveData(false)
    val loadingFlagLive: LiveData<Boolean> = loadingFlag

    private val loginResult = MutableLiveData<ResultData<IsLoginSuccessfull>>()
    val loginResultLive : LiveData<ResultData<IsLoginSuccessfull>> = loginResult


    init {
        val petTypes = getApplication<Application>().applicationContext.getPetTypes()
        ownerTypes.add("Human")
        ownerTypes.addAll(petTypes)
        // Every saved birth timestamp (replayed at once) restarts the live counter
        disposables.add(birthdayTimestampFlow.subscribe(TimestampUpdater<Long>(this), ErrorResultConsumer<Throwable>(this)))
        fetchToday()
    }

    /**
     * Today's famous birthdays, historical dates and the user's own birthdays (born today, or with
     * their reminder today) into celebsResult, historicalDatesResult and personalEventsResult.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchToday() {
        // Calendar months start at 0, so one is added to match the 1-based month used in the
        // queries.
        val today = Calendar.getInstance()
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        // The setter is cast to the callback type the repository expects; the cast is unchecked,
        // which the suppression on this method covers.
        birthdaysRepository.repository.fetchBirthdays(month, day, CelebsResultSetter(this) as (ResultData<List<FamousBirthdayFireStore>>) -> Unit)
        val firestore = firebaseBirthdayEventsHelper.firestore
        firestore.collection("important-historical-dates").whereEqualTo("day", day).whereEqualTo("month", month).get()
            .addOnSuccessListener(HistoricalDatesQuerySuccessListener(HistoricalDatesResultSetter(this)))
            .addOnFailureListener(ResultFailureListener(HistoricalDatesResultSetter(this)))
        // Without a signed-in user the method returns here, after the celebrity and
        // historical-date requests have started, and personalEventsResult keeps its old value.
        val birthdays = firestore.collection("users").document(getCurrentUser()?.uid ?: return).collection("birthdays")
        // Both listeners of the two queries get this one counter and the count 2. whenAllSuccess
        // succeeds only when both queries succeed and fails if either fails.
        val counter = Ref.IntRef()
        Tasks.whenAllSuccess<QuerySnapshot>(
            birthdays.whereEqualTo("bornMonth", month).whereEqualTo("bornDayOFMonth", day).get(),
            birthdays.whereEqualTo("reminderMonth", month).whereEqualTo("reminderDayOfMonth", day).get()
        ).addOnSuccessListener(EventsLoadListener(firebaseBirthdayEventsHelper, counter, 2,
            // A birthday born today with its reminder today is in both snapshots: it is listed once.
            { personalEventsResult.value = (it as? ResultData.Success)?.run { ResultData.success(value.distinct()) } ?: it }))
            .addOnFailureListener(BirthdayFetchFailureLogger(firebaseBirthdayEventsHelper, counter, 2, PersonalEventsResultSetter(this)))
    }

    /**
     * Called by TimestampUpdater after lastTimestamp changes.
     */
    fun onTimestampUpdated() {
        // The counter restarts from the preference value, not from the emitted timestamp.
        startCountdown()
    }

    fun saveBirthDate(timestamp: Long, hourOfDay: Int, minute: Int) {
        // Only the date of the picked timestamp is kept, then the chosen time is set, passed as
        // minute and then hour.
        val birthCalendar = Calendar.getInstance()
        birthCalendar.timeInMillis = timestamp
        birthCalendar.clearTimeFields()
        birthCalendar.setTimeOfDay(minute, hourOfDay)
        birthdaysRepository.setBirthdayTimestamp(birthCalendar.timeInMillis)
        val preferences = birthdaysRepository.preferences()
        // Hour and minute are also stored as separate preference ints, each written by its own
        // asynchronous apply.
        preferences.prefs.edit().putInt(preferences.hourKey, hourOfDay).apply()
        preferences.prefs.edit().putInt(preferences.minutesKey, minute).apply()
    }

    /**
     * Initializes the real-time tick timer that runs every second to keep the screen counter display active.
     */
    fun startCountdown() {
        val preferences = birthdaysRepository.preferences()
        // -1 is the default when no birth date is saved; in that case nothing changes, not even
        // the loading flag.
        val timestamp = preferences.prefs.getLong(preferences.birthDateKey, -1)
        if (timestamp != -1L) {
            loadingFlag.value = true
            val now = Calendar.getInstance(Locale.getDefault()).time
            // The difference from birth to now becomes the breakdown list, shown at once before
            // the first tick.
            val diff = CalendarUtils.differenceBetween(timestamp, now.time).copy()

            diff.absoluteValues

            timeUnitsList.clear()
            timeUnitsList.addAll(CalendarUtils.toTimeUnitsLived(diff))
            timeUnitsLive.value = timeUnitsList
            // The list is built, so loading is over.
            loadingFlag.value = false

            // Any running timer is cancelled first. The first call creates a timer, and later
            // calls restart that same timer from its full duration, so only one ticks at a time.
            countDownTimer?.cancel()
            if (countDownTimer == null) {
                // Ticks the list every second from here on
                countDownTimer = HomeTimeTicker(this, Ref.IntRef(), Long.MAX_VALUE, 1000).start()
            } else {
                countDownTimer?.start()
            }
        }
    }

    fun fetchUserFromFirestore() {
        loggedIn.value = false
        getCurrentUser()?.let {
            // Both the FCM token save and the user document read report into loginResult, so one
            // call can post two results, in whichever order they finish.
            fetchFcmToken(LoginUserSaver(it, firebaseBirthdayEventsHelper) { resultData ->
                loginResult.value = resultData
            })
            firebaseBirthdayEventsHelper.firestore.collection("users").document(it.uid).get()
                .addOnSuccessListener(BirthdayDateListener(firebaseBirthdayEventsHelper) { resultData ->
                    loginResult.value = resultData
                })
                .addOnFailureListener(IgnoringFailureListener.INSTANCE)
        }
    }

    /**
     * True only for the exact string "Human"; a null value gives false.
     */
    fun isHuman() = ownerType.value.equals("Human")

    fun showError(errorMsg: String) {
        errorMessage.value = errorMsg
    }
}
