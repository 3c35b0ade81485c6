package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

import java.util.Calendar;

import app.ui.binding.DatePickerListBinding;
import app.viewmodel.PlanetAgeViewModel;

/**
 * Mirrors the view model's date into the picker and reinstalls the picker listener on every
 * change.
 */
public final class PlanetDateObserver<T> implements Observer<Long> {
  public final AgeOnPlanetsFragment $fragment;

  public PlanetDateObserver(AgeOnPlanetsFragment ageOnPlanetsFragment) {
    this.$fragment = ageOnPlanetsFragment;
  }

  @Override
  public void onChanged(Long l) {
    EditTextDatePicker editTextDatePicker;
    Long l2 = l;
    // null or -1 means no date, and the picker keeps its current text.
    if (l2 != null && l2.longValue() != -1) {
      AgeOnPlanetsFragment ageOnPlanetsFragment = this.$fragment;
      long longValue = l2.longValue();
      // Calendar.getInstance uses the device's default time zone, which decides the day shown.
      Calendar instance = Calendar.getInstance();
      instance.setTimeInMillis(longValue);
      EditTextDateModel fromCalendarObject = EditTextDateModel.Companion.fromCalendarObject(instance);
      DatePickerListBinding binding = ageOnPlanetsFragment.binding;
      if (!(binding == null || binding.datePicker == null)) {
        binding.datePicker.setDate(fromCalendarObject);
      }
    }
    AgeOnPlanetsFragment ageOnPlanetsFragment2 = this.$fragment;
    DatePickerListBinding binding2 = ageOnPlanetsFragment2.binding;
    if (!(binding2 == null || (editTextDatePicker = binding2.datePicker) == null)) {
      Long dateSource = ((PlanetAgeViewModel) ageOnPlanetsFragment2.getViewModel()).timestamp.getValue();
      // A missing timestamp value is passed on as -1.
      long longValue2 = dateSource == null ? -1L : dateSource.longValue();
      DateSelectLambda planetDateListener = new DateSelectLambda(this);
      // Runs for every emission, including -1.
      editTextDatePicker.setupPicker(longValue2, true, planetDateListener);
    }
  }
}
