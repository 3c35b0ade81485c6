/*
 * Shows a time-picker dialog whose parent fragment must implement TimePickerDialogCallback. The
 * picker starts from hours and minutes taken from the arguments, else from -1 and -1. Clicks on
 * both the skip text and the next button go to DatePickerClickListener instances, told apart by 0
 * and 1. The binding only exists once onCreateView has run, so the companion accessor must not be
 * called earlier.
 */
package app.dialog.birthday

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TimePickerBinding
import com.google.android.material.button.MaterialButton
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.TimePickerDialogCallback
import com.priredex.agecalculator.views.CustomTimePicker
import unnamed.DatePickerClickListener

class TimePickerDialogFragment : LayoutDialogFragment(R.layout.time_picker_dialog, false, true) {
    @JvmField
    var callback: TimePickerDialogCallback? = null
    private lateinit var binding: TimePickerBinding
    /**
     * Starting value when no arguments arrive; it is passed to the picker unchanged.
     */
    private var selectedTime: Pair<Int, Int> = -1 to -1

    override fun onDialogStart() {}

    companion object {
        /**
         * The binding of the given fragment, for the Java click listener; it is set in onCreateView.
         */
        @JvmStatic
        fun getBinding(fragment: TimePickerDialogFragment): TimePickerBinding = fragment.binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = parentFragment as TimePickerDialogCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DatePickerCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 for a missing key, so whenever arguments exist selectedTime is
        // set, for example to 0 to 0 without these keys. The -1 default survives only when
        // arguments is null.
        val hours = arguments?.getInt("TIMER_DIALOG_HOURS")
        val minutes = arguments?.getInt("TIMER_DIALOG_MINUTES")
        if (hours != null && minutes != null) selectedTime = hours to minutes
        val rootView = layoutInflater.inflate(
            R.layout.time_picker_dialog, container,
            false
        )
        // Thrown when the layout lacks a required view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val nextButton = rootView.findViewById<MaterialButton>(R.id.btn_next) ?: missingView(R.id.btn_next)
        val customTimePicker = rootView.findViewById<CustomTimePicker>(R.id.custom_time_picker) ?: missingView(R.id.custom_time_picker)
        val ivInfo = rootView.findViewById<ImageView>(R.id.iv_info) ?: missingView(R.id.iv_info)
        val tvFormError = rootView.findViewById<TextView>(R.id.tv_form_error) ?: missingView(R.id.tv_form_error)
        val tvInfoDesc = rootView.findViewById<TextView>(R.id.tv_info_desc) ?: missingView(R.id.tv_info_desc)
        val tvInfoHeading = rootView.findViewById<TextView>(R.id.tv_info_heading) ?: missingView(R.id.tv_info_heading)
        val tvSkip = rootView.findViewById<TextView>(R.id.tv_skip) ?: missingView(R.id.tv_skip)
        // The root cast throws if the layout root is not a ConstraintLayout, and the positional
        // arguments must follow TimePickerBinding's constructor order.
        binding = TimePickerBinding(
            rootView as ConstraintLayout,
            nextButton, customTimePicker, ivInfo, tvFormError, tvInfoDesc, tvInfoHeading, tvSkip
        )

        // 0 is attached to the skip text and 1 to the next button.
        binding.tvSkip.setOnClickListener(DatePickerClickListener(0, this))
        binding.nextButton.setOnClickListener(DatePickerClickListener(1, this))

        // Runs on every view creation with selectedTime freshly read from the arguments, so a
        // recreated view shows the argument time again.
        binding.timePicker.setMilitaryTime(selectedTime.first, selectedTime.second)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
