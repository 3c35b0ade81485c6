/*
 * Dispatches clicks on the age stats screen's three buttons by an integer kind, using the
 * fragment's NavController: 0 navigates up, 1 goes to the planets screen, and 2 goes to birthday
 * search with NON_SEARCHABLE_MODE set to true.
 */
package com.priredex.agecalculator.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.priredex.agecalculator.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final AgeStatsFragment fragment;

    public ButtonClickListener(int kind, AgeStatsFragment fragment) {
        this.kind     = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:     AgeStatsFragment.getNavController(fragment).navigateUp();
            break;
            case 1:     AppUtils.navigate(AgeStatsFragment.getNavController(fragment), R.id.ageStatsFragment,
                             R.id.action_ageStatsFragment_to_ageOnPlanetsFragment);
            break;
            case 2:
                Bundle bundle = new Bundle(); bundle.putBoolean("NON_SEARCHABLE_MODE",    true);
                AppUtils.navigate(AgeStatsFragment.getNavController(fragment), R.id.ageStatsFragment,
                       R.id.action_ageStatsFragment_to_searchBirthdaysFragment, bundle);
            break;
            // Any other kind throws NullPointerException; this code constructs only kinds 0, 1 and
            // 2.
            default:    throw null;
        }
    }
}
