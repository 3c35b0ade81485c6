package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

import app.ui.binding.DateCalcBinding;
import app.viewmodel.DateToDateViewModel;
import app.util.AppUtils;
import kotlin.Pair;

/**
 * Checks the start date, then the end date, then the active time picker, stopping at the first
 * failure. interstitialAd.loadAd() is reached only when all three pass.
 */
public final class DateCalculateClickListener implements View.OnClickListener {
  public final DateToDateCalculatorFragment $fragment;

  public DateCalculateClickListener(DateToDateCalculatorFragment dateToDateCalculatorFragment) {
    this.$fragment = dateToDateCalculatorFragment;
  }

  @Override
  public final void onClick(View view) {
    EditTextDatePicker editTextDatePicker;
    EditTextDatePicker editTextDatePicker2;
    String str;
    String str2;
    FragmentActivity it = this.$fragment.getActivity();
    if (it != null) {
      // The keyboard is hidden before validation.
      AppUtils.hideKeyboard(it);
    }

    // Validate the start date and store it in the view model.
    DateToDateCalculatorFragment dateToDateCalculatorFragment = this.$fragment;
    DateCalcBinding binding = dateToDateCalculatorFragment.binding;
    if (binding == null || (editTextDatePicker = binding.dateFromPicker) == null) {
      str = null;
    } else {
      // An empty string means valid. A null result, from a missing binding or picker, stops the
      // whole chain without any message.
      str = editTextDatePicker.getValidationError(false);
    }
    boolean z = false;
    if (str != null) {
      DateToDateViewModel viewModel = dateToDateCalculatorFragment.getViewModel();
      // Set even when the message is empty.
      viewModel.statusText.setValue(str);
      if (!(str.length() > 0)) {
        DateCalcBinding dateCalcBinding = dateToDateCalculatorFragment.binding;
        EditTextDatePicker editTextDatePicker3;
        SimpleCalendarDateModel simpleCalendarDateModel = null;
        if (!(dateCalcBinding == null || (editTextDatePicker3 = dateCalcBinding.dateFromPicker) == null)) {
          simpleCalendarDateModel = editTextDatePicker3.getSimpleDateObject();
        }
        if (simpleCalendarDateModel != null) {
          DateToDateViewModel viewModel2 = dateToDateCalculatorFragment.getViewModel();
          // Only reached when the start date is valid and parsed. The start date is stored as
          // getDateOnlyTimeStamp(true).
          long dateOnlyTimeStamp = simpleCalendarDateModel.getDateOnlyTimeStamp(true);
          viewModel2.dateFromSource.setValue(dateOnlyTimeStamp);
          z = true;
        }
      }
    }

    if (z) {
      // Validate the end date and store it in the view model.
      DateToDateCalculatorFragment dateToDateCalculatorFragment1 = this.$fragment;
      DateCalcBinding binding2 = dateToDateCalculatorFragment1.binding;
      if (binding2 == null || (editTextDatePicker2 = binding2.dateToPicker) == null) {
        str2 = null;
      } else {
        str2 = editTextDatePicker2.getValidationError(false);
      }
      boolean z2 = false;
      if (str2 != null) {
        // End date messages go through showError, while start date messages are written to
        // statusText directly.
        dateToDateCalculatorFragment1.getViewModel().showError(str2);
        if (!(str2.length() > 0)) {
          SimpleCalendarDateModel simpleCalendarDateModel4 = null;
          DateCalcBinding binding3 = dateToDateCalculatorFragment1.binding;
          if (binding3 != null) {
            EditTextDatePicker editTextDatePicker4 = binding3.dateToPicker;
            if (editTextDatePicker4 != null) {
              simpleCalendarDateModel4 = editTextDatePicker4.getSimpleDateObject();
            }
          }
          if (simpleCalendarDateModel4 != null) {
            DateToDateViewModel viewModel = dateToDateCalculatorFragment1.getViewModel();
            long dateOnlyTimeStamp = simpleCalendarDateModel4.getDateOnlyTimeStamp(true);
            viewModel.dateToSource.setValue(dateOnlyTimeStamp);
            z2 = true;
          }
        }
      }

      if (z2) {
        // Validate whichever time picker is in use and store the selected time.
        DateToDateCalculatorFragment dateToDateCalculatorFragment2 = this.$fragment;
        DateCalcBinding binding4 = dateToDateCalculatorFragment2.binding;
        CustomTimePicker customTimePicker;
        boolean z3 = false;
        // The end picker is used when it exists and hasEndDate is set. Otherwise the start picker
        // is used, and also after a valid end time.
        if (binding4 != null && (customTimePicker = binding4.endTimePicker) != null
                && dateToDateCalculatorFragment2.getViewModel().hasEndDate) {
          if (customTimePicker.isInputValid()) {
            DateToDateViewModel viewModel = dateToDateCalculatorFragment2.getViewModel();
            Pair<Integer, Integer> militaryTime = customTimePicker.getMilitaryTime();
            viewModel.endDateParts.setValue(militaryTime);
            z3 = true;
          } else {
            dateToDateCalculatorFragment2.getViewModel().showError("Time is invalid");
          }
        }
        if (z3 || !dateToDateCalculatorFragment2.getViewModel().hasEndDate) {
          DateCalcBinding binding5 = dateToDateCalculatorFragment2.binding;
          if (binding5 == null) {
            // With no binding, no start picker or no start date, the time step counts as passed.
            z3 = true;
          } else {
            CustomTimePicker customTimePicker2 = binding5.startTimePicker;
            if (customTimePicker2 == null || !dateToDateCalculatorFragment2.getViewModel().hasStartDate) {
              z3 = true;
            } else if (customTimePicker2.isInputValid()) {
              DateToDateViewModel viewModel = dateToDateCalculatorFragment2.getViewModel();
              Pair<Integer, Integer> militaryTime = customTimePicker2.getMilitaryTime();
              viewModel.startDateParts.setValue(militaryTime);
              z3 = true;
            } else {
              z3 = false;
              dateToDateCalculatorFragment2.getViewModel().showError("Time is invalid");
            }
          }
        }
        if (z3) {
          GGInterstitialAd gGInterstitialAd = this.$fragment.interstitialAd;
          if (gGInterstitialAd != null) {
            gGInterstitialAd.loadAd();
          }
        }
      }
    }
  }
}
