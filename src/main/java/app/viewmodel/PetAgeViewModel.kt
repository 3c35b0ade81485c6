/*
 * Computes a pet's age scaled by a per-type ratio and publishes it for display. There are two
 * inputs: a birth date (calculateFromBirthDate) or a number of years entered by the user
 * (calculateFromPetYears). Both paths multiply the years by the type's PetsAndRatio ratio and set
 * a start calendar that many years back. CalendarUtils.differenceBetween then gives the span from
 * that start to now. The result goes to timeDifference, unit rows built from an absolute copy go
 * to timeUnitsLived, and statusText is cleared. Both paths also set petIcon for the type first.
 */
package app.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.core.AnalyticsHolder
import app.core.FirestoreProvider
import app.ui.CalendarUtils
import app.util.getUserId
import app.util.normalizeTime
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.PetAgeFeedbackModel
import com.priredex.agecalculator.model.PetsAndRatio
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import com.priredex.agecalculator.model.TimeDifference
import com.priredex.agecalculator.model.TimeUnitsLived
import com.priredex.agecalculator.model.getPetTypes
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class PetAgeViewModel(
    application: Application,
    val appHelper: FirestoreProvider
) : DisposableAndroidViewModel(application) {
    val petTypes = mutableListOf<String>()
    var petType: String? = null
    var pickedIndex: Int? = null
    var petAgePicked: SimpleCalendarDateModel? = null
    var birthDateMode = true

    var birthTimestamp: MutableLiveData<Long> = MutableLiveData(-1L)

    val timeDifference = MutableLiveData<TimeDifference>()
    val timeUnitsLived = MutableLiveData<List<TimeUnitsLived>>()
    val statusText = MutableLiveData("")

    /**
     * Starts as the generic pet icon, the same one updatePetIcon falls back to.
     */
    val petIcon = MutableLiveData<Int>(R.drawable.ic_pet)
    @JvmField
    val feedbackResult = MutableLiveData<ResultData<PetAgeFeedbackModel>>()

    init {
        // Filled once when the view model is built.
        petTypes.addAll(application.applicationContext.getPetTypes())
    }


    /**
     * Maps a type string to its ratio. Any string that matches none of the seven listed types
     * gives 1F, so its years pass through unscaled.
     */
    fun getPetRatio(type: String): Float {
        return when (type) {
            PetsAndRatio.DOG.type -> PetsAndRatio.DOG.ratio
            PetsAndRatio.CAT.type -> PetsAndRatio.CAT.ratio
            PetsAndRatio.FISH.type -> PetsAndRatio.FISH.ratio
            PetsAndRatio.RABBIT.type -> PetsAndRatio.RABBIT.ratio
            PetsAndRatio.BIRD.type -> PetsAndRatio.BIRD.ratio
            PetsAndRatio.HORSE.type -> PetsAndRatio.HORSE.ratio
            PetsAndRatio.COW.type -> PetsAndRatio.COW.ratio
            else -> 1F
        }
    }

    /**
     * When a ratio is passed, it overrides the type's ratio.
     */
    fun calculateFromBirthDate(date: SimpleCalendarDateModel, type: String, ratio: Float? = null) {
        updatePetIcon(type)

        val startCalendar = Calendar.getInstance()
        val nowCalendar = Calendar.getInstance(Locale.getDefault())

        // Calendar months are 0-based, so the picked month is shifted down by one, here and where
        // MONTH is set below.
        val yearsPassed =
            CalendarUtils.elapsedSince(date.year, date.month - 1, date.dayOfMonth, false)
        val petRatio = ratio ?: getPetRatio(type)
        // toInt drops the fraction. Example: 1.3 years with a ratio of 7 gives 9.1, which becomes
        // 9.
        val petYearsPassedAdjusted = (yearsPassed * petRatio).toInt()

        // The start is today moved back by the scaled years and then given the birth month and
        // day. The span therefore ends on the real birthday's month and day.
        startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - petYearsPassedAdjusted)

        startCalendar.set(Calendar.MONTH, date.month - 1)
        startCalendar.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)

        startCalendar.normalizeTime()

        val startMillis = startCalendar.timeInMillis
        // Both calls read the current time in milliseconds.
        val nowMillis = nowCalendar.time.time

        val difference = CalendarUtils.differenceBetween(startMillis, nowMillis)
        timeDifference.value = difference.copy()

        // The rows come from a second copy on which getAbsoluteValues is called. timeDifference
        // keeps the copy taken straight from differenceBetween.
        val absValues = difference.copy().apply { getAbsoluteValues() }
        val unitRows = ArrayList<TimeUnitsLived>()
        val unitsList = CalendarUtils.toTimeUnitsLived(absValues)
        unitRows.addAll(unitsList)
        timeUnitsLived.value = unitRows
        statusText.value = ""
    }

    fun calculateFromPetYears(year: Int, type: String, ratio: Float? = null) {
        updatePetIcon(type)
        // An analytics event with the user id (empty when null) and the pet type is logged before
        // anything is computed.
        val userId = getUserId()
        val analytics = AnalyticsHolder.analytics
        analytics.logEvent("pet_age_calculated_for_pet", Bundle().apply {
            putString("user_id", userId.orEmpty())
            putString("petType", type)
        })
        val petRatio = ratio ?: getPetRatio(type)
        val startCalendar = Calendar.getInstance()
        startCalendar.normalizeTime()

        // Example: 2 years with a ratio of 7 moves the start back 14 years. Unlike the birth-date
        // path, the start keeps today's month and day.
        startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - (year * petRatio).toInt())
        val nowCalendar = Calendar.getInstance()

        val difference = CalendarUtils.differenceBetween(
            startCalendar.timeInMillis,
            nowCalendar.timeInMillis
        )

        timeDifference.value = difference.copy()

        val absValues = difference.copy().apply { getAbsoluteValues() }

        val unitRows = ArrayList<TimeUnitsLived>()

        unitRows.addAll(CalendarUtils.toTimeUnitsLived(absValues))

        timeUnitsLived.value = unitRows
        statusText.value = ""
    }

    /**
     * Each of the seven known types sets its own drawable; any other string sets the generic
     * ic_pet.
     */
    fun updatePetIcon(type: String) {
        when (type) {
            PetsAndRatio.DOG.type -> {
                petIcon.value = R.drawable.ic_dog
            }
            PetsAndRatio.CAT.type -> {
                petIcon.value = R.drawable.ic_cat
            }
            PetsAndRatio.RABBIT.type -> {
                petIcon.value = R.drawable.ic_rabbit
            }
            PetsAndRatio.BIRD.type -> {
                petIcon.value = R.drawable.ic_bird
            }
            PetsAndRatio.FISH.type -> {
                petIcon.value = R.drawable.ic_fish
            }
            PetsAndRatio.HORSE.type -> {
                petIcon.value = R.drawable.ic_horse
            }
            PetsAndRatio.COW.type -> {
                petIcon.value = R.drawable.ic_cow
            }
            else -> {
                petIcon.value = R.drawable.ic_pet
            }
        }
    }
}
