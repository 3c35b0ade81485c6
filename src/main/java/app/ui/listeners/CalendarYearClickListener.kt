/*
 * Opens a year picker for the calendar screen and moves the calendar to January of the chosen
 * year. onClick builds an AlertDialog holding a NumberPicker limited to 1900–2100 and preset to
 * the current year, and passes the picker and the onValueSelectedDate lambda to the OK button's
 * listener. The lambda reads the fragment's view model and binding, widens the month bounds when
 * the target lies outside them, scrolls calendarView and records viewingMonth.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import app.ui.CancelClickListener
import app.ui.NumberPickerClickListener
import com.priredex.agecalculator.R
import com.priredex.agecalculator.ui.fragment.CalendarFragment
import java.util.Calendar
import kotlin.math.absoluteValue

class CalendarYearClickListener(val calendarFragment: CalendarFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = calendarFragment.requireActivity()
        // The lambda steps back from currentMonth by whole years plus the months already passed in
        // its year, landing on January of the picked year. With currentMonth June 2024 (ordinal 5)
        // and year 2020, (2024 − 2020) × 12 + 5 = 53 months back gives January 2020. A later year
        // gives a negative count: 2026 yields −19, which moves forward to January 2026.
        val onValueSelectedDate: (
            Int,
        ) -> Unit = { year ->
            val viewModel = calendarFragment.viewModel
            val binding = calendarFragment.binding
            val month =
                viewModel.currentMonth.minusMonths(((viewModel.currentMonth.year.absoluteValue - year) * 12).toLong() + viewModel.currentMonth.month.ordinal)

            when {
                // At or before calendarLeftBound, leftBound is first set to the target month. For
                // any year other than 1900 it is then replaced by calendarLeftBound moved 50
                // months back. The view is refreshed with calendarLeftBound and calendarRightBound
                // before scrolling.
                month <= viewModel.calendarLeftBound -> {
                    viewModel.leftBound = month
                    if (year == 1900) {
                        binding?.calendarView?.updateMonthData(viewModel.calendarLeftBound, viewModel.calendarRightBound)
                    } else {
                        viewModel.leftBound = viewModel.calendarLeftBound.minusMonths(50)
                        binding?.calendarView?.updateMonthData(viewModel.calendarLeftBound, viewModel.calendarRightBound)
                    }
                    binding?.calendarView?.scrollToMonth(month)
                }
                // Mirror case past calendarRightBound: rightBound gets the target month, then, for
                // any year other than 2100, calendarRightBound plus 50 months.
                month > viewModel.calendarRightBound -> {
                    viewModel.rightBound = month
                    if (year == 2100) {
                        binding?.calendarView?.updateMonthData(viewModel.calendarLeftBound, viewModel.calendarRightBound)
                    } else {
                        viewModel.rightBound = viewModel.calendarRightBound.plusMonths(50)
                        binding?.calendarView?.updateMonthData(viewModel.calendarLeftBound, viewModel.calendarRightBound)
                    }
                    binding?.calendarView?.scrollToMonth(month)
                }
                else -> {
                    // Inside the bounds no month data is reloaded; the view only scrolls.
                    binding?.calendarView?.scrollToMonth(month)
                }
            }

            viewModel.viewingMonth = month
        }

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.AlertDialogCustom)
        val inflater: LayoutInflater = activity.layoutInflater
        val date = Calendar.getInstance()
        val dialogView: View = inflater.inflate(R.layout.year_picker_dialog, null)
        val picker: NumberPicker = dialogView.findViewById(R.id.picker_year) as NumberPicker
        // This range matches the 1900 and 2100 years that the lambda checks when bounds are
        // exceeded.
        picker.minValue = 1900
        picker.maxValue = 2100
        val year = date.get(Calendar.YEAR)
        picker.value = year
        builder.setView(dialogView)
        val okText: String = activity.applicationContext.getString(R.string.ok)
        builder.setPositiveButton(okText, NumberPickerClickListener(picker, onValueSelectedDate))
        val cancelText = activity.applicationContext.getString(R.string.cancel)
        builder.setNegativeButton(cancelText, CancelClickListener.instance)
        val dialog: AlertDialog = builder.create()
        // Back press closes the dialog without changing the calendar or viewingMonth.
        dialog.setCancelable(true)
        dialog.show()
    }
}
