/*
 * Fills the first birthday step from each event the view model emits, storing it first as the
 * pending event. Only while isSaving is set does it copy name, gender, birth date, relation,
 * sub-category and birth time into the widgets. Checking buttons here fires the fragment's own
 * listeners, which reload the menu and show or hide the time picker.
 */
package app.dialog.birthday;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.model.Gender;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.RelationWithUser;

import app.util.AppUtils;

import java.util.Objects;

public final class EventObserver<T> implements Observer<T> {

  public final AddBirthdayOneFragment fragment;

  public EventObserver(AddBirthdayOneFragment fragment) {
    super();
    this.fragment = fragment;
  }


  @Override
  public void onChanged(T value) {
    MyPersonalBirthdaysEvents eventItem = (MyPersonalBirthdaysEvents) value;
    // The form is filled from pendingEvent rather than value. A null there leaves the form
    // untouched.
    fragment.getViewModel().setPendingEvent(eventItem);
    if (fragment.getViewModel().isSaving) {
      MyPersonalBirthdaysEvents pendingEvent = fragment.getViewModel().pendingEvent.getValue();
      if (pendingEvent == null) {
        return;
      }
      // the user's own birthday has no relation category
      if (pendingEvent.getRelation().equals(RelationWithUser.me.getType())) {
        // Sets isEditing and hides both the relation group and the sub-category menu with a 50L
        // animation.
        fragment.getViewModel().isEditing = true;
        RadioGroup radioGroup = fragment.binding.radioBirthdayCat;
        AppUtils.animateVisibility(radioGroup, View.GONE, 50L);
        TextInputLayout textInputLayout = fragment.binding.yoursMenu;
        AppUtils.animateVisibility(textInputLayout, View.GONE, 50L);
      }
      EditText editText = fragment.binding.etName;
      editText.setText(pendingEvent.getName());
      String gender = pendingEvent.getGender();
      RadioButton radioButton;
      // Objects.equals tolerates a null gender; a value matching none of the three leaves the
      // gender buttons as they were.
      if (Objects.equals(gender, Gender.female.getType())) {
        radioButton = fragment.binding.rbGenderFemale;
        radioButton.setChecked(true);
      } else if (Objects.equals(gender, Gender.male.getType())) {
        radioButton = fragment.binding.rbGenderMale;
        radioButton.setChecked(true);
      } else if (Objects.equals(gender, Gender.other.getType())) {
        radioButton = fragment.binding.rbGenderOther;
        radioButton.setChecked(true);
      }

      // The model takes day, month and year as strings in that order; for example, 5, 3, 1990
      // becomes "5", "3", "1990".
      fragment.binding.datePicker.setDate(new EditTextDateModel(
        String.valueOf(pendingEvent.getBornDayOFMonth()),
        String.valueOf(pendingEvent.getBornMonth()),
        String.valueOf(pendingEvent.getBornYear()))
      );
      String relation = pendingEvent.getRelation();
      // Checking a relation button fires RelationCheckedListener, which refills the shared menu
      // list, so this must run before the sub-category text is set; setChecked on an already
      // checked button fires nothing.
      if (Objects.equals(relation, RelationWithUser.family.getType())) {
        radioButton = fragment.binding.rbCatFamily;
        radioButton.setChecked(true);
      } else if (Objects.equals(relation, RelationWithUser.friends.getType())) {
        radioButton = fragment.binding.rbCatFriends;
        radioButton.setChecked(true);
      } else if (Objects.equals(relation, RelationWithUser.pet.getType())) {
        radioButton = fragment.binding.rbCatPet;
        radioButton.setChecked(true);
      }

      // notify autocomplete menu list changes the above radio button checked
      ArrayAdapter<String> arrayAdapter = fragment.adapter;
      if (arrayAdapter != null) {
        arrayAdapter.notifyDataSetChanged();
      }
      // pick the stored sub relation in the list the relation button loaded, as CategoryClickListener does
      fragment.binding.dropdownMenu.setText(pendingEvent.getRelationSubCat(), false);
      fragment.getViewModel().searchQuery = pendingEvent.getRelationSubCat();

      // A stored 0:00 counts as no time: the box is unchecked, which hides the picker through
      // TimePickerToggleListener, and no time is written.
      if (pendingEvent.getBornHours() == 0 && pendingEvent.getBornMinutes() == 0) {
        CheckBox timeCheckBox = fragment.binding.cbTimePicker;
        timeCheckBox.setChecked(false);
        return;
      }
      CheckBox timeCheckBox = fragment.binding.cbTimePicker;
      // Checking the box shows the picker through TimePickerToggleListener before the stored time,
      // for example 14 and 30, is set.
      timeCheckBox.setChecked(true);
      fragment.binding.timePicker.setMilitaryTime(
        pendingEvent.getBornHours(),
        pendingEvent.getBornMinutes()
      );
    }
  }
}
