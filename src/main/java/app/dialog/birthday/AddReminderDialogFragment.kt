/*
 * Shows the add-or-edit reminder dialog, whose parent fragment must implement
 * AddReminderDialogCallback. onCreate reads an optional existing reminder from the arguments.
 * onCreateView inflates the layout, gathers every required view into a ReminderEditBinding and
 * wires the close, next and all-day controls. When a reminder was passed, its name, description
 * and date are copied into the form, and its time either ticks the all-day box or sets the time
 * picker. The lifecycle runs onCreate before onCreateView, so the reminder is known by the time
 * the form is filled.
 */
package app.dialog.birthday

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ReminderEditBinding
import com.google.android.material.button.MaterialButton
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.AddReminderDialogCallback
import com.priredex.agecalculator.model.EditTextDateModel
import com.priredex.agecalculator.model.MyPersonalReminder
import com.priredex.agecalculator.views.CustomTimePicker
import com.priredex.agecalculator.views.EditTextDatePicker
import unnamed.AddReminderClickListener

internal class AddReminderDialogFragment : LayoutDialogFragment(R.layout.dialog_add_reminder, false, true) {

    @JvmField
    var callback: AddReminderDialogCallback? = null
    lateinit var binding: ReminderEditBinding
    /**
     * Set only in onCreate; it is true exactly when the arguments carried a reminder, and it gates
     * the form prefill in onCreateView.
     */
    private var hasExistingReminder = false
    @JvmField
    var existingReminder: MyPersonalReminder? = null

    override fun onDialogStart() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = parentFragment as AddReminderDialogCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AddReminderDialogCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reminder: MyPersonalReminder? =
            arguments?.getParcelable("REMINDER_EVENT_BUNDLE")
        val hasReminder = reminder != null
        if (hasReminder) hasExistingReminder = true
        if (reminder != null) existingReminder = reminder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_add_reminder, container, false)
        // Thrown when the layout lacks a required view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Each lookup fails at once with the resource name of the first missing view, so a layout
        // that loses one of these IDs breaks here rather than at a later null access.
        val nextButton = rootView.findViewById<MaterialButton>(R.id.btn_next) ?: missingView(R.id.btn_next)
        val allDayBox = rootView.findViewById<CheckBox>(R.id.cb_all_day) ?: missingView(R.id.cb_all_day)
        val customTimePicker = rootView.findViewById<CustomTimePicker>(R.id.custom_time_picker) ?: missingView(R.id.custom_time_picker)
        val etDatePicker = rootView.findViewById<EditTextDatePicker>(R.id.date_picker) ?: missingView(R.id.date_picker)
        val etEventDesc = rootView.findViewById<EditText>(R.id.et_event_desc) ?: missingView(R.id.et_event_desc)
        val etEventName = rootView.findViewById<EditText>(R.id.et_event_name) ?: missingView(R.id.et_event_name)
        val ivClose = rootView.findViewById<ImageView>(R.id.iv_close) ?: missingView(R.id.iv_close)
        val tvDob = rootView.findViewById<TextView>(R.id.tv_dob) ?: missingView(R.id.tv_dob)
        val tvFormError = rootView.findViewById<TextView>(R.id.tv_form_error) ?: missingView(R.id.tv_form_error)
        val tvSelectTime = rootView.findViewById<TextView>(R.id.tv_select_time) ?: missingView(R.id.tv_select_time)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title) ?: missingView(R.id.tv_title)
        // The root must be a ConstraintLayout or the cast throws, and the positional arguments
        // must follow ReminderEditBinding's constructor order.
        binding = ReminderEditBinding(
            rootView as ConstraintLayout,
            nextButton,
            allDayBox,
            customTimePicker,
            etDatePicker,
            etEventDesc,
            etEventName,
            ivClose,
            tvDob,
            tvFormError,
            tvSelectTime,
            tvTitle
        )
        binding.datePicker.setup(childFragmentManager, false, -1L)
        // One listener class serves both controls: 0 is attached to the close icon and 1 to the
        // next button.
        binding.ivClose.setOnClickListener(AddReminderClickListener(0, this))
        binding.nextButton.setOnClickListener(AddReminderClickListener(1, this))
        // Registered before the prefill below, so ticking the box there also triggers this
        // listener.
        binding.allDayBox.setOnCheckedChangeListener(TimeSwitchListener(this))
        if (hasExistingReminder) {
            existingReminder?.let { reminder ->
                binding.etEventName.setText(reminder.reminderName)
                binding.etEventDesc.setText(reminder.reminderDescription)
                // Day, month and year are passed as plain strings, so a day of 5 becomes "5", not
                // "05".
                binding.datePicker.setDate(
                    EditTextDateModel(
                        reminder.reminderDayOfMonth.toString(),
                        reminder.reminderMonth.toString(),
                        reminder.reminderYear.toString()
                    )
                )
                // A stored time of 0 hours and 0 minutes is read as all-day, so a reminder set for
                // midnight also reopens as all-day. Any other time, for example hours 7 and
                // minutes 30, is shown in the picker.
                if (reminder.reminderTimeMinutes == 0 && reminder.reminderTimeHours == 0) {
                    binding.allDayBox.isChecked = true
                } else {
                    binding.timePicker.setMilitaryTime(
                        reminder.reminderTimeHours,
                        reminder.reminderTimeMinutes
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only valid after onCreateView, since binding is lateinit and reading it earlier throws.
     */
    @JvmName("showFormError")
    internal fun showFormError(error: String) {
        binding.tvFormError.text = error
    }

}
