package com.priredex.agecalculator.views

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.DialogHelper
import app.ui.binding.DateFieldsBinding
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.EditTextDateModel
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import java.util.Calendar

/**
 * Date entry as three fields (day, month, year) with a calendar icon that opens a Material date
 * picker. Month is 1-based in the fields, as in EditTextDateModel and SimpleCalendarDateModel.
 */
class EditTextDatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: DateFieldsBinding
    private var fragmentManager: FragmentManager? = null
    // Birth dates refuse days after today; set by setup.
    private var noFutureDate = false
    private var listener: ((Long, String?) -> Unit)? = null
    // True while the fields are filled by code, so only typing reaches the listener.
    private var settingDate = false

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.edit_text_date_picker, this, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val day = root.findViewById<EditText>(R.id.et_day) ?: missingView(R.id.et_day)
        val month = root.findViewById<EditText>(R.id.et_month) ?: missingView(R.id.et_month)
        val year = root.findViewById<EditText>(R.id.et_year) ?: missingView(R.id.et_year)
        val calendarIcon = root.findViewById<ImageView>(R.id.iv_calendar) ?: missingView(R.id.iv_calendar)
        val fields = root.findViewById<LinearLayout>(R.id.layout_date_fields) ?: missingView(R.id.layout_date_fields)
        binding = DateFieldsBinding(root as LinearLayout, day, month, year, calendarIcon, fields)
        addView(root)
        calendarIcon.setOnClickListener { showPicker() }
        // A complete, valid typed date is reported to the listener as it is entered.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (settingDate) return
                val date = parseDate() ?: return
                if (getValidationError(noFutureDate).isEmpty()) listener?.invoke(date.getDateOnlyTimeStamp(), null)
            }
        }
        day.addTextChangedListener(watcher)
        month.addTextChangedListener(watcher)
        year.addTextChangedListener(watcher)
    }

    /** Dialog form: the picker uses [fragmentManager]; [noFuture] refuses days after today. */
    fun setup(fragmentManager: FragmentManager, noFuture: Boolean, currentDate: Long) {
        this.fragmentManager = fragmentManager
        this.noFutureDate = noFuture
        setDateFromMillis(currentDate)
    }

    /**
     * Screen form: shows [timestamp] (-1 for none) and reports picked dates to [listener], or -1
     * with a message. [noFuture] is passed as true by the birth-date screens, which refuse
     * days after today.
     */
    fun setup(timestamp: Long, noFuture: Boolean, listener: (Long, String?) -> Unit) {
        this.noFutureDate = noFuture
        setDateFromMillis(timestamp)
        this.listener = listener
    }

    fun setDate(date: EditTextDateModel) {
        settingDate = true
        binding.dayField.setText(date.day)
        binding.monthField.setText(date.month)
        binding.yearField.setText(date.year)
        settingDate = false
    }

    /** A null or -1 leaves the fields as they are. */
    fun setDateFromMillis(millis: Long?) {
        if (millis == null || millis == -1L) return
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        setDate(EditTextDateModel.fromCalendarObject(calendar))
    }

    /**
     * The entered date. Callers check getValidationError first; fields that do not form a real
     * date give 0-0-0.
     */
    fun getSimpleDateObject(): SimpleCalendarDateModel = parseDate() ?: SimpleCalendarDateModel(0, 0, 0)

    // The entered date, or null when the fields do not form a real date.
    private fun parseDate(): SimpleCalendarDateModel? {
        val day = binding.dayField.text.toString().trim().toIntOrNull() ?: return null
        val month = binding.monthField.text.toString().trim().toIntOrNull() ?: return null
        val year = binding.yearField.text.toString().trim().toIntOrNull() ?: return null
        if (year < 1 || month !in 1..12 || day < 1) return null
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) return null
        return SimpleCalendarDateModel(day, month, year)
    }

    /** "" when the date is valid, else the message to show. */
    fun getValidationError(noFuture: Boolean): String {
        if (binding.dayField.text.isBlank() || binding.monthField.text.isBlank() || binding.yearField.text.isBlank()) {
            return "Date cannot be empty"
        }
        val date = parseDate() ?: return "Date is invalid"
        if (noFuture && date.getDateOnlyTimeStamp() > System.currentTimeMillis()) {
            return "Date cannot be greater than current date"
        }
        return ""
    }

    private fun showPicker() {
        val manager = fragmentManager ?: findActivity(context)?.supportFragmentManager ?: return
        val current = parseDate()?.getDateOnlyTimeStamp() ?: -1L
        DialogHelper.showDatePicker(manager, "EditTextDatePicker", "Select date", current, noFutureDate) { millis, error ->
            if (millis != -1L) setDateFromMillis(millis)
            listener?.invoke(millis, error)
        }
    }

    private fun findActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
