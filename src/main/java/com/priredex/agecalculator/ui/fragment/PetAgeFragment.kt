/*
 * Shows the pet age calculator. It inflates the layout, looks up each view by hand into a
 * PetAgeFragmentBinding, and passes user input to PetAgeViewModel. onCreate copies the navigation
 * arguments (pet type, index, date) into the view model. onViewCreated then builds the pet menu,
 * the mode checkbox, the button listeners and the date picker, runs a first calculation when a
 * date or index was passed, and registers observers on the view model's LiveData. Results never
 * return from calculatePetAge; they arrive through those observers. binding exists only between
 * onCreateView and onDestroyView.
 */
package com.priredex.agecalculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.ui.listeners.BaseFragment
import app.ui.listeners.PetAgeObserver
import app.ui.listeners.PetDateObserver
import app.ui.listeners.PetImageObserver
import app.ui.listeners.PetListObserver
import app.ui.listeners.PetNameObserver
import app.adapter.TimeUnitsLivedAdapter
import app.viewmodel.PetAgeViewModel
import app.core.AnalyticsHolder
import app.ui.binding.PetAgeFragmentBinding

import app.util.animateVisibility
import app.util.getUserId
import app.util.showAlertDialog

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.EditTextDateModel
import com.priredex.agecalculator.model.PetAgeFeedbackModel
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import com.priredex.agecalculator.views.EditTextDatePicker

/**
 * Pet age screen with two input modes: viewModel.birthDateMode true means birth-date mode, false means
 * pet-years mode. The cbAge checkbox switches between them.
 */
class PetAgeFragment : BaseFragment<PetAgeViewModel>(PetAgeViewModel::class) {

    /**
     * Assigned at the start of onViewCreated, before any click listener is attached, so action 1
     * of PetAgeButtonListener can read it.
     */
    lateinit var navController: NavController
    /**
     * Created once per fragment instance and attached to each new rvLived in onViewCreated, so it
     * outlives view recreation.
     */
    @JvmField
    val resultAdapter = TimeUnitsLivedAdapter()
    /**
     * Null before onCreateView and after onDestroyView; calculatePetAge and the click listener do
     * nothing or stop early when it is null.
     */
    @JvmField
    var binding: PetAgeFragmentBinding? = null

    /**
     * calculateOthers reads the ratio from etRatio. Otherwise a null ratio is passed. Both paths
     * then branch on viewModel.birthDateMode. A ratio that is not a number, such as a lone ".", is refused
     * like an empty one. Only emptiness is checked before age.toInt().
     */
    fun calculatePetAge(calculateOthers: Boolean = false) {
        // Without views or a date picker nothing is logged or calculated.
        val binding = binding ?: return
        val datePicker = binding.layoutDatePicker ?: return

        // Logged before validation, so attempts rejected below are counted too.
        val bundle = Bundle()
        bundle.putString("user_id", getUserId() ?: "")
        AnalyticsHolder.analytics.logEvent("pet_age_calculated", bundle)

        val ratio = "${binding.etRatio.text}"
        val age = "${binding.etPetAge.text}"
        val date = datePicker.getSimpleDateObject()

        // Read even on the pet-years path, which ignores it; an empty string is the only value
        // that lets a birth date through.
        val error = datePicker.getValidationError(true)

        if(calculateOthers){
            if(ratio.toFloatOrNull() == null){
                viewModel.statusText.value = "Ratio cannot be Empty"
            }else{
                if (viewModel.birthDateMode){
                    if(error.isEmpty()){

                        // The stored value is read back as milliseconds by fromMillis. Setting it
                        // also notifies the birthTimestamp observer.
                        viewModel.birthTimestamp.value = date.getDateOnlyTimeStamp()

                        // Reads back the timestamp just stored rather than reusing date; the -1L
                        // default applies only if the stored value is null.
                        viewModel.calculateFromBirthDate(
                            SimpleCalendarDateModel.fromMillis(viewModel.birthTimestamp.value ?: -1L),
                            viewModel.petType ?: "",
                            ratio.toFloat()
                        )

                    }else{
                        viewModel.statusText.value = "Date is invalid"
                    }
                }else{
                    if(age.isNotEmpty()){

                        // ratio.toFloat() cannot throw here because toFloatOrNull already accepted
                        // the same string. For example, "7" and "1.5" call
                        // calculateFromPetYears(7, type, 1.5f).
                        viewModel.calculateFromPetYears(age.toInt(), viewModel.petType ?: "", ratio.toFloat())

                    }else{
                        viewModel.statusText.value = "Pet Age Cannot be Empty"
                    }
                }
            }
        }else{

            // The standard path passes a null ratio for both modes.
            if (viewModel.birthDateMode){

                if (error.isEmpty()){
                    viewModel.birthTimestamp.value = date.getDateOnlyTimeStamp()

                    viewModel.calculateFromBirthDate(
                        SimpleCalendarDateModel.fromMillis(viewModel.birthTimestamp.value ?: -1L),
                        viewModel.petType ?: "",
                        null
                    )

                }else{
                    viewModel.statusText.value = "Date is invalid"
                }
            }else{
                if(age.isNotEmpty()){
                    viewModel.calculateFromPetYears(
                        age.toInt(),
                        viewModel.petType ?: "",
                        null
                    )
                }else{
                    viewModel.statusText.value = "Pet Age Cannot be Empty"
                }
            }
        }
            

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing type becomes an empty string, which matches neither "Others" nor any real
        // check, so the standard path is used.
        viewModel.petType = arguments?.getString("petType") ?: ""
        // Bundle.getInt returns 0 for a missing key, so pickedIndex is null only when there are no
        // arguments at all.
        viewModel.pickedIndex = arguments?.getInt("ratio")
        viewModel.petAgePicked = arguments?.getParcelable("dateObject")

        // Seeds the picker: setupDatePicker later opens on birthTimestamp, or on -1 when nothing
        // was passed.
        viewModel.petAgePicked?.let { date ->
            viewModel.birthTimestamp.value = date.getDateOnlyTimeStamp()
        }

    }

    /**
     * Views are wired in onViewCreated, so this hook does nothing.
     */
    override fun initViews() {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the root must be a ScrollView because it is
        // cast to one when the binding is built.
        val root = inflater.inflate(R.layout.fragment_pet_age, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup either yields its view or throws with the resource name, so the binding is
        // built only when all 35 views exist.
        val btnBack = root.findViewById<ImageView>(R.id.btn_back) ?: missingView(R.id.btn_back)
        val btnCalculate = root.findViewById<Button>(R.id.btn_calculate) ?: missingView(R.id.btn_calculate)
        val btnCalculateOthers = root.findViewById<Button>(R.id.btn_calculate_others) ?: missingView(R.id.btn_calculate_others)
        val btnFeedback = root.findViewById<MaterialButton>(R.id.btn_feedback) ?: missingView(R.id.btn_feedback)
        val cbAge = root.findViewById<CheckBox>(R.id.cb_age) ?: missingView(R.id.cb_age)
        val counterWrapper1 = root.findViewById<LinearLayout>(R.id.counter_wrapper_1) ?: missingView(R.id.counter_wrapper_1)
        val etFeedback = root.findViewById<EditText>(R.id.et_feedback) ?: missingView(R.id.et_feedback)
        val etPetAge = root.findViewById<EditText>(R.id.et_pet_age) ?: missingView(R.id.et_pet_age)
        val etRatio = root.findViewById<EditText>(R.id.et_ratio) ?: missingView(R.id.et_ratio)
        val ivFace = root.findViewById<ImageView>(R.id.iv_face) ?: missingView(R.id.iv_face)
        val ivPet = root.findViewById<ImageView>(R.id.iv_pet) ?: missingView(R.id.iv_pet)
        val layoutDatePicker = root.findViewById<EditTextDatePicker>(R.id.layout_date_picker) ?: missingView(R.id.layout_date_picker)
        val menu = root.findViewById<TextInputLayout>(R.id.menu) ?: missingView(R.id.menu)
        val petAgeWrapper = root.findViewById<ConstraintLayout>(R.id.pet_age_wrapper) ?: missingView(R.id.pet_age_wrapper)
        val petMenu = root.findViewById<AutoCompleteTextView>(R.id.pet_menu) ?: missingView(R.id.pet_menu)
        val rvLived = root.findViewById<RecyclerView>(R.id.rv_lived) ?: missingView(R.id.rv_lived)
        val section1 = root.findViewById<ConstraintLayout>(R.id.section_1) ?: missingView(R.id.section_1)
        val sectionOthers = root.findViewById<ConstraintLayout>(R.id.section_others) ?: missingView(R.id.section_others)
        val tvAgeDays = root.findViewById<TextView>(R.id.tv_age_days) ?: missingView(R.id.tv_age_days)
        val tvAgeHours = root.findViewById<TextView>(R.id.tv_age_hours) ?: missingView(R.id.tv_age_hours)
        val tvAgeMinutes = root.findViewById<TextView>(R.id.tv_age_minutes) ?: missingView(R.id.tv_age_minutes)
        val tvAgeMonths = root.findViewById<TextView>(R.id.tv_age_months) ?: missingView(R.id.tv_age_months)
        val tvAgeSeconds = root.findViewById<TextView>(R.id.tv_age_seconds) ?: missingView(R.id.tv_age_seconds)
        val tvAgeYear = root.findViewById<TextView>(R.id.tv_age_year) ?: missingView(R.id.tv_age_year)
        val tvDescription = root.findViewById<TextView>(R.id.tv_description) ?: missingView(R.id.tv_description)
        val tvErrorFeedback = root.findViewById<TextView>(R.id.tv_error_feedback) ?: missingView(R.id.tv_error_feedback)
        val tvFormError = root.findViewById<TextView>(R.id.tv_form_error) ?: missingView(R.id.tv_form_error)
        val tvHumanYear = root.findViewById<TextView>(R.id.tv_human_year) ?: missingView(R.id.tv_human_year)
        val tvLabel = root.findViewById<TextView>(R.id.tv_label) ?: missingView(R.id.tv_label)
        val tvLived = root.findViewById<TextView>(R.id.tv_lived) ?: missingView(R.id.tv_lived)
        val tvNotFound = root.findViewById<TextView>(R.id.tv_not_found) ?: missingView(R.id.tv_not_found)
        val tvPetAge = root.findViewById<TextView>(R.id.tv_pet_age) ?: missingView(R.id.tv_pet_age)
        val tvPetName = root.findViewById<TextView>(R.id.tv_pet_name) ?: missingView(R.id.tv_pet_name)
        val tvPetYears = root.findViewById<TextView>(R.id.tv_pet_years) ?: missingView(R.id.tv_pet_years)
        val tvWhatWeMissed = root.findViewById<TextView>(R.id.tv_what_we_missed) ?: missingView(R.id.tv_what_we_missed)

        // Arguments are positional and must keep the order of the PetAgeFragmentBinding
        // constructor; a ClassCastException follows if the layout root is not a ScrollView.
        binding = PetAgeFragmentBinding(
                root as ScrollView,
                btnBack, btnCalculate, btnCalculateOthers, btnFeedback, cbAge,
                counterWrapper1, etFeedback, etPetAge, etRatio, ivFace,
                ivPet, layoutDatePicker, menu, petAgeWrapper, petMenu,
                rvLived, section1, sectionOthers, tvAgeDays, tvAgeHours,
                tvAgeMinutes, tvAgeMonths, tvAgeSeconds, tvAgeYear, tvDescription,
                tvErrorFeedback, tvFormError, tvHumanYear, tvLabel, tvLived,
                tvNotFound, tvPetAge, tvPetName, tvPetYears, tvWhatWeMissed
        )

        return root
    }

    /**
     * Created with the fragment but registered only in onViewCreated. Success ignores the model,
     * shows a thank-you dialog and clears the feedback text. A null failure message falls back to
     * a connectivity hint, and loading updates are discarded.
     */
    val feedbackObserver: Observer<ResultData<PetAgeFeedbackModel>> = createResultObserver(
        onSuccess = { model ->

            context?.let { ctx -> ctx.showAlertDialog(getString(R.string.feedback_submitted), getString(R.string.thank_feedback), getString(R.string.ok)) }

            binding?.etFeedback?.setText("")

        } ,
        onLoading = NoOpStringCallback,
        onFailed = {
            context?.let { ctx -> ctx.showAlertDialog(getString(R.string.feedback_error), it ?: "Please check you internet connectivity", getString(R.string.ok)) }
        }
    )

    /**
     * Opens the picker on the stored birth timestamp, or -1 when there is none, and disallows
     * future dates.
     */
    fun setupDatePicker() {
        // The callback signals failure with -1L and shows its message as a toast; any other value
        // is stored, and the PetDateObserver registered later is notified of it.
        binding?.layoutDatePicker?.setup(viewModel.birthTimestamp.value ?: -1, noFuture = true) { timeStamp, msg ->
            if(timeStamp != -1L){
                viewModel.birthTimestamp.value = timeStamp
            }else{
                context?.let { ctx -> Toast.makeText(ctx, "Msg  " + msg, Toast.LENGTH_SHORT).show() }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        // The same adapter is reattached because each onCreateView creates a new RecyclerView.
        binding?.rvLived?.adapter = resultAdapter

        // All wiring below, including observers, happens only when a context exists.
        context?.let { ctx ->

            val adapter = ArrayAdapter<String>(
                    ctx,
                    R.layout.list_item,
                    viewModel.petTypes
            )

            // Setting text on an AutoCompleteTextView filters the list down to that text;
            // filter(null) clears the constraint so the full list of pet types is offered again.
            binding?.petMenu?.setAdapter(adapter)
            binding?.petMenu?.setText(viewModel.petType)
            adapter.filter.filter(null)

            // Checked means pet-years mode. INVISIBLE, not GONE, keeps each hidden input's space
            // in the layout, so the two inputs can swap in place.
            binding?.cbAge?.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    viewModel.birthDateMode = false
                    binding?.petAgeWrapper?.setVisibilityAnimated(View.VISIBLE, 20)
                    binding?.layoutDatePicker?.setVisibilityAnimated(View.INVISIBLE, 20)
                }else{
                    viewModel.birthDateMode = true
                    binding?.petAgeWrapper?.setVisibilityAnimated(View.INVISIBLE, 20)
                    binding?.layoutDatePicker?.setVisibilityAnimated(View.VISIBLE, 20)
                }
            }

            // "Others" starts with the ratio section shown and the standard calculate button
            // hidden, so only action 2 can calculate.
            if(viewModel.petType == "Others"){
                binding?.sectionOthers?.setVisibilityAnimated(View.VISIBLE, 20)
                binding?.btnCalculate?.setVisibilityAnimated(View.INVISIBLE, 100)
            }

            // A passed date takes precedence over a passed index. birthDateMode is set directly because
            // the checkbox listener fires only when the checked state actually changes.
            viewModel.petAgePicked?.let { passedDate ->
                viewModel.birthDateMode = true
                // Fires the listener only if the box was checked; in that case it shows the date
                // picker and hides the pet-age field.
                binding?.cbAge?.isChecked = false

                // Day, month and year go to the picker as plain strings exactly as the parcelable
                // holds them.
                binding?.layoutDatePicker?.setDate(EditTextDateModel(
                        "${passedDate.dayOfMonth}",
                        "${passedDate.month}",
                        "${passedDate.year}"
                ))

                // "Others" needs a ratio from the user, so there is no automatic calculation for
                // it.
                if (viewModel.petType != "Others") {
                    calculatePetAge()
                }

            } ?: run {
                // Runs only without a passed date. For example, index 5 puts "5" into etPetAge
                // and, for a standard type, calls calculateFromPetYears(5, type, null).
                viewModel.pickedIndex?.let { index ->
                    viewModel.birthDateMode = false
                    binding?.cbAge?.isChecked = true
                    binding?.etPetAge?.setText("$index")

                    if (viewModel.petType != "Others") {
                        calculatePetAge()
                    }
                }


            }




            // Choosing a type updates petType and switches between the standard button and the
            // ratio section. The results shown are then hidden because they no longer match the
            // selection.
            binding?.petMenu?.setOnItemClickListener { _, _, position, _ ->
                viewModel.petType = adapter.getItem(position) ?: ""

                if(viewModel.petType != "Others"){
                    // GONE here but INVISIBLE on the initial "Others" check, so this switch also
                    // changes the layout.
                    binding?.sectionOthers?.setVisibilityAnimated(View.GONE, 100)
                    binding?.btnCalculate?.setVisibilityAnimated(View.VISIBLE, 100)
                }else{
                    binding?.sectionOthers?.setVisibilityAnimated(View.VISIBLE, 20)
                    binding?.btnCalculate?.setVisibilityAnimated(View.INVISIBLE, 100)
                }

                //hide the previous results
                binding?.ivPet?.setVisibilityAnimated(View.INVISIBLE, 100)
                binding?.tvPetName?.setVisibilityAnimated(View.INVISIBLE, 100)
                binding?.counterWrapper1?.setVisibilityAnimated(View.INVISIBLE, 100)
                binding?.tvLived?.setVisibilityAnimated(View.INVISIBLE, 100)
                binding?.rvLived?.setVisibilityAnimated(View.INVISIBLE, 100)

            }

            // These action codes must match the branches in PetAgeButtonListener: 0 calculate, 1
            // back, 2 calculate with ratio, 3 feedback.
            binding?.btnCalculate?.setOnClickListener(PetAgeButtonListener(0, this))

            binding?.btnBack?.setOnClickListener(PetAgeButtonListener(1, this))

            binding?.btnCalculateOthers?.setOnClickListener(PetAgeButtonListener(2, this))
            binding?.btnFeedback?.setOnClickListener(PetAgeButtonListener(3, this))

            // Runs after any automatic calculation above, so it opens on the timestamp that the
            // calculation may have just stored.
            setupDatePicker()

            // Registered after the first calculation. LiveData delivers its current value when an
            // observer becomes active, so results produced earlier still reach the screen. Tying
            // them to viewLifecycleOwner removes them when the view is destroyed, and each
            // recreation adds them again.
            viewModel.timeUnitsLived.observe(viewLifecycleOwner, PetListObserver(this))
            viewModel.timeDifference.observe(viewLifecycleOwner, PetAgeObserver(this))
            viewModel.birthTimestamp.observe(viewLifecycleOwner, PetDateObserver(this))
            viewModel.statusText.observe(viewLifecycleOwner, PetNameObserver(this))
            viewModel.petIcon.observe(viewLifecycleOwner, PetImageObserver(this))
            viewModel.feedbackResult.observe(viewLifecycleOwner, feedbackObserver)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every use goes through binding?, so the destroyed views are not held.
        binding = null
    }


}

/**
 * The call sites above use this name; it is animateVisibility(this, visibility, duration).
 */
private fun View.setVisibilityAnimated(visibility: Int, duration: Long) = animateVisibility(this, visibility, duration)
