/*
 * Counts down at a fixed interval. On each tick it bumps a shared counter, copies the view model's
 * current TimeDifference and passes that copy to TimeDifferenceTicker with a TimeDifferenceSetter
 * for the view model, then logs the tick count. Finishing does nothing.
 */
package app.viewmodel

import android.os.CountDownTimer
import android.util.Log
import app.ui.TimeDifferenceTicker
import com.priredex.agecalculator.model.TimeDifference
import kotlin.jvm.internal.Ref

class DateToDateTimer(
    private val viewModel: DateToDateViewModel,
    private val tickCounter: Ref.IntRef,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        tickCounter.element = tickCounter.element.plus(1)
        // Throws if differenceResult holds no value yet; the ticker and setter get the copy, not
        // the stored object.
        val difference = (viewModel.differenceResult.value as TimeDifference).copy()
        TimeDifferenceTicker.decrementTime(
            difference,
            TimeDifferenceSetter(viewModel, difference)
        )
        Log.i(viewModel.tag, "date to date timer : ${tickCounter.element}")
    }

    override fun onFinish() {}
}
