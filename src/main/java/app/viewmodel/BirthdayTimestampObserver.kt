/*
 * Turns each saved birth timestamp it receives into the age screen's state on AgeStatsViewModel:
 * time lived, a per-unit breakdown, time until the next birthday, Western and Chinese zodiac
 * signs, and a one-second live timer started at most once. It writes straight into the view
 * model's LiveData with setValue, so accept must run on the main thread. A null item or the value
 * -1 leaves everything unchanged.
 */
package app.viewmodel

import android.os.CountDownTimer
import app.ui.CalendarUtils
import app.ui.ChineseZodiac
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class BirthdayTimestampObserver<T>(
    private val viewModel: AgeStatsViewModel
) : Consumer<T> {

    override fun accept(timestamp: T) {
        timestamp?.let {
            // Items are cast to Long, so an emission of any other type throws here.
            val savedTimestamp = it as Long
            if (savedTimestamp != -1L) {
                val now = Calendar.getInstance(Locale.getDefault())
                val difference = CalendarUtils.differenceBetween(savedTimestamp, now.time.time)

                val diff = difference.copy()
                viewModel.timeDifference.value = diff

                val absoluteDiff = difference.copy()
                absoluteDiff.absoluteValues

                // The view model's list is cleared and refilled in place and then posted, so
                // observers always receive that same list object.
                viewModel.timeUnitsList.clear()
                viewModel.timeUnitsList.addAll(CalendarUtils.toTimeUnitsLived(absoluteDiff))
                viewModel.timeUnitsLivedLive.value = viewModel.timeUnitsList

                // Next birthday: this year's date, or next year's if it has already passed
                val todayCalendar = Calendar.getInstance()
                val nextBirthdayCalendar = Calendar.getInstance()
                nextBirthdayCalendar.timeInMillis = savedTimestamp
                nextBirthdayCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR))
                // If this year's birthday has passed, or falls exactly now, the next one is a year
                // later; a March birthday seen in June counts down to next March.
                if (nextBirthdayCalendar.timeInMillis - todayCalendar.timeInMillis <= 0L) {
                    nextBirthdayCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR) + 1)
                }

                viewModel.displayDifference.value =
                    CalendarUtils.differenceBetween(nextBirthdayCalendar.timeInMillis, todayCalendar.timeInMillis)

                viewModel.livedUnits.value = viewModel.buildLivedUnits(viewModel.displayDifference)

                // Only the first emission creates the timer. It ticks each second for
                // Long.MAX_VALUE milliseconds, which in practice never ends, and starts with a
                // fresh tick counter.
                if (viewModel.countDownTimer == null) {
                    viewModel.countDownTimer = LiveAgeTimer(viewModel, Ref.IntRef(), Long.MAX_VALUE, 1000).start()
                }

                viewModel.zodiacSign.value = CalendarUtils.zodiacSign(savedTimestamp)

                // Chinese zodiac sign of the birth year
                val birthCalendar = Calendar.getInstance()
                birthCalendar.timeInMillis = savedTimestamp
                // The sign comes from the birth year modulo 12; for example, 2000 % 12 = 8 gives
                // Dragon.
                viewModel.chineseZodiac.value = when (birthCalendar.get(Calendar.YEAR) % 12) {
                    0 -> ChineseZodiac.Monkey
                    1 -> ChineseZodiac.Rooster
                    2 -> ChineseZodiac.Dog
                    3 -> ChineseZodiac.Pig
                    4 -> ChineseZodiac.Rat
                    5 -> ChineseZodiac.Ox
                    6 -> ChineseZodiac.Tiger
                    7 -> ChineseZodiac.Rabbit
                    8 -> ChineseZodiac.Dragon
                    9 -> ChineseZodiac.Snake
                    10 -> ChineseZodiac.Horse
                    11 -> ChineseZodiac.Sheep
                    else -> ChineseZodiac.None
                }
                // birthTimestamp is set last, so its observers find every other field already
                // updated.
                viewModel.startTimestamp = savedTimestamp
                viewModel.birthTimestamp.value = savedTimestamp
            }
        }
    }
}
