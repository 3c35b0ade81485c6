package app.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BirthdayDateListener
import app.core.BirthdayRepository
import app.core.IgnoringFailureListener
import app.core.LoginUserSaver
import app.search.BirthdaySearchManager
import app.ui.CalendarUtils
import app.util.clearTimeFields
import app.util.getCurrentUser
import app.util.runAsync
import app.util.setTimeOfDay
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ImportantHistoricalDates
import com.priredex.agecalculator.model.IsLoginSuccessfull
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.model.TimeUnitsLived
import com.priredex.agecalculator.model.getPetTypes
import java.util.Calendar
import java.util.Locale

/**
 * ViewModel for the main Home interactive screen, managing real-time calculations and owner type definitions.
 */
class HomeViewModel(
    application: Application,
    private val birthdaysRepository: BirthdaySearchManager,
    private val firebaseBirthdayEventsHelper: BirthdayRepository
) : DisposableAndroidViewModel(application) {

    private var pendingIndex = 0
    private val tag = "HomeFragmentViewModel"

    private val birthdayTimestampFlow = birthdaysRepository.yearSubject

    private val birthdayTimestampResult = MutableLiveData<ResultData<Long>>()
    val birthdayTimestampResultLive: LiveData<ResultData<Long>> = birthdayTimestampResult

    private var lastTimestamp = -1L

    private val ownerTypes = arrayListOf<String>()

    private val celebsResult = MutableLiveData<ResultData<List<FamousBirthdayFireStore>>>()
    val celebsResultLive: LiveData<ResultData<List<FamousBirthdayFireStore>>> = celebsResult

    private var countDownTimer: CountDownTimer? = null

    private val ownerType = MutableLiveData("Human")
    val ownerTypeLive: LiveData<String> = ownerType

    private val timeUnitsLive = MutableLiveData<List<TimeUnitsLived>>()
    val timeUnitsLivedLive: LiveData<List<TimeUnitsLived>> = timeUnitsLive
    private val timeUnitsList = arrayListOf<TimeUnitsLived>()

    private val personalEventsResult = MutableLiveData<ResultData<List<MyPersonalBirthdaysEvents>>>()
    val personalEventsResultLive: LiveData<ResultData<List<MyPersonalBirthdaysEvents>>> = personalEventsResult

    private val errorMessage = MutableLiveData("")
    val errorMessageLive: LiveData<String> = errorMessage

    /**
     * When there is no current user, the initial value is true.
     */
    private val loggedIn = MutableLiveData(getCurrentUser()?.X() ?: true)
    val loggedInLive: LiveData<Boolean> = loggedIn

    private val historicalDatesResult = MutableLiveData<ResultData<List<ImportantHistoricalDates>>>()
    val historicalDatesResultLive: LiveData<ResultData<List<ImportantHistoricalDates>>> = historicalDatesResult

    private val loadingFlag = MutableLiveData(false)
    val loadingFlagLive: LiveData<Boolean> = loadingFlag

    private val loginResult = MutableLiveData<ResultData<IsLoginSuccessfull>>()
    val loginResultLive : LiveData<ResultData<IsLoginSuccessfull>> = loginResult


    /**
     * The list always starts with "Human", followed by the pet types.
     */
    init {
        val petTypes = getApplication<Application>().applicationContext.getPetTypes()
        ownerTypes.add("Human")
        ownerTypes.addAll(petTypes)
    }

    fun saveBirthDate(timestamp: Long, hourOfDay: Int, minute: Int) {
        val result = Calendar.getInstance()
        result.timeInMillis = timestamp
        result.clearTimeFields()
        result.setTimeOfDay(minute, hourOfDay)
        birthdaysRepository.saveYear(result.timeInMillis)
        val preferences = birthdaysRepository.preferences
        // Hour and minute are saved under separate keys in two separate asynchronous edits.
        preferences.sharedPreferences.edit().putInt(preferences.hourKey, hourOfDay).apply()
        preferences.sharedPreferences.edit().putInt(preferences.minuteKey, minute).apply()
    }

    /**
     * Initializes the real-time tick timer that runs every second to keep the screen counter display active.
     */
    fun startCountdown() {
        val preferences = birthdaysRepository.preferences
        // -1 marks no saved birth date; without one, no list is built and no timer starts.
        val timestamp = preferences.sharedPreferences.getLong(preferences.birthDateKey, -1)
        if (timestamp != -1L) {
            loadingFlag.value = true
            val time = Calendar.getInstance(Locale.getDefault()).time
            val diff = CalendarUtils.differenceBetween(timestamp, time.time).copy()

            diff.absoluteValues

            timeUnitsList.clear()
            timeUnitsList.addAll(CalendarUtils.toTimeUnitsLived(diff))
            timeUnitsLive.value = timeUnitsList

            var units = 0
            // Any running timer is cancelled first. An existing one is restarted rather than
            // replaced, so repeated calls never run two timers.
            countDownTimer?.cancel()
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {

                    override fun onFinish() {}

                    override fun onTick(millisUntilFinished: Long) {
                        // units is local to the first call that created the timer. The list is
                        // rebuilt on every second tick, about every two seconds.
                        if (units == 1) {
                            units = 0
                            val now = Calendar.getInstance(Locale.getDefault()).time.time
                            val newTimestampDuration = CalendarUtils.differenceBetween(timestamp, now)
                            newTimestampDuration.absoluteValues

                            timeUnitsList.clear()
                            timeUnitsList.addAll(CalendarUtils.toTimeUnitsLived(newTimestampDuration))
                            timeUnitsLive.value = timeUnitsList
                        }
                        units++
                    }
                }.start()
            } else {
                countDownTimer?.start()
            }
        }
    }

    fun fetchUserFromFirestore() {
        // Set to false before the lookup, even when there is no current user and nothing else
        // runs.
        loggedIn.value = false
        getCurrentUser()?.let {
            // Two independent requests both write loginResult, so whichever completes last decides
            // the value. A failed document read is ignored.
            runAsync(LoginUserSaver(it, firebaseBirthdayEventsHelper) { resultData ->
                loginResult.value = resultData
            })
            firebaseBirthdayEventsHelper.firestore.collection("users").document(it.W()).get()
                .addOnSuccessListener(BirthdayDateListener(firebaseBirthdayEventsHelper) { resultData ->
                    loginResult.value = resultData
                })
                .addOnFailureListener(IgnoringFailureListener)
        }
    }

    /**
     * A null owner type gives false here.
     */
    fun isHuman() = ownerType.value.equals("Human")

    fun showError(errorMsg: String) {
        errorMessage.value = errorMsg
    }
}
