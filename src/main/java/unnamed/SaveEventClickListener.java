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
import com.priredex.agecalculator.views.EditTextDatePicker;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * For actionId 1, validates the first birthday form of AddBirthdayOneFragment, copies it into
 * pendingEvent and moves the flow on. actionId 0 only sets isLoading to true. this$0 must be an
 * AddBirthdayOneFragment, and a null binding at any read ends the click with an exception.
 */
public final class SaveEventClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int actionId;
    public final Object this$0;
    
    @Override
    public final void onClick(final View v) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final AddBirthdayOneFragment addBirthdayOneFragment = (AddBirthdayOneFragment)this.this$0;
                // Cleared first so that a passing validation leaves no message from an earlier
                // attempt.
                addBirthdayOneFragment.getViewModel().setErrorMessage("");
                final AddBirthdayBinding binding = addBirthdayOneFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final EditText etName = binding.etName;
                Intrinsics.checkNotNullExpressionValue(etName, "binding.etName");
                final CharSequence text = etName.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etName.text");
                // Validity flag: it starts at 1, and each failed check sets it to 0 with its own
                // message. Checks run in the order name, time, date, sub relation, and the first
                // failure stops the rest.
                int n = 1;
                validation: {
                    // Only an empty name is rejected; a name made of spaces passes.
                    if (text.length() == 0) {
                        addBirthdayOneFragment.getViewModel().setErrorMessage("Name cannot be empty");
                        n = 0;
                    }
                    else {
                        final AddBirthdayBinding binding2 = addBirthdayOneFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox cbTimePicker = binding2.cbTimePicker;
                        Intrinsics.checkNotNullExpressionValue(cbTimePicker, "binding.cbTimePicker");
                        // Time is validated only when cbTimePicker is checked.
                        if (cbTimePicker.isChecked()) {
                            final AddBirthdayBinding binding3 = addBirthdayOneFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!binding3.timePicker.isInputValid()) {
                                addBirthdayOneFragment.getViewModel().setErrorMessage("Time is invalid");
                                n = 0;
                                break validation;
                            }
                        }
                        final AddBirthdayBinding binding4 = addBirthdayOneFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding4.datePicker.getValidationError(false).length() > 0) {
                            addBirthdayOneFragment.getViewModel().setErrorMessage("Date is invalid");
                            n = 0;
                        }
                        else if (addBirthdayOneFragment.getViewModel().searchQuery.length() == 0 && !addBirthdayOneFragment.getViewModel().isEditing) {
                            addBirthdayOneFragment.getViewModel().setErrorMessage("Sub Relation was not picked");
                            n = 0;
                        }
                    }
                }
                if (n != 0) {
                    final AddBirthdayOneFragment addBirthdayOneFragment2 = (AddBirthdayOneFragment)this.this$0;
                    // A null pendingEvent skips copying the form, but the navigation below still
                    // runs.
                    final MyPersonalBirthdaysEvents myPersonalBirthdaysEvents = addBirthdayOneFragment2.getViewModel().pendingEvent.getValue();
                    if (myPersonalBirthdaysEvents != null) {
                        Intrinsics.checkNotNullExpressionValue(myPersonalBirthdaysEvents, "sharedViewModel.dialogOn\u2026hdayEvent.value ?: return");
                        final AddBirthdayBinding binding5 = addBirthdayOneFragment2.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final EditText etName2 = binding5.etName;
                        Intrinsics.checkNotNullExpressionValue(etName2, "binding.etName");
                        myPersonalBirthdaysEvents.setName(etName2.getText().toString());
                        final AddBirthdayBinding binding6 = addBirthdayOneFragment2.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final RadioGroup radioGroupGender = binding6.radioGroupGender;
                        Intrinsics.checkNotNullExpressionValue(radioGroupGender, "binding.radioGroupGender");
                        Gender gender = null;
                        // Any id other than the two named buttons maps to Gender.other, including
                        // the -1 returned when nothing is checked.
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
                        myPersonalBirthdaysEvents.setGender(gender.getType());
                        final AddBirthdayBinding binding7 = addBirthdayOneFragment2.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final SimpleCalendarDateModel simpleDateObject = binding7.datePicker.getSimpleDateObject();
                        myPersonalBirthdaysEvents.setBornDayOFMonth(simpleDateObject.getDayOfMonth());
                        myPersonalBirthdaysEvents.setBornMonth(simpleDateObject.getMonth());
                        myPersonalBirthdaysEvents.setBornYear(simpleDateObject.getYear());
                        // While editing, the stored sub relation and relation are kept, not
                        // overwritten by the form.
                        if (!addBirthdayOneFragment2.getViewModel().isEditing) {
                            myPersonalBirthdaysEvents.setRelationSubCat(addBirthdayOneFragment2.getViewModel().searchQuery);
                        }
                        RelationWithUser relationWithUser3 = null;
                        final AddBirthdayBinding binding8 = addBirthdayOneFragment2.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox cbTimePicker2 = binding8.cbTimePicker;
                        Intrinsics.checkNotNullExpressionValue(cbTimePicker2, "binding.cbTimePicker");
                        // Born hours and minutes are written only when cbTimePicker is checked;
                        // otherwise earlier values stay in the event.
                        if (cbTimePicker2.isChecked()) {
                            final AddBirthdayBinding binding9 = addBirthdayOneFragment2.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final Pair<Integer, Integer> militaryTime = binding9.timePicker.getMilitaryTime();
                            myPersonalBirthdaysEvents.setBornHours(militaryTime.getFirst());
                            myPersonalBirthdaysEvents.setBornMinutes(militaryTime.getSecond());
                        }
                        if (!addBirthdayOneFragment2.getViewModel().isEditing) {
                            final AddBirthdayBinding binding10 = addBirthdayOneFragment2.binding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final RadioGroup radioBirthdayCat = binding10.radioBirthdayCat;
                            Intrinsics.checkNotNullExpressionValue(radioBirthdayCat, "binding.radioBirthdayCat");
                            switch (radioBirthdayCat.getCheckedRadioButtonId()) {
                                case R.id.rb_cat_friends: {
                                    relationWithUser3 = RelationWithUser.friends;
                                    break;
                                }
                                case R.id.rb_cat_family: {
                                    relationWithUser3 = RelationWithUser.family;
                                    break;
                                }
                                // Likewise, no checked category gives RelationWithUser.pet.
                                default: {
                                    relationWithUser3 = RelationWithUser.pet;
                                    break;
                                }
                            }
                            myPersonalBirthdaysEvents.setRelation(relationWithUser3.getType());
                        }
                        addBirthdayOneFragment2.getViewModel().setPendingEvent(myPersonalBirthdaysEvents);
                    }
                    // Editing ends the flow at once, setting detailsMode before birthdayEvents.
                    // Adding sets birthdayEvents first and then moves to BIRTHDAY_REMINDER.
                    // BirthdayDialogClickListener reads the born date from birthdayEvents to place
                    // a non-custom reminder.
                    if (((AddBirthdayOneFragment)this.this$0).getViewModel().isEditing) {
                        final EventsViewModel viewModel2 = ((AddBirthdayOneFragment)this.this$0).getViewModel();
                        final MyPersonalBirthdaysEvents myPersonalBirthdaysEvents2 = ((AddBirthdayOneFragment)this.this$0).getViewModel().pendingEvent.getValue();
                        viewModel2.detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_FLOW_COMPLETED);
                        viewModel2.birthdayEvents.setValue(myPersonalBirthdaysEvents2);
                    }
                    else {
                        final EventsViewModel viewModel3 = ((AddBirthdayOneFragment)this.this$0).getViewModel();
                        final MyPersonalBirthdaysEvents myPersonalBirthdaysEvents3 = ((AddBirthdayOneFragment)this.this$0).getViewModel().pendingEvent.getValue();
                        viewModel3.birthdayEvents.setValue(myPersonalBirthdaysEvents3);
                        ((AddBirthdayOneFragment)this.this$0).getViewModel().detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_REMINDER);
                    }
                }
                break;
            }
            // Nothing in this listener sets isLoading back to false.
            case 0: {
                ((AddBirthdayOneFragment)this.this$0).getViewModel().isLoading.setValue(Boolean.TRUE);
                break;
            }
        }
    }
    
    public SaveEventClickListener(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }
}
