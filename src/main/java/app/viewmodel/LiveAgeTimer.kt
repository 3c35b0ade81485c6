package app.viewmodel

import android.os.CountDownTimer
import android.util.Log
import app.ui.TimeDifferenceTicker
import com.priredex.agecalculator.model.TimeUnitsLived
import kotlin.jvm.internal.Ref

/**
 * Each tick advances the live age by one second on copies of the view-model values and publishes
 * the new values. The stored objects are never edited in place.
 */
class LiveAgeTimer(
    private val viewModel: AgeStatsViewModel,
    private val tickCounter: Ref.IntRef,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // The count lives in a shared IntRef, so the caller sees the same count that the log line
        // below prints.
        tickCounter.element++
        val theDifference = viewModel.timeDifference.value!!.copy()
        val onTimeUpdated = TimeDifferenceSetAction(viewModel, theDifference)

        // Advance the live age by one second, carrying into the larger units
        if (theDifference.seconds == 59L) {
            if (theDifference.minutes == 59L) {
                if (theDifference.hours == 24L) {
                    if (theDifference.days == 31L) {
                        if (theDifference.months == 12L) {
                            theDifference.months = 0
                            theDifference.years++
                        } else {
                            theDifference.months++
                            theDifference.days = 0
                        }
                    } else {
                        theDifference.days++
                        theDifference.hours = 0
                    }
                } else {
                    theDifference.hours++
                    theDifference.minutes = 0
                }
            } else {
                theDifference.minutes++
                theDifference.seconds = 0
            }
        } else {
            theDifference.seconds++
        }
        onTimeUpdated()
        viewModel.tickCount++

        ArrayList<TimeUnitsLived>(viewModel.timeUnitsList).apply {
            // The list needs at least six entries. Entry 5 grows every tick, entry 4 every 60th
            // tick and entry 3 every 3600th tick, so tick 3600 bumps all three.
            this[5].timeVal++
            if (viewModel.tickCount % 60 == 0) this[4].timeVal++
            if (viewModel.tickCount % 3600 == 0) this[3].timeVal++
            viewModel.timeUnitsLivedLive.value = this
        }

        // A null celebration flag counts as not shown, so the displayed countdown keeps moving.
        if (viewModel.celebrationShown.value != true) {
            val displayed = viewModel.displayDifference.value!!.copy()
            TimeDifferenceTicker.decrementTime(displayed, ApplyTimeDifferenceAction(viewModel, displayed))
        }

        Log.i(viewModel.logTag, "age stat time : ${tickCounter.element}")
    }

    override fun onFinish() {

    }
}
