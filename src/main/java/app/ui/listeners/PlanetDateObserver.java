/*
 * Keeps the planets screen's date picker in step with the observed birthday timestamp. A real
 * timestamp is turned into a date model and shown in the picker. On every change, the picker is
 * then set up again with the view model's current timestamp and a PlanetDatePickedCallback, which
 * sends each pick to the repository and recomputes the ages.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

import java.util.Calendar;

import app.ui.binding.DatePickerListBinding;
import app.viewmodel.PlanetAgeViewModel;

public final class PlanetDateObserver<T> implements Observer<Long> {
  public final AgeOnPlanetsFragment fragment;

  public PlanetDateObserver(AgeOnPlanetsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Long timestamp) {
    EditTextDatePicker datePicker;
    // null or -1 means no date, and the picker keeps its current text.
    if (timestamp != null && timestamp.longValue() != -1) {
      AgeOnPlanetsFragment planetsFragment = this.fragment;
      long millis = timestamp.longValue();
      // Calendar.getInstance uses the default time zone, so the date shown is the timestamp's
      // local date.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(millis);
      EditTextDateModel date = EditTextDateModel.Companion.fromCalendarObject(calendar);
      DatePickerListBinding binding = planetsFragment.binding;
      if (!(binding == null || binding.datePicker == null)) {
        binding.datePicker.setDate(date);
      }
    }
    AgeOnPlanetsFragment currentFragment = this.fragment;
    DatePickerListBinding currentBinding = currentFragment.binding;
    if (!(currentBinding == null || (datePicker = currentBinding.datePicker) == null)) {
      // The start value comes from the view model's timestamp rather than from the argument. This
      // setup runs even when the argument was null or -1.
      Long dateSource = ((PlanetAgeViewModel) currentFragment.getViewModel()).timestamp.getValue();
      // A missing timestamp value is passed on as -1.
      long startTimestamp = dateSource == null ? -1L : dateSource.longValue();
      PlanetDatePickedCallback planetDateListener = new PlanetDatePickedCallback(this);
      datePicker.setup(startTimestamp, true, planetDateListener);
    }
  }
}
