/*
 * Binds the side navigation footer through the fragment's static helper each time the observed
 * flag turns false. True values are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

public final class ReadyStateObserver<T> implements Observer<Boolean> {
    public final MainHomeFragment fragment;

    public ReadyStateObserver(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isReady) {
        if(!isReady) {
            MainHomeFragment.bindSideNavFooter(this.fragment);
        }
    }
}
