package app.dialog.birthday;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shows the time picker when the custom option is checked, otherwise the preset checkboxes.
public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBirthdayDialogFragment2 fragment;

    public ReminderToggleListener(AddBirthdayDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        View constraintLayout;
        // 0 is View.VISIBLE and 8 is View.GONE. Each branch shows one group, then the shared call
        // at the end hides the other, so the two groups never get the same visibility.
        if (isChecked) {
            ConstraintLayout constraintLayout2 = AddBirthdayDialogFragment2.requireBinding(this.fragment).timePickerWrapper;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "binding.timePickerWrapper");
            AppUtils.animateVisibility(constraintLayout2, 0, 20L);
            constraintLayout = AddBirthdayDialogFragment2.requireBinding(this.fragment).flowCbs;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.flowCbs");
        } else {
            Flow flow = AddBirthdayDialogFragment2.requireBinding(this.fragment).flowCbs;
            Intrinsics.checkExpressionValueIsNotNull(flow, "binding.flowCbs");
            AppUtils.animateVisibility(flow, 0, 20L);
            constraintLayout = AddBirthdayDialogFragment2.requireBinding(this.fragment).timePickerWrapper;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.timePickerWrapper");
        }
        AppUtils.animateVisibility(constraintLayout, 8, 20L);
    }
}
