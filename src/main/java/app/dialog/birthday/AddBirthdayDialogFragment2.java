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
public final class AddBirthdayDialogFragment2 extends Fragment {
    /**
     * Index 0 matches no case in applySelection, so passing it only clears every checkbox.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until Y has inflated the layout and built the binding.
     */
    public DialogAddBirthdayTwoBinding binding;
    /**
     * The view model lives in the store of the object ParentFragmentProvider returns, not in this
     * fragment's own store. Every fragment resolving the same owner gets the same EventsViewModel
     * instance.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class), new ViewModelStoreProvider(new ParentFragmentProvider(this)), null);

    // Unchecks every reminder option, then checks the chosen one and stores its number of days.
    public static final void applySelection(AddBirthdayDialogFragment2 fragment, int i) {
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding = fragment.binding;
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding2 = null;
        if (dialogAddBirthdayTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding = null;
        }
        // All nine boxes are cleared before one is checked, so at most one stays checked and they
        // behave like radio buttons.
        CheckBox checkBox = dialogAddBirthdayTwoBinding.cb1Month;
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.cb1Month");
        checkBox.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding3 = fragment.binding;
        if (dialogAddBirthdayTwoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding3 = null;
        }
        CheckBox checkBox2 = dialogAddBirthdayTwoBinding3.cb2Weeks;
        Intrinsics.checkExpressionValueIsNotNull(checkBox2, "binding.cb2Weeks");
        checkBox2.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding4 = fragment.binding;
        if (dialogAddBirthdayTwoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding4 = null;
        }
        CheckBox checkBox3 = dialogAddBirthdayTwoBinding4.cb1Week;
        Intrinsics.checkExpressionValueIsNotNull(checkBox3, "binding.cb1Week");
        checkBox3.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding5 = fragment.binding;
        if (dialogAddBirthdayTwoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding5 = null;
        }
        CheckBox checkBox4 = dialogAddBirthdayTwoBinding5.cbDaySix;
        Intrinsics.checkExpressionValueIsNotNull(checkBox4, "binding.cbDaySix");
        checkBox4.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding6 = fragment.binding;
        if (dialogAddBirthdayTwoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding6 = null;
        }
        CheckBox checkBox5 = dialogAddBirthdayTwoBinding6.cbDayFive;
        Intrinsics.checkExpressionValueIsNotNull(checkBox5, "binding.cbDayFive");
        checkBox5.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding7 = fragment.binding;
        if (dialogAddBirthdayTwoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding7 = null;
        }
        CheckBox checkBox6 = dialogAddBirthdayTwoBinding7.cbDayFour;
        Intrinsics.checkExpressionValueIsNotNull(checkBox6, "binding.cbDayFour");
        checkBox6.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding8 = fragment.binding;
        if (dialogAddBirthdayTwoBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding8 = null;
        }
        CheckBox checkBox7 = dialogAddBirthdayTwoBinding8.cbDayThree;
        Intrinsics.checkExpressionValueIsNotNull(checkBox7, "binding.cbDayThree");
        checkBox7.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding9 = fragment.binding;
        if (dialogAddBirthdayTwoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding9 = null;
        }
        CheckBox checkBox8 = dialogAddBirthdayTwoBinding9.cbDayTwo;
        Intrinsics.checkExpressionValueIsNotNull(checkBox8, "binding.cbDayTwo");
        checkBox8.setChecked(false);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding10 = fragment.binding;
        if (dialogAddBirthdayTwoBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding10;
        }
        CheckBox checkBox9 = dialogAddBirthdayTwoBinding2.cbDayOne;
        Intrinsics.checkExpressionValueIsNotNull(checkBox9, "binding.cbDayOne");
        checkBox9.setChecked(false);
        // Index to stored days: 1 to 6 store 1 to 6, 7 stores 7, 8 stores 14 and 9 stores 30.
        if (i == 1) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding11 = fragment.binding;
            if (dialogAddBirthdayTwoBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding11;
            }
            CheckBox checkBox10 = dialogAddBirthdayTwoBinding2.cbDayOne;
            Intrinsics.checkExpressionValueIsNotNull(checkBox10, "binding.cbDayOne");
            checkBox10.setChecked(true);
            fragment.getViewModel().setSelectedPosition(1);
            return;
        }
        if (i == 2) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding12 = fragment.binding;
            if (dialogAddBirthdayTwoBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding12;
            }
            CheckBox checkBox11 = dialogAddBirthdayTwoBinding2.cbDayTwo;
            Intrinsics.checkExpressionValueIsNotNull(checkBox11, "binding.cbDayTwo");
            checkBox11.setChecked(true);
            fragment.getViewModel().setSelectedPosition(2);
            return;
        }
        if (i == 3) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding13 = fragment.binding;
            if (dialogAddBirthdayTwoBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding13;
            }
            CheckBox checkBox12 = dialogAddBirthdayTwoBinding2.cbDayThree;
            Intrinsics.checkExpressionValueIsNotNull(checkBox12, "binding.cbDayThree");
            checkBox12.setChecked(true);
            fragment.getViewModel().setSelectedPosition(3);
            return;
        }
        if (i == 4) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding14 = fragment.binding;
            if (dialogAddBirthdayTwoBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding14;
            }
            CheckBox checkBox13 = dialogAddBirthdayTwoBinding2.cbDayFour;
            Intrinsics.checkExpressionValueIsNotNull(checkBox13, "binding.cbDayFour");
            checkBox13.setChecked(true);
            fragment.getViewModel().setSelectedPosition(4);
            return;
        }
        if (i == 5) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding15 = fragment.binding;
            if (dialogAddBirthdayTwoBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding15;
            }
            CheckBox checkBox14 = dialogAddBirthdayTwoBinding2.cbDayFive;
            Intrinsics.checkExpressionValueIsNotNull(checkBox14, "binding.cbDayFive");
            checkBox14.setChecked(true);
            fragment.getViewModel().setSelectedPosition(5);
            return;
        }
        if (i == 6) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding16 = fragment.binding;
            if (dialogAddBirthdayTwoBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding16;
            }
            CheckBox checkBox15 = dialogAddBirthdayTwoBinding2.cbDaySix;
            Intrinsics.checkExpressionValueIsNotNull(checkBox15, "binding.cbDaySix");
            checkBox15.setChecked(true);
            fragment.getViewModel().setSelectedPosition(6);
            return;
        }
        if (i == 7) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding17 = fragment.binding;
            if (dialogAddBirthdayTwoBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding17;
            }
            CheckBox checkBox16 = dialogAddBirthdayTwoBinding2.cb1Week;
            Intrinsics.checkExpressionValueIsNotNull(checkBox16, "binding.cb1Week");
            checkBox16.setChecked(true);
            fragment.getViewModel().setSelectedPosition(7);
            return;
        }
        if (i == 8) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding18 = fragment.binding;
            if (dialogAddBirthdayTwoBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding18;
            }
            CheckBox checkBox17 = dialogAddBirthdayTwoBinding2.cb2Weeks;
            Intrinsics.checkExpressionValueIsNotNull(checkBox17, "binding.cb2Weeks");
            checkBox17.setChecked(true);
            // The stored value is a day count, not the index, so index 8 stores 14.
            fragment.getViewModel().setSelectedPosition(14);
            return;
        }
        // Any index outside 1 to 9, including 0, leaves every box unchecked and does not touch the
        // view model.
        if (i != 9) {
            return;
        }
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding19 = fragment.binding;
        if (dialogAddBirthdayTwoBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding19;
        }
        CheckBox checkBox18 = dialogAddBirthdayTwoBinding2.cb1Month;
        Intrinsics.checkExpressionValueIsNotNull(checkBox18, "binding.cb1Month");
        checkBox18.setChecked(true);
        fragment.getViewModel().setSelectedPosition(30);
    }

    public final EventsViewModel getViewModel() {
        return (EventsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Never returns null, because an unset binding ends in a throw. The listener and observer
     * classes reach the binding only through this method.
     */
    public static final DialogAddBirthdayTwoBinding requireBinding(AddBirthdayDialogFragment2 fragment) {
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding = fragment.binding;
        if (dialogAddBirthdayTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return dialogAddBirthdayTwoBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false, so the view is returned to the caller and is not added to
        // container here.
        View view = inflater.inflate(R.layout.dialog_add_birthday_two, container, false);
        // missingId is updated before each lookup. If the lookup fails, the exception below names
        // that view rather than a later one.
        int missingId = R.id.btn_done;
        DialogAddBirthdayTwoBinding DialogAddBirthdayTwoBind = null;
        // Stops at the first required view that is missing from the layout.
        findViews:
        {
            missingId = R.id.btn_done;
            MaterialButton btnDone = (MaterialButton) view.findViewById(R.id.btn_done);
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
            if (tvYouWillBeReminded == null) break findViews;
            // The binding is built only when every required view was found. Otherwise it stays
            // null and the code below throws.
            DialogAddBirthdayTwoBind = new DialogAddBirthdayTwoBinding((ConstraintLayout) view,
                    btnDone, cb1Month, cb1Week, cb2Weeks, cbCustom, cbDayFive,
                    cbDayFour, cbDayOne, cbDaySix, cbDayThree, cbDayTwo, customTimePicker,
                    datePicker, dialogTwoError, flowCbs, ivClose, timePickerWrapper,
                    tvSelectDate, tvSelectTime, tvTitle, tvYouWillBeReminded);
        }
        if (DialogAddBirthdayTwoBind == null) {
            // getResourceName gives the full "package:id/name" form. For example, the name ends in
            // id/cb_custom when that checkbox is absent.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkExpressionValueIsNotNull(DialogAddBirthdayTwoBind, "DialogAddBirthdayTwoBind…inflater,container,false)");
        this.binding = DialogAddBirthdayTwoBind;
        EditTextDatePicker editTextDatePicker = DialogAddBirthdayTwoBind.datePicker;
        FragmentManager fragmentManagerN = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManagerN, "childFragmentManager");
        editTextDatePicker.setup(fragmentManagerN, false, -1L);
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding = this.binding;
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding2 = null;
        if (dialogAddBirthdayTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding = null;
        }
        // Registered before the isSaving branch below, so checking cbCustom there already fires
        // this listener and switches to the time picker.
        dialogAddBirthdayTwoBinding.cbCustom.setOnCheckedChangeListener(new ReminderToggleListener(this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding3 = this.binding;
        if (dialogAddBirthdayTwoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding3 = null;
        }
        // Close and done share one listener class, told apart by the first argument, 0 or 1.
        dialogAddBirthdayTwoBinding3.ivClose.setOnClickListener(new BirthdayDialogClickListener(0, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding4 = this.binding;
        if (dialogAddBirthdayTwoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding4 = null;
        }
        dialogAddBirthdayTwoBinding4.btnDone.setOnClickListener(new BirthdayDialogClickListener(1, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding5 = this.binding;
        if (dialogAddBirthdayTwoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding5 = null;
        }
        // The indices run from 0 to 8, from the longest lead time (one month) to the shortest (one
        // day).
        dialogAddBirthdayTwoBinding5.cb1Month.setOnClickListener(new IndexedClickListener(0, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding6 = this.binding;
        if (dialogAddBirthdayTwoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding6 = null;
        }
        dialogAddBirthdayTwoBinding6.cb2Weeks.setOnClickListener(new IndexedClickListener(1, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding7 = this.binding;
        if (dialogAddBirthdayTwoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding7 = null;
        }
        dialogAddBirthdayTwoBinding7.cb1Week.setOnClickListener(new IndexedClickListener(2, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding8 = this.binding;
        if (dialogAddBirthdayTwoBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding8 = null;
        }
        dialogAddBirthdayTwoBinding8.cbDaySix.setOnClickListener(new IndexedClickListener(3, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding9 = this.binding;
        if (dialogAddBirthdayTwoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding9 = null;
        }
        dialogAddBirthdayTwoBinding9.cbDayFive.setOnClickListener(new IndexedClickListener(4, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding10 = this.binding;
        if (dialogAddBirthdayTwoBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding10 = null;
        }
        dialogAddBirthdayTwoBinding10.cbDayFour.setOnClickListener(new IndexedClickListener(5, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding11 = this.binding;
        if (dialogAddBirthdayTwoBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding11 = null;
        }
        dialogAddBirthdayTwoBinding11.cbDayThree.setOnClickListener(new IndexedClickListener(6, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding12 = this.binding;
        if (dialogAddBirthdayTwoBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding12 = null;
        }
        dialogAddBirthdayTwoBinding12.cbDayTwo.setOnClickListener(new IndexedClickListener(7, this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding13 = this.binding;
        if (dialogAddBirthdayTwoBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAddBirthdayTwoBinding13 = null;
        }
        dialogAddBirthdayTwoBinding13.cbDayOne.setOnClickListener(new IndexedClickListener(8, this));
        // With isSaving set, the form opens with the custom option checked. If pendingEvent holds
        // an event, its reminder time and birth date are also filled in. A null pendingEvent
        // leaves only the checkbox changed.
        if (getViewModel().isSaving) {
            DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding14 = this.binding;
            if (dialogAddBirthdayTwoBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                dialogAddBirthdayTwoBinding14 = null;
            }
            CheckBox checkBox = dialogAddBirthdayTwoBinding14.cbCustom;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.cbCustom");
            checkBox.setChecked(true);
            MyPersonalBirthdaysEvents eventValue = getViewModel().pendingEvent.getValue();
            if (eventValue != null) {
                DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding15 = this.binding;
                if (dialogAddBirthdayTwoBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogAddBirthdayTwoBinding15 = null;
                }
                dialogAddBirthdayTwoBinding15.customTimePicker.setMilitaryTime(eventValue.getReminderTimeHours(), eventValue.getReminderTimeMinutes());
                DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding16 = this.binding;
                if (dialogAddBirthdayTwoBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogAddBirthdayTwoBinding16 = null;
                }
                // String.valueOf adds no zero padding, so a day of 5 becomes "5", not "05".
                dialogAddBirthdayTwoBinding16.datePicker.setDate(new EditTextDateModel(String.valueOf(eventValue.getBornDayOFMonth()), String.valueOf(eventValue.getBornMonth()), String.valueOf(eventValue.getBornYear())));
            }
        }
        // Text from infoMessage is written into dialogTwoError by ErrorMessageObserver.
        getViewModel().infoMessage.observe(getViewLifecycleOwner(), new ErrorMessageObserver<>(this));
        getViewModel().birthdayEvents.observe(getViewLifecycleOwner(), new FragmentEventObserver<>(this));
        DialogAddBirthdayTwoBinding dialogAddBirthdayTwoBinding17 = this.binding;
        if (dialogAddBirthdayTwoBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAddBirthdayTwoBinding2 = dialogAddBirthdayTwoBinding17;
        }
        // this.binding was set above, so dialogAddBirthdayTwoBinding2 holds the binding at this
        // point.
        return dialogAddBirthdayTwoBinding2.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Supplies the owner that ViewModelStoreProvider reads. The object returned by invoke() must
     * implement ViewModelStoreOwner, and it is fetched again on each call.
     */
    public static final class ParentFragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public ParentFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Fragment fragmentX0 = this.fragment.requireParentFragment();
            Intrinsics.checkExpressionValueIsNotNull(fragmentX0, "requireParentFragment()");
            return fragmentX0;
        }
    }
}
