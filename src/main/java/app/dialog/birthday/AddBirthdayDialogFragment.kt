/*
 * Hosts the add-or-edit birthday dialog, whose parent fragment must implement
 * AddBirthdayDialogCallback. On create it seeds the view model's birthdayEvents with the event
 * passed in the arguments, or with a fresh event. Once the view exists it observes the view
 * model's loading and detail-mode state through CloseObserver and StepObserver. The dialog window
 * is resized on every start.
 */
package app.dialog.birthday

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.util.getScreenWidth
import app.viewmodel.EventsViewModel
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.AddBirthdayDialogCallback
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents

class AddBirthdayDialogFragment : DialogFragment() {
    private var rootView: View? = null
    @JvmField var callback: AddBirthdayDialogCallback? = null
    /**
     * Scoped to this fragment through ownerProducer, so this state lives as long as the dialog,
     * not its parent or activity.
     */
    val viewModel: EventsViewModel by viewModels(ownerProducer = { this })
    @JvmField var birthdayPicker: AddBirthdayOneFragment = AddBirthdayOneFragment()
    @JvmField var reminderPicker: AddBirthdayTwoFragment = AddBirthdayTwoFragment()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment of any other type makes the cast throw, which is rethrown with a
            // message, so the dialog must be shown as a child of a fragment implementing the
            // callback.
            callback = parentFragment as AddBirthdayDialogCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AddBirthdayDialogCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val birthdayEvent: MyPersonalBirthdaysEvents? =
            arguments?.getParcelable("BIRTHDAY_EVENT_BUNDLE")
        // A passed event marks editing by setting isSaving before it is stored. Without one, an
        // empty MyPersonalBirthdaysEvents is stored, so the value set here is never null.
        viewModel.birthdayEvents.value = birthdayEvent?.also {
            // We are editing here
            viewModel.isSaving = true
        } ?: MyPersonalBirthdaysEvents() // We are adding here
    }

    override fun onStart() {
        super.onStart()
        // Example: a 1080-pixel-wide screen gives a 1026-pixel-wide dialog, while the height wraps
        // its content; the window exists by onStart.
        dialog?.window?.apply { setLayout((getScreenWidth() * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again if the view is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner, CloseObserver(this))
        viewModel.detailsMode.observe(viewLifecycleOwner, StepObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.add_edit_birthday_dialog, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
