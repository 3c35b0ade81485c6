package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives each view model one disposables container, created in the constructor. Subclasses that
 * override onCleared must still call disposables.clear().
 */
public abstract class DisposableAndroidViewModel extends AndroidViewModel {
    public final io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCleared() {
        this.disposables.clear();
    }

    public DisposableAndroidViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "ageCalculatorApplication");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
