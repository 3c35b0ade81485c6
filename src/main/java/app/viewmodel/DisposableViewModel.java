/*
 * Base view model that owns one CompositeDisposable for subclass subscriptions and clears it when
 * the view model is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class DisposableViewModel extends ViewModel {
    public final io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCleared() {
        this.disposables.clear();
    }

    public DisposableViewModel() {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
