package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;

    public ActivityLaunchClickListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainHomeFragment homeFragment = this.fragment;
        Intent intent = homeFragment.getResultViewModel().getSignInIntent();
        // The result comes back with request code 7989; the code that handles it must check the
        // same number.
        homeFragment.startActivityForResult(intent, 7989);
    }
}
