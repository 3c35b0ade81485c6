package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Same as DisposableAndroidViewModel, but needs no Application.
 */
public abstract class DisposableViewModel extends ViewModel {
    public final c0.c.f.a_2 disposables;

    @Override
    public void onCleared() {
        this.disposables.d();
    }

    public DisposableViewModel() {
        this.disposables = new c0.c.f.a_2();
    }
}
