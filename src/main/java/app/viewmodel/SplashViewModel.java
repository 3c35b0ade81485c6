package app.viewmodel;

import android.util.Log;

import app.search.AuthUserRepository;

import java.util.Objects;

import shared.util.AppUtils;

/**
 * Publishes whether a user is signed in. The only source is whether AppUtils.getCurrentUser()
 * returns null.
 */
public final class SplashViewModel extends DisposableViewModel {
    public final String tag;
    public final AuthUserRepository repository;
    public final b0.q.s<Boolean> isLoggedIn;

    public SplashViewModel(AuthUserRepository authUserRepository) {
        super();
        e0.u.b.h.f(authUserRepository, "repository");
        this.repository = authUserRepository;
        this.tag = "SplashViewModel";
        this.isLoggedIn = new b0.q.s<>();
        // The subscription is made before the initial state is sent below. Errors go to
        // IgnoreErrorConsumer, which drops them.
        this.disposables.c(authUserRepository.isLoggedInSubject.e(new c0.c.h.c_2() {
            @Override
            public void a(Object o) {
                Boolean loggedIn = (Boolean) o;
                Log.i(SplashViewModel.this.tag, "user is logged in: " + loggedIn);
                // postValue is used because LiveData allows it from any thread.
                SplashViewModel.this.isLoggedIn.postValue(loggedIn);
            }
        }, IgnoreErrorConsumer.INSTANCE));
        Objects.requireNonNull(authUserRepository);
        c.f.d.q.s currentUser = AppUtils.getCurrentUser();
        authUserRepository.isLoggedInSubject.d(currentUser != null ? Boolean.TRUE : Boolean.FALSE);
    }

}
