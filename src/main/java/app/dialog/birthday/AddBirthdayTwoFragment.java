/*
 * Second page of an add-birthday dialog: onCreateView inflates the layout, verifies that all
 * twenty-one required views exist, stores the binding, then wires click and checked-change
 * listeners and two observers. State is written to an EventsViewModel kept in the parent
 * fragment's store instead of in this page. applySelection keeps the nine lead-time checkboxes
 * mutually exclusive and stores the chosen day count through setReminderDaysBefore.
 * applySelection, requireBinding and getViewModel are usable only after onCreateView has set the
 * binding, and getViewModel also needs a parent fragment, or they throw.
 */
package app.dialog.birthday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.DialogAddBirthdayTwoBinding;
import app.viewmodel.EventsViewModel;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.android.material.button.MaterialButton;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.BirthdayDialogClickListener;
import unnamed.IndexedClickListener;

/**
 * Form for a birthday reminder: preset lead-time checkboxes, a custom option with a time picker,
 * and a birth date picker. Choices are written to EventsViewModel rather than kept in this
 * fragment.
 */
public final class AddBirthdayTwoFragment extends Fragment {
    /**
     * Index 0 matches no case in applySelection, so passing it only clears every checkbox.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView has inflated the layout and built the binding.
     */
    public DialogAddBirthdayTwoBinding binding;
    /**
     * The view model lives in the store of the object ParentFragmentProvider returns, not in this
     * fragment's own store. Every fragment resolving the same owner gets the same EventsViewModel
     * instance.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class), new ViewModelStoreProvider(new ParentFragmentProvider(this)), null);

    // Unchecks every reminder option, then checks the chosen one and stores its number of days.
    public static final void applySelection(AddBirthdayTwoFragment fragment, int index) {
        // Each checkbox is reached through its own read of fragment.binding.
        // throwUninitializedPropertyAccessException always throws, so no box is touched before
        // onCreateView has set the binding.
        DialogAddBirthdayTwoBinding monthBinding = fragment.binding;
        // resolvedBinding starts null and is filled only from the else branches below. It serves
        // the last box cleared and then whichever box is checked.
        DialogAddBirthdayTwoBinding resolvedBinding = null;
        if (monthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            monthBinding = null;
        }
        // All nine boxes are cleared before one is checked, so at most one stays checked and they
        // behave like radio buttons.
        CheckBox monthBox = monthBinding.cb1Month;
        // checkExpressionValueIsNotNull throws if the binding's cb1Month field is null, so a
        // binding built without that view fails here with the field named in the message.
        Intrinsics.checkExpressionValueIsNotNull(monthBox, "binding.cb1Month");
        monthBox.setChecked(false);
        DialogAddBirthdayTwoBinding twoWeeksBinding = fragment.binding;
        if (twoWeeksBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            twoWeeksBinding = null;
        }
        CheckBox twoWeeksBox = twoWeeksBinding.cb2Weeks;
        Intrinsics.checkExpressionValueIsNotNull(twoWeeksBox, "binding.cb2Weeks");
        twoWeeksBox.setChecked(false);
        DialogAddBirthdayTwoBinding oneWeekBinding = fragment.binding;
        if (oneWeekBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oneWeekBinding = null;
        }
        CheckBox oneWeekBox = oneWeekBinding.cb1Week;
        Intrinsics.checkExpressionValueIsNotNull(oneWeekBox, "binding.cb1Week");
        oneWeekBox.setChecked(false);
        DialogAddBirthdayTwoBinding daySixBinding = fragment.binding;
        if (daySixBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            daySixBinding = null;
        }
        CheckBox daySixBox = daySixBinding.cbDaySix;
        Intrinsics.checkExpressionValueIsNotNull(daySixBox, "binding.cbDaySix");
        daySixBox.setChecked(false);
        DialogAddBirthdayTwoBinding dayFiveBinding = fragment.binding;
        if (dayFiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayFiveBinding = null;
        }
        CheckBox dayFiveBox = dayFiveBinding.cbDayFive;
        Intrinsics.checkExpressionValueIsNotNull(dayFiveBox, "binding.cbDayFive");
        dayFiveBox.setChecked(false);
        DialogAddBirthdayTwoBinding dayFourBinding = fragment.binding;
        if (dayFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayFourBinding = null;
        }
        CheckBox dayFourBox = dayFourBinding.cbDayFour;
        Intrinsics.checkExpressionValueIsNotNull(dayFourBox, "binding.cbDayFour");
        dayFourBox.setChecked(false);
        DialogAddBirthdayTwoBinding dayThreeBinding = fragment.binding;
        if (dayThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayThreeBinding = null;
        }
        CheckBox dayThreeBox = dayThreeBinding.cbDayThree;
        Intrinsics.checkExpressionValueIsNotNull(dayThreeBox, "binding.cbDayThree");
        dayThreeBox.setChecked(false);
        DialogAddBirthdayTwoBinding dayTwoBinding = fragment.binding;
        if (dayTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayTwoBinding = null;
        }
        CheckBox dayTwoBox = dayTwoBinding.cbDayTwo;
        Intrinsics.checkExpressionValueIsNotNull(dayTwoBox, "binding.cbDayTwo");
        dayTwoBox.setChecked(false);
        DialogAddBirthdayTwoBinding dayOneBinding = fragment.binding;
        // For the last box the binding is kept in resolvedBinding, which each chosen-index branch
        // then overwrites with the same object.
        if (dayOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = dayOneBinding;
        }
        CheckBox dayOneBox = resolvedBinding.cbDayOne;
        Intrinsics.checkExpressionValueIsNotNull(dayOneBox, "binding.cbDayOne");
        dayOneBox.setChecked(false);
        // Index to stored days: 1 to 6 store 1 to 6, 7 stores 7, 8 stores 14 and 9 stores 30.
        if (index == 1) {
            // Every branch reads the binding again before checking its box, with the same throw
            // when it is unset.
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDayOne;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDayOne");
            chosenBox.setChecked(true);
            // Each branch returns right after storing its value, so only one branch runs per call
            // and exactly one box ends checked.
            fragment.getViewModel().setReminderDaysBefore(1);
            return;
        }
        if (index == 2) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDayTwo;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDayTwo");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(2);
            return;
        }
        // Example: index 3 clears all nine boxes above, checks cbDayThree and stores 3 days.
        if (index == 3) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDayThree;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDayThree");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(3);
            return;
        }
        if (index == 4) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDayFour;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDayFour");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(4);
            return;
        }
        if (index == 5) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDayFive;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDayFive");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(5);
            return;
        }
        // Index 6 is the last single-day box; beyond it the boxes are named in weeks or months.
        if (index == 6) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cbDaySix;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cbDaySix");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(6);
            return;
        }
        // Index 7 is the first box named in weeks, but its stored value still equals the index.
        if (index == 7) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cb1Week;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cb1Week");
            chosenBox.setChecked(true);
            fragment.getViewModel().setReminderDaysBefore(7);
            return;
        }
        if (index == 8) {
            DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = currentBinding;
            }
            CheckBox chosenBox = resolvedBinding.cb2Weeks;
            Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cb2Weeks");
            chosenBox.setChecked(true);
            // The stored value is a day count, not the index, so index 8 stores 14.
            fragment.getViewModel().setReminderDaysBefore(14);
            return;
        }
        // Any index outside 1 to 9, including 0, leaves every box unchecked and does not touch the
        // view model.
        if (index != 9) {
            // Returning here skips the view model, so whatever reminderDaysBefore was stored
            // before stays as it was even though no box is checked.
            return;
        }
        DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = currentBinding;
        }
        CheckBox chosenBox = resolvedBinding.cb1Month;
        Intrinsics.checkExpressionValueIsNotNull(chosenBox, "binding.cb1Month");
        chosenBox.setChecked(true);
        // Index 9 is the only case left after the guard: cb1Month is checked and 30 is stored, not
        // 9.
        fragment.getViewModel().setReminderDaysBefore(30);
    }

    /**
     * The lazy delegate creates or looks up the EventsViewModel on the first call and returns the
     * same object afterwards. That first lookup runs ParentFragmentProvider, so calling this
     * before the fragment sits under a parent throws.
     */
    public final EventsViewModel getViewModel() {
        return (EventsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Never returns null, because an unset binding ends in a throw. The listener and observer
     * classes reach the binding only through this method.
     */
    public static final DialogAddBirthdayTwoBinding requireBinding(AddBirthdayTwoFragment fragment) {
        DialogAddBirthdayTwoBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Not reached, since the call above always throws. It ends this path so the return
            // below only ever sees a non-null binding.
            throw null;
        }
        return currentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Throws at once if the inflater is null, before any inflation work.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false, so the view is returned to the caller and is not added to
        // container here.
        View view = inflater.inflate(R.layout.dialog_add_birthday_two, container, false);
        // missingId is updated before each lookup. If the lookup fails, the exception below names
        // that view rather than a later one.
        int missingId = R.id.btn_done;
        // Stays null when the labeled block is left through break findViews, which is how a
        // missing view is detected below.
        DialogAddBirthdayTwoBinding inflatedBinding = null;
        // Stops at the first required view that is missing from the layout.
        findViews:
        {
            missingId = R.id.btn_done;
            // Each cast trusts the layout's view type for that id. A view of another type under
            // the same id throws ClassCastException here rather than being reported as missing.
            MaterialButton btnDone = (MaterialButton) view.findViewById(R.id.btn_done);
            // break findViews jumps past the binding construction with missingId still holding
            // this id.
            if (btnDone == null) break findViews;
            missingId = R.id.cb_1_month;
            CheckBox cb1Month = (CheckBox) view.findViewById(R.id.cb_1_month);
            if (cb1Month == null) break findViews;
            missingId = R.id.cb_1_week;
            CheckBox cb1Week = (CheckBox) view.findViewById(R.id.cb_1_week);
            if (cb1Week == null) break findViews;
            missingId = R.id.cb_2_weeks;
            CheckBox cb2Weeks = (CheckBox) view.findViewById(R.id.cb_2_weeks);
            if (cb2Weeks == null) break findViews;
            missingId = R.id.cb_custom;
            CheckBox cbCustom = (CheckBox) view.findViewById(R.id.cb_custom);
            if (cbCustom == null) break findViews;
            missingId = R.id.cb_day_five;
            CheckBox cbDayFive = (CheckBox) view.findViewById(R.id.cb_day_five);
            if (cbDayFive == null) break findViews;
            missingId = R.id.cb_day_four;
            CheckBox cbDayFour = (CheckBox) view.findViewById(R.id.cb_day_four);
            if (cbDayFour == null) break findViews;
            missingId = R.id.cb_day_one;
            CheckBox cbDayOne = (CheckBox) view.findViewById(R.id.cb_day_one);
            if (cbDayOne == null) break findViews;
            missingId = R.id.cb_day_six;
            CheckBox cbDaySix = (CheckBox) view.findViewById(R.id.cb_day_six);
            if (cbDaySix == null) break findViews;
            missingId = R.id.cb_day_three;
            CheckBox cbDayThree = (CheckBox) view.findViewById(R.id.cb_day_three);
            if (cbDayThree == null) break findViews;
            missingId = R.id.cb_day_two;
            CheckBox cbDayTwo = (CheckBox) view.findViewById(R.id.cb_day_two);
            if (cbDayTwo == null) break findViews;
            missingId = R.id.custom_time_picker;
            CustomTimePicker customTimePicker = (CustomTimePicker) view.findViewById(R.id.custom_time_picker);
            if (customTimePicker == null) break findViews;
            missingId = R.id.date_picker;
            EditTextDatePicker datePicker = (EditTextDatePicker) view.findViewById(R.id.date_picker);
            if (datePicker == null) break findViews;
            missingId = R.id.dialog_two_error;
            TextView dialogTwoError = (TextView) view.findViewById(R.id.dialog_two_error);
            if (dialogTwoError == null) break findViews;
            missingId = R.id.flow_cbs;
            Flow flowCbs = (Flow) view.findViewById(R.id.flow_cbs);
            if (flowCbs == null) break findViews;
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            if (ivClose == null) break findViews;
            missingId = R.id.time_picker_wrapper;
            ConstraintLayout timePickerWrapper = (ConstraintLayout) view.findViewById(R.id.time_picker_wrapper);
            if (timePickerWrapper == null) break findViews;
            missingId = R.id.tv_select_date;
            TextView tvSelectDate = (TextView) view.findViewById(R.id.tv_select_date);
            if (tvSelectDate == null) break findViews;
            missingId = R.id.tv_select_time;
            TextView tvSelectTime = (TextView) view.findViewById(R.id.tv_select_time);
            if (tvSelectTime == null) break findViews;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            if (tvTitle == null) break findViews;
            missingId = R.id.tv_you_will_be_reminded;
            TextView tvYouWillBeReminded = (TextView) view.findViewById(R.id.tv_you_will_be_reminded);
            // The last lookup; getting past it means all twenty-one views were found.
            if (tvYouWillBeReminded == null) break findViews;
            // The binding is built only when every required view was found. Otherwise it stays
            // null and the code below throws.
            inflatedBinding = new DialogAddBirthdayTwoBinding((ConstraintLayout) view,
                    btnDone, cb1Month, cb1Week, cb2Weeks, cbCustom, cbDayFive,
                    cbDayFour, cbDayOne, cbDaySix, cbDayThree, cbDayTwo, customTimePicker,
                    datePicker, dialogTwoError, flowCbs, ivClose, timePickerWrapper,
                    tvSelectDate, tvSelectTime, tvTitle, tvYouWillBeReminded);
        }
        // This single check covers all twenty-one lookups, with missingId saying which one failed.
        if (inflatedBinding == null) {
            // getResourceName gives the full "package:id/name" form. For example, the name ends in
            // id/cb_custom when that checkbox is absent.
            String resourceName = view.getResources().getResourceName(missingId);
            // Inflation fails as a whole instead of leaving some binding fields null, so later
            // code can rely on every view being present.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "inflatedBinding…inflater,container,false)");
        // Set before any listener is attached, so applySelection and requireBinding, which read
        // this field, see the new views from the first tap on.
        this.binding = inflatedBinding;
        // Uses inflatedBinding directly; it is the same object just stored in this.binding.
        EditTextDatePicker birthDatePicker = inflatedBinding.datePicker;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        // The date picker gets this fragment's child fragment manager, so any fragment it adds
        // through that manager is owned by this page and not by the activity.
        birthDatePicker.setup(childFragmentManager, false, -1L);
        DialogAddBirthdayTwoBinding customBinding = this.binding;
        // resolvedBinding stays null until the final return path assigns it.
        DialogAddBirthdayTwoBinding resolvedBinding = null;
        if (customBinding == null) {
            // The same unset-binding check guards each listener hookup below. Since binding was
            // just set, these throws do not happen on this path.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customBinding = null;
        }
        // Registered before the isSaving branch below, so checking cbCustom there already fires
        // this listener and switches to the time picker.
        customBinding.cbCustom.setOnCheckedChangeListener(new ReminderToggleListener(this));
        DialogAddBirthdayTwoBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            closeBinding = null;
        }
        // Close and done share one listener class, told apart by the first argument, 0 or 1.
        closeBinding.ivClose.setOnClickListener(new BirthdayDialogClickListener(0, this));
        // Setting a click listener does not invoke it, so the order in which close, done and the
        // lead-time boxes are wired has no effect until the user taps.
        DialogAddBirthdayTwoBinding doneBinding = this.binding;
        if (doneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            doneBinding = null;
        }
        doneBinding.btnDone.setOnClickListener(new BirthdayDialogClickListener(1, this));
        DialogAddBirthdayTwoBinding monthBinding = this.binding;
        if (monthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            monthBinding = null;
        }
        // The indices run from 0 to 8, from the longest lead time (one month) to the shortest (one
        // day).
        monthBinding.cb1Month.setOnClickListener(new IndexedClickListener(0, this));
        // These are click listeners, which setChecked does not trigger, so applySelection clearing
        // and checking boxes never re-enters them. Only cbCustom uses a checked-change listener,
        // which setChecked does fire.
        DialogAddBirthdayTwoBinding twoWeeksBinding = this.binding;
        if (twoWeeksBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            twoWeeksBinding = null;
        }
        twoWeeksBinding.cb2Weeks.setOnClickListener(new IndexedClickListener(1, this));
        DialogAddBirthdayTwoBinding oneWeekBinding = this.binding;
        if (oneWeekBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oneWeekBinding = null;
        }
        oneWeekBinding.cb1Week.setOnClickListener(new IndexedClickListener(2, this));
        DialogAddBirthdayTwoBinding daySixBinding = this.binding;
        if (daySixBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            daySixBinding = null;
        }
        daySixBinding.cbDaySix.setOnClickListener(new IndexedClickListener(3, this));
        DialogAddBirthdayTwoBinding dayFiveBinding = this.binding;
        if (dayFiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayFiveBinding = null;
        }
        dayFiveBinding.cbDayFive.setOnClickListener(new IndexedClickListener(4, this));
        DialogAddBirthdayTwoBinding dayFourBinding = this.binding;
        if (dayFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayFourBinding = null;
        }
        dayFourBinding.cbDayFour.setOnClickListener(new IndexedClickListener(5, this));
        DialogAddBirthdayTwoBinding dayThreeBinding = this.binding;
        if (dayThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayThreeBinding = null;
        }
        dayThreeBinding.cbDayThree.setOnClickListener(new IndexedClickListener(6, this));
        DialogAddBirthdayTwoBinding dayTwoBinding = this.binding;
        if (dayTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayTwoBinding = null;
        }
        dayTwoBinding.cbDayTwo.setOnClickListener(new IndexedClickListener(7, this));
        DialogAddBirthdayTwoBinding dayOneBinding = this.binding;
        if (dayOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dayOneBinding = null;
        }
        // cbDayOne, the shortest lead time, takes the last index, 8.
        dayOneBinding.cbDayOne.setOnClickListener(new IndexedClickListener(8, this));
        // With isSaving set, the form opens with the custom option checked. If pendingEvent holds
        // an event, its reminder time and birth date are also filled in. A null pendingEvent
        // leaves only the checkbox changed.
        if (getViewModel().isSaving) {
            DialogAddBirthdayTwoBinding customCheckBinding = this.binding;
            if (customCheckBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCheckBinding = null;
            }
            CheckBox customBox = customCheckBinding.cbCustom;
            Intrinsics.checkExpressionValueIsNotNull(customBox, "binding.cbCustom");
            customBox.setChecked(true);
            // The value is read once here. A later change to pendingEvent does not refill the form
            // through this code.
            MyPersonalBirthdaysEvents pendingEvent = getViewModel().pendingEvent.getValue();
            if (pendingEvent != null) {
                DialogAddBirthdayTwoBinding timePickerBinding = this.binding;
                if (timePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    timePickerBinding = null;
                }
                // Hours and minutes are copied from the event exactly as stored, with no
                // conversion.
                timePickerBinding.timePicker.setMilitaryTime(pendingEvent.getReminderTimeHours(), pendingEvent.getReminderTimeMinutes());
                DialogAddBirthdayTwoBinding datePickerBinding = this.binding;
                if (datePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    datePickerBinding = null;
                }
                // String.valueOf adds no zero padding, so a day of 5 becomes "5", not "05".
                datePickerBinding.datePicker.setDate(new EditTextDateModel(String.valueOf(pendingEvent.getBornDayOFMonth()), String.valueOf(pendingEvent.getBornMonth()), String.valueOf(pendingEvent.getBornYear())));
            }
        }
        // Text from infoMessage is written into dialogTwoError by ErrorMessageObserver.
        getViewModel().infoMessage.observe(getViewLifecycleOwner(), new ErrorMessageObserver<>(this));
        // Both observers are bound to getViewLifecycleOwner(), so they stop with this view and a
        // recreated view registers new ones, instead of piling up on the fragment, which outlives
        // its view.
        getViewModel().birthdayEvents.observe(getViewLifecycleOwner(), new FragmentEventObserver<>(this));
        DialogAddBirthdayTwoBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = rootBinding;
        }
        // this.binding was set above, so resolvedBinding holds the binding at this
        // point.
        return resolvedBinding.rootView;
    }

    @Override
    public void onDestroyView() {
        // Only defers to Fragment. The binding field keeps its old value until the next
        // onCreateView replaces it.
        super.onDestroyView();
    }

    /**
     * Supplies the owner that ViewModelStoreProvider reads. The object returned by invoke() must
     * implement ViewModelStoreOwner, and it is fetched again on each call.
     */
    public static final class ParentFragmentProvider extends Lambda implements Function0 {
        /**
         * The child fragment whose parent is looked up. The child is kept rather than its parent,
         * so the parent is read at the moment invoke runs.
         */
        final Fragment fragment;

        /**
         * Stores the fragment only; no parent lookup happens until invoke.
         */
        public ParentFragmentProvider(Fragment fragment) {
            // Arity 0 matches Function0's invoke, which takes no arguments.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // requireParentFragment throws IllegalStateException when this fragment is not hosted
            // inside another fragment, so the page must be added as a child fragment before its
            // view model is first used.
            Fragment parentFragment = this.fragment.requireParentFragment();
            Intrinsics.checkExpressionValueIsNotNull(parentFragment, "requireParentFragment()");
            // Returning the parent rather than the fragment itself puts the EventsViewModel in the
            // parent's store, so it outlives this page for as long as the parent remains.
            return parentFragment;
        }
    }
}
