/*
 * Counts a live age forward once per tick of a CountDownTimer. Each tick copies the view model's
 * timeDifference and adds one second, carrying into the larger units. It stores the copy through
 * TimeDifferenceSetAction and rebuilds timeUnitsLivedLive from it. Until celebrationShown is true,
 * each tick also moves a copy of displayDifference through TimeDifferenceTicker.decrementTime. The
 * shared tickCounter and viewModel.tickCount both count ticks, and the counter is logged.
 */
package app.viewmodel

import android.os.CountDownTimer
import android.util.Log
import app.ui.CalendarUtils
import app.ui.TimeDifferenceTicker
import com.priredex.agecalculator.model.TimeUnitsLived
import kotlin.jvm.internal.Ref

class LiveAgeTimer(
    private val viewModel: AgeStatsViewModel,
    private val tickCounter: Ref.IntRef,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        tickCounter.element++
        val liveDifference = viewModel.timeDifference.value!!.copy()
        // The action holds this same copy, so calling it after the carry chain below applies the
        // advanced value.
        val onTimeUpdated = TimeDifferenceSetAction(viewModel, liveDifference)

        // Advance the live age by one second, carrying into the larger units
        // A carry resets every smaller unit; hours run 0-23, days 0-30 and months 0-11, as in
        // CalendarUtils.differenceBetween.
        if (liveDifference.seconds == 59L) {
            liveDifference.seconds = 0
            if (liveDifference.minutes == 59L) {
                liveDifference.minutes = 0
                if (liveDifference.hours == 23L) {
                    liveDifference.hours = 0
                    if (liveDifference.days == 30L) {
                        liveDifference.days = 0
                        if (liveDifference.months == 11L) {
                            liveDifference.months = 0
                            // Example: 0 years 11 months 30 days 23:59:59 becomes 1 year 0 months
                            // 0 days 00:00:00.
                            liveDifference.years++
                        } else {
                            liveDifference.months++
                            liveDifference.days = 0
                        }
                    } else {
                        liveDifference.days++
                        liveDifference.hours = 0
                    }
                } else {
                    liveDifference.hours++
                    liveDifference.minutes = 0
                }
            } else {
                liveDifference.minutes++
                liveDifference.seconds = 0
            }
        } else {
            liveDifference.seconds++
        }
        // The new value is stored before the rows are rebuilt, so timeUnitsLivedLive is built from
        // the same advanced copy.
        onTimeUpdated()
        viewModel.tickCount++

        ArrayList<TimeUnitsLived>(CalendarUtils.toTimeUnitsLived(liveDifference)).apply {
            // The rows follow the ticked age, so every unit carries over like the age itself.
            viewModel.timeUnitsLivedLive.value = this
        }

        if (viewModel.celebrationShown.value != true) {
            // A separate copy is handed both to decrementTime and to ApplyTimeDifferenceAction,
            // which applies it back to the view model.
            val displayed = viewModel.displayDifference.value!!.copy()
            TimeDifferenceTicker.decrementTime(displayed, ApplyTimeDifferenceAction(viewModel, displayed))
        }

        Log.i(viewModel.logTag, "age stat time : ${tickCounter.element}")
    }

    override fun onFinish() {

    }
}
