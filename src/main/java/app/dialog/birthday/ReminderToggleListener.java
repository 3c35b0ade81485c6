package app.dialog.birthday;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shows the time picker when the custom option is checked, otherwise the preset checkboxes.
public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBirthdayTwoFragment fragment;

    public ReminderToggleListener(AddBirthdayTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        View hiddenGroup;
        // Each branch shows one group, then the shared call
        // at the end hides the other, so the two groups never get the same visibility.
        if (isChecked) {
            ConstraintLayout timePickerWrapper = AddBirthdayTwoFragment.requireBinding(this.fragment).timePickerWrapper;
            Intrinsics.checkExpressionValueIsNotNull(timePickerWrapper, "binding.timePickerWrapper");
            AppUtils.animateVisibility(timePickerWrapper, View.VISIBLE, 20L);
            hiddenGroup = AddBirthdayTwoFragment.requireBinding(this.fragment).flowCbs;
            Intrinsics.checkExpressionValueIsNotNull(hiddenGroup, "binding.flowCbs");
        } else {
            Flow checkboxFlow = AddBirthdayTwoFragment.requireBinding(this.fragment).flowCbs;
            Intrinsics.checkExpressionValueIsNotNull(checkboxFlow, "binding.flowCbs");
            AppUtils.animateVisibility(checkboxFlow, View.VISIBLE, 20L);
            hiddenGroup = AddBirthdayTwoFragment.requireBinding(this.fragment).timePickerWrapper;
            Intrinsics.checkExpressionValueIsNotNull(hiddenGroup, "binding.timePickerWrapper");
        }
        AppUtils.animateVisibility(hiddenGroup, View.GONE, 20L);
    }
}
