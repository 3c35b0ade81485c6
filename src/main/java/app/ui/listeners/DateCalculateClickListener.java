/*
 * Handles the calculate button on the date-to-date screen. After hiding the keyboard, it reads the
 * two date pickers and then the time pickers, writes each accepted value into the view model's
 * live data, and asks the fragment's interstitial ad to load only when every step succeeds. Each
 * step is nested inside the one before, so a failed date leaves the later sources untouched. An
 * empty error string from a picker counts as valid input. A non-empty one is shown as an error,
 * and a null one (no binding or picker) ends the chain silently.
 */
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
  public final DateToDateCalculatorFragment fragment;

  public DateCalculateClickListener(DateToDateCalculatorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    EditTextDatePicker startPicker;
    EditTextDatePicker endPicker;
    String startError;
    String endError;
    FragmentActivity activity = this.fragment.getActivity();
    if (activity != null) {
      AppUtils.hideKeyboard(activity);
    }

    // Validate the start date and store it in the view model.
    DateToDateCalculatorFragment calculatorFragment = this.fragment;
    DateCalcBinding binding = calculatorFragment.binding;
    if (binding == null || (startPicker = binding.layoutDatePickerFrom) == null) {
      startError = null;
    } else {
      startError = startPicker.getValidationError(false);
    }
    boolean startDateStored = false;
    if (startError != null) {
      DateToDateViewModel viewModel = calculatorFragment.getViewModel();
      // statusText is set to the start error even when it is empty, which replaces any earlier
      // message with an empty one.
      viewModel.statusText.setValue(startError);
      // Only an empty error string counts as success. For example, "" goes on to read the date,
      // while any text stops here with that text shown.
      if (!(startError.length() > 0)) {
        DateCalcBinding startDateBinding = calculatorFragment.binding;
        EditTextDatePicker startDatePicker;
        SimpleCalendarDateModel startDate = null;
        if (!(startDateBinding == null || (startDatePicker = startDateBinding.layoutDatePickerFrom) == null)) {
          startDate = startDatePicker.getSimpleDateObject();
        }
        if (startDate != null) {
          long dateOnlyTimeStamp = startDate.getDateOnlyTimeStamp(true);
          viewModel.dateFromSource.setValue(dateOnlyTimeStamp);
          startDateStored = true;
        }
      }
    }

    // startDateStored stays false when the error is null or non-empty, or when the picker returns
    // no date object. In those cases nothing further runs.
    if (startDateStored) {
      // Validate the end date and store it in the view model.
      DateCalcBinding endBinding = calculatorFragment.binding;
      if (endBinding == null || (endPicker = endBinding.layoutDatePickerTo) == null) {
        endError = null;
      } else {
        endError = endPicker.getValidationError(false);
      }
      boolean endDateStored = false;
      if (endError != null) {
        // The end error goes through showError rather than straight to statusText, and showError
        // is called even when the string is empty.
        calculatorFragment.getViewModel().showError(endError);
        if (!(endError.length() > 0)) {
          SimpleCalendarDateModel endDate = null;
          DateCalcBinding endDateBinding = calculatorFragment.binding;
          if (endDateBinding != null) {
            EditTextDatePicker endDatePicker = endDateBinding.layoutDatePickerTo;
            if (endDatePicker != null) {
              endDate = endDatePicker.getSimpleDateObject();
            }
          }
          if (endDate != null) {
            DateToDateViewModel viewModel = calculatorFragment.getViewModel();
            long dateOnlyTimeStamp = endDate.getDateOnlyTimeStamp(true);
            viewModel.dateToSource.setValue(dateOnlyTimeStamp);
            endDateStored = true;
          }
        }
      }

      if (endDateStored) {
        // Validate whichever time picker is in use and store the selected time.
        DateCalcBinding timeBinding = calculatorFragment.binding;
        CustomTimePicker endTimePicker;
        boolean timeStored = false;
        // The end picker is used when it exists and hasEndDate is set. Otherwise the start picker
        // is used, and also after a valid end time.
        if (timeBinding != null && (endTimePicker = timeBinding.endTimePicker) != null
                && calculatorFragment.getViewModel().hasEndDate) {
          if (endTimePicker.isInputValid()) {
            DateToDateViewModel viewModel = calculatorFragment.getViewModel();
            Pair<Integer, Integer> militaryTime = endTimePicker.getMilitaryTime();
            // The picker's Pair of two integers is stored as it is.
            viewModel.endDateParts.setValue(militaryTime);
            timeStored = true;
          } else {
            calculatorFragment.getViewModel().showError("Time is invalid");
          }
        }
        // Reached when the end time was stored or no end date is in use. A missing binding, a
        // missing start picker, or hasStartDate set to false each count as success without storing
        // a start time.
        if (timeStored || !calculatorFragment.getViewModel().hasEndDate) {
          DateCalcBinding startTimeBinding = calculatorFragment.binding;
          if (startTimeBinding == null) {
            timeStored = true;
          } else {
            CustomTimePicker startTimePicker = startTimeBinding.startTimePicker;
            if (startTimePicker == null || !calculatorFragment.getViewModel().hasStartDate) {
              timeStored = true;
            } else if (startTimePicker.isInputValid()) {
              DateToDateViewModel viewModel = calculatorFragment.getViewModel();
              Pair<Integer, Integer> militaryTime = startTimePicker.getMilitaryTime();
              viewModel.startDateParts.setValue(militaryTime);
              timeStored = true;
            } else {
              timeStored = false;
              calculatorFragment.getViewModel().showError("Time is invalid");
            }
          }
        }
        // With a null interstitialAd, a fully valid click ends with the values stored and nothing
        // loaded.
        if (timeStored) {
          GGInterstitialAd interstitialAd = this.fragment.interstitialAd;
          if (interstitialAd != null) {
            interstitialAd.loadAd();
          }
        }
      }
    }
  }
}
