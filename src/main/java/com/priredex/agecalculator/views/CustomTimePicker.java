package com.priredex.agecalculator.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DateInputBinding;
import app.util.AppUtils;

import com.priredex.agecalculator.R;

import kotlin.Pair;

public final class CustomTimePicker extends ConstraintLayout {
    public final String tag = "CustomTimePicker";
    public DateInputBinding binding;

    /**
     * Converts the 12-hour fields to a 24-hour pair, e.g. 3 PM gives (15, m) and 12 PM stays (12,
     * m). AM hours pass through unchanged. If neither button is checked, the PM branch runs. Empty
     * or non-numeric text throws NumberFormatException, so check isInputValid first.
     * 12 AM is the one AM hour that changes: it gives (0, m).
     */
    public final Pair<Integer, Integer> getMilitaryTime() {
        StringBuilder sb = new StringBuilder();
        sb.append("getMilitaryTime called ... ");
        RadioButton amButton = this.binding.amButton;
        sb.append(amButton.isChecked());
        sb.append(" and ");
        RadioButton pmButton = this.binding.pmButton;
        sb.append(pmButton.isChecked());
        sb.append(' ');
        Log.i(this.tag, sb.toString());
        EditText hourField = this.binding.hourField;
        int hour = Integer.parseInt(hourField.getText().toString());
        EditText minuteField = this.binding.minuteField;
        int minute = Integer.parseInt(minuteField.getText().toString());
        if (this.binding.amButton.isChecked()) {
            if (hour == 12) {
                hour = 0;
            }
            return new Pair<>(Integer.valueOf(hour), Integer.valueOf(minute));
        }
        if (hour == 12) {
            return new Pair<>(Integer.valueOf(hour), Integer.valueOf(minute));
        }
        return new Pair<>(Integer.valueOf(hour + 12), Integer.valueOf(minute));
    }

    /**
     * Both fields must be non-empty, or the result is false. Text that is not a number still
     * throws from parseInt.
     */
    public final boolean isInputValid() {
        EditText hourField = this.binding.hourField;
        CharSequence hourText = hourField.getText();
        if (hourText.length() != 0) {
            EditText minuteField = this.binding.minuteField;
            CharSequence minuteText = minuteField.getText();
            if (minuteText.length() != 0) {
                // Hour 0 is accepted only with AM, where it reads as midnight like the 12 AM that
                // setMilitaryTime shows.
                if (Integer.parseInt(this.binding.hourField.getText().toString()) == 0) {
                    if (Integer.parseInt(this.binding.hourField.getText().toString()) == 0) {
                        RadioButton pmButton = this.binding.pmButton;
                        if (pmButton.isChecked()) {
                            return false;
                        }
                    }
                }
                // Accepted hours run up to 12 and minutes up to 59. The upper bounds are checked
                // here; the lower bounds are not.
                if (Integer.parseInt(this.binding.hourField.getText().toString()) >= 13) {
                    return false;
                }
                return Integer.parseInt(this.binding.minuteField.getText().toString()) <= 59;
            }
        }
        return false;
    }

    /**
     * -1 in either argument means no time is set, and the fields keep their current contents.
     * Hours 13 to 23 show as PM minus 12, e.g. 15 shows as 3 PM. Hours 1 to 11 show as AM
     * unchanged, and hour 0 as 12 AM.
     * Hour 12 is the exception: it shows as 12 PM.
     */
    public final void setMilitaryTime(int hour, int minute) {
        boolean isAm;
        if (hour != -1 && minute != -1) {
            if (hour >= 13) {
                isAm = false;
                hour -= 12;
            } else if (hour == 12) {
                isAm = false;
            } else {
                isAm = true;
            }
            // Midnight shows as 12 AM, which getMilitaryTime reads back as 0.
            hour = hour == 0 ? 12 : hour;
            this.binding.hourField.setText(AppUtils.formatNumber(String.valueOf(hour)));
            this.binding.minuteField.setText(AppUtils.formatNumber(String.valueOf(minute)));
            if (isAm) {
                RadioButton amButton = this.binding.amButton;
                amButton.setChecked(true);
                return;
            }
            RadioButton pmButton = this.binding.pmButton;
            pmButton.setChecked(true);
        }
    }

    public CustomTimePicker(Context viewContext, AttributeSet attrs) {
        super(viewContext, attrs);
        View.inflate(viewContext, R.layout.custom_time_picker, this);
        // This view has no parent yet while it is being built, so the root is this layout itself.
        // The ConstraintLayout cast for the binding relies on that.
        View rootView = getRootView();
        EditText hourField = rootView.findViewById(R.id.et_hour);
        EditText minuteField = rootView.findViewById(R.id.et_minutes);
        RadioButton amButton = rootView.findViewById(R.id.rb_am);
        RadioButton pmButton = rootView.findViewById(R.id.rb_pm);
        RadioGroup amPmGroup = rootView.findViewById(R.id.rg_am_pm);
        View space = rootView.findViewById(R.id.space);
        TextView separator = rootView.findViewById(R.id.tv_seprator);
        // Every view of the layout is required; report the first one that is missing
        int missingId = 0;
        if (hourField == null) {
            missingId = R.id.et_hour;
        } else if (minuteField == null) {
            missingId = R.id.et_minutes;
        } else if (amButton == null) {
            missingId = R.id.rb_am;
        } else if (pmButton == null) {
            missingId = R.id.rb_pm;
        } else if (amPmGroup == null) {
            missingId = R.id.rg_am_pm;
        } else if (space == null) {
            missingId = R.id.space;
        } else if (separator == null) {
            missingId = R.id.tv_seprator;
        }
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new DateInputBinding((ConstraintLayout) rootView, hourField, minuteField, amButton, pmButton,
                amPmGroup, space, separator);
    }
}
