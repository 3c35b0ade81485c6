/*
 * Handles the save click of the first birthday form. The name, optional birth time, birth date and
 * sub relation are checked in that order, and the first failure stops the checks and leaves its
 * error message in the fragment's EventsViewModel. A valid form is copied into the pendingEvent
 * value and passed back through setPendingEvent. In edit mode the flow then completes; otherwise
 * the event goes into birthdayEvents and detailsMode moves to BIRTHDAY_REMINDER.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.dialog.birthday.AddBirthdayOneFragment;
import app.ui.binding.AddBirthdayBinding;
import app.viewmodel.BirthdayFlowStep;
import app.viewmodel.EventsViewModel;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.Gender;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.RelationWithUser;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * For actionId 1, validates the first birthday form of AddBirthdayOneFragment, copies it into
 * pendingEvent and moves the flow on. actionId 0 only sets isLoading to true. The fragment must be an
 * AddBirthdayOneFragment, and a null binding at any read ends the click with an exception.
 */
public final class SaveEventClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int actionId;
    /**
     * Cast to AddBirthdayOneFragment at each use, so a wrong type throws ClassCastException on
     * click.
     */
    public final Object fragment;
    
    @Override
    public final void onClick(final View view) {
        // Any actionId other than 0 or 1 throws NullPointerException through throw null.
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final AddBirthdayOneFragment birthdayFragment = (AddBirthdayOneFragment)this.fragment;
                // Clears any earlier error first, so a valid form leaves no message behind and an
                // invalid one shows only its new message.
                birthdayFragment.getViewModel().setErrorMessage("");
                final AddBirthdayBinding binding = birthdayFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final EditText etName = binding.etName;
                Intrinsics.checkNotNullExpressionValue(etName, "binding.etName");
                final CharSequence text = etName.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etName.text");
                // Starts valid. Each failed check sets it to 0 with its own message, so at most
                // one message is written per click.
                int inputValid = 1;
                validation: {
                    // The empty-name check comes first: an empty name with an invalid date reports
                    // only "Name cannot be empty".
                    if (text.length() == 0) {
                        birthdayFragment.getViewModel().setErrorMessage("Name cannot be empty");
                        inputValid = 0;
                    }
                    else {
                        final AddBirthdayBinding timeCheckBinding = birthdayFragment.binding;
                        if (timeCheckBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox cbTimePicker = timeCheckBinding.cbTimePicker;
                        Intrinsics.checkNotNullExpressionValue(cbTimePicker, "binding.cbTimePicker");
                        // The time picker is validated only when cbTimePicker is checked; an
                        // unchecked box skips it.
                        if (cbTimePicker.isChecked()) {
                            final AddBirthdayBinding timeBinding = birthdayFragment.binding;
                            if (timeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!timeBinding.timePicker.isInputValid()) {
                                birthdayFragment.getViewModel().setErrorMessage("Time is invalid");
                                inputValid = 0;
                                // Leaves the labeled block, so the date and sub relation checks
                                // are skipped after a time error.
                                break validation;
                            }
                        }
                        final AddBirthdayBinding dateBinding = birthdayFragment.binding;
                        if (dateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Any non-empty text from getValidationError(false) fails the date.
                        if (dateBinding.datePicker.getValidationError(false).length() > 0) {
                            birthdayFragment.getViewModel().setErrorMessage("Date is invalid");
                            inputValid = 0;
                        }
                        else if (birthdayFragment.getViewModel().searchQuery.length() == 0 && !birthdayFragment.getViewModel().isEditing) {
                            birthdayFragment.getViewModel().setErrorMessage("Sub Relation was not picked");
                            inputValid = 0;
                        }
                    }
                }
                if (inputValid != 0) {
                    // With no pending event nothing is copied, but the flow steps after this block
                    // still run.
                    final MyPersonalBirthdaysEvents pendingEvent = birthdayFragment.getViewModel().pendingEvent.getValue();
                    if (pendingEvent != null) {
                        Intrinsics.checkNotNullExpressionValue(pendingEvent, "sharedViewModel.dialogOn\u2026hdayEvent.value ?: return");
                        final AddBirthdayBinding nameBinding = birthdayFragment.binding;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final EditText nameInput = nameBinding.etName;
                        Intrinsics.checkNotNullExpressionValue(nameInput, "binding.etName");
                        // The name text is read again here rather than reusing the text checked
                        // above.
                        pendingEvent.setName(nameInput.getText().toString());
                        final AddBirthdayBinding genderBinding = birthdayFragment.binding;
                        if (genderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final RadioGroup radioGroupGender = genderBinding.radioGroupGender;
                        Intrinsics.checkNotNullExpressionValue(radioGroupGender, "binding.radioGroupGender");
                        Gender gender = null;
                        // An unchecked group returns -1 from getCheckedRadioButtonId and falls to
                        // the default, so no selection is stored as other, like any other id.
                        switch (radioGroupGender.getCheckedRadioButtonId()) {
                            case R.id.rb_gender_female: {
                                gender = Gender.female;
                                break;
                            }
                            case R.id.rb_gender_male: {
                                gender = Gender.male;
                                break;
                            }
                            default: {
                                gender = Gender.other;
                                break;
                            }
                        }
                        // The event stores the gender's type value, not the enum constant.
                        pendingEvent.setGender(gender.getType());
                        final AddBirthdayBinding bornDateBinding = birthdayFragment.binding;
                        if (bornDateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final SimpleCalendarDateModel simpleDateObject = bornDateBinding.datePicker.getSimpleDateObject();
                        // Day, month and year are copied from one getSimpleDateObject call.
                        pendingEvent.setBornDayOFMonth(simpleDateObject.getDayOfMonth());
                        pendingEvent.setBornMonth(simpleDateObject.getMonth());
                        pendingEvent.setBornYear(simpleDateObject.getYear());
                        // Only a new event takes searchQuery as its sub relation; an edited event
                        // keeps its stored one.
                        if (!birthdayFragment.getViewModel().isEditing) {
                            pendingEvent.setRelationSubCat(birthdayFragment.getViewModel().searchQuery);
                        }
                        RelationWithUser relation = null;
                        final AddBirthdayBinding timeCheckBinding = birthdayFragment.binding;
                        if (timeCheckBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox cbTimePicker = timeCheckBinding.cbTimePicker;
                        Intrinsics.checkNotNullExpressionValue(cbTimePicker, "binding.cbTimePicker");
                        // Birth hours and minutes are written only when cbTimePicker is checked;
                        // otherwise the event keeps whatever time it already held.
                        if (cbTimePicker.isChecked()) {
                            final AddBirthdayBinding timeBinding = birthdayFragment.binding;
                            if (timeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final Pair<Integer, Integer> militaryTime = timeBinding.timePicker.getMilitaryTime();
                            pendingEvent.setBornHours(militaryTime.getFirst());
                            pendingEvent.setBornMinutes(militaryTime.getSecond());
                        }
                        if (!birthdayFragment.getViewModel().isEditing) {
                            final AddBirthdayBinding relationBinding = birthdayFragment.binding;
                            if (relationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final RadioGroup radioBirthdayCat = relationBinding.radioBirthdayCat;
                            Intrinsics.checkNotNullExpressionValue(radioBirthdayCat, "binding.radioBirthdayCat");
                            // Friends and family map by button id; every other id, including -1
                            // for no selection, becomes pet.
                            switch (radioBirthdayCat.getCheckedRadioButtonId()) {
                                case R.id.rb_cat_friends: {
                                    relation = RelationWithUser.friends;
                                    break;
                                }
                                case R.id.rb_cat_family: {
                                    relation = RelationWithUser.family;
                                    break;
                                }
                                default: {
                                    relation = RelationWithUser.pet;
                                    break;
                                }
                            }
                            pendingEvent.setRelation(relation.getType());
                        }
                        // Hands the filled event back to the view model's pending slot.
                        birthdayFragment.getViewModel().setPendingEvent(pendingEvent);
                    }
                    // Edit mode finishes at once and sets detailsMode before birthdayEvents. A new
                    // event sets birthdayEvents first, so with LiveData's immediate notification,
                    // observers of detailsMode already find the new event there.
                    if (((AddBirthdayOneFragment)this.fragment).getViewModel().isEditing) {
                        final EventsViewModel viewModel = ((AddBirthdayOneFragment)this.fragment).getViewModel();
                        final MyPersonalBirthdaysEvents savedEvent = ((AddBirthdayOneFragment)this.fragment).getViewModel().pendingEvent.getValue();
                        viewModel.detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_FLOW_COMPLETED);
                        viewModel.birthdayEvents.setValue(savedEvent);
                    }
                    else {
                        final EventsViewModel viewModel = ((AddBirthdayOneFragment)this.fragment).getViewModel();
                        final MyPersonalBirthdaysEvents savedEvent = ((AddBirthdayOneFragment)this.fragment).getViewModel().pendingEvent.getValue();
                        // birthdayEvents is where BirthdayDialogClickListener reads the born date
                        // when it computes a preset reminder.
                        viewModel.birthdayEvents.setValue(savedEvent);
                        ((AddBirthdayOneFragment)this.fragment).getViewModel().detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_REMINDER);
                    }
                }
                break;
            }
            // Only flags loading; no form is read, so a null binding does not matter here.
            case 0: {
                ((AddBirthdayOneFragment)this.fragment).getViewModel().isLoading.setValue(Boolean.TRUE);
                break;
            }
        }
    }
    
    /**
     * Keeps both arguments as given; neither is checked until a click arrives.
     */
    public SaveEventClickListener(final int actionId, final Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
