/*
 * Publishes whether a user is signed in. The constructor subscribes to the repository's
 * isLoggedInSubject, logging and posting each value to isLoggedIn, then pushes the current
 * Firebase user state into that same subject.
 */
package app.viewmodel;

import android.util.Log;

import app.search.AuthUserRepository;

import java.util.Objects;

import app.util.AppUtils;

public final class SplashViewModel extends DisposableViewModel {
    public final String tag;
    public final AuthUserRepository repository;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoggedIn;

    public SplashViewModel(AuthUserRepository authUserRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(authUserRepository, "repository");
        this.repository = authUserRepository;
        this.tag = "SplashViewModel";
        this.isLoggedIn = new androidx.lifecycle.MutableLiveData<>();
        // Subscribing before the onNext below lets this observer get the constructor's own value
        // even if the subject does not replay.
        this.disposables.add(authUserRepository.isLoggedInSubject.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                Boolean loggedIn = (Boolean) value;
                Log.i(SplashViewModel.this.tag, "user is logged in: " + loggedIn);
                // postValue lets values arrive from any thread.
                SplashViewModel.this.isLoggedIn.postValue(loggedIn);
            }
        }, IgnoreErrorConsumer.INSTANCE));
        Objects.requireNonNull(authUserRepository);
        com.google.firebase.auth.FirebaseUser currentUser = AppUtils.getCurrentUser();
        // No current user maps to false, any user to true.
        authUserRepository.isLoggedInSubject.onNext(currentUser != null ? Boolean.TRUE : Boolean.FALSE);
    }

}
