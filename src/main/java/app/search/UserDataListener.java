/*
 * Mirrors a user's Firestore document into local state. If the document exists and has a date of
 * birth, the birth date and name are copied into AppPreferences. If it does not exist,
 * SaveUserFunction is passed to AppUtils.fetchFcmToken to create it. Both cases then publish
 * success on the repository's resultSubject, unless the document cannot be mapped to AppUser. A
 * listen error with no snapshot publishes a failure carrying the exception message.
 */
package app.search;

import app.ui.AppPreferences;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import com.priredex.agecalculator.model.AppUser;
import com.priredex.agecalculator.model.ResultData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataListener<T> implements EventListener<T> {
    public final FirebaseUser user;
    public final AuthUserRepository repository;

    public UserDataListener(AuthUserRepository repository, FirebaseUser user) {
        this.repository = repository;
        this.user = user;
    }

    /**
     * A null snapshot comes with the listen's error, which is published as a failure.
     */
    @Override
    public void onEvent(T value, FirebaseFirestoreException exception) {
        // The cast assumes the listener is registered on a single document.
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        if (snapshot != null) {
            if (snapshot.exists()) {
                AppUser appUser = snapshot.toObject(AppUser.class);
                if (appUser == null) {
                    // A document that maps to no AppUser returns without publishing anything.
                    return;
                }
                Number dateOfBirth = appUser.getDateOfBirth();
                // Without a date of birth neither the date nor the name is saved, but success is
                // still published.
                if (dateOfBirth != null) {
                    long birthDateMillis = dateOfBirth.longValue();
                    this.repository.preferences().saveBirthDate(birthDateMillis);
                    AppPreferences preferences = this.repository.preferences();
                    String name = appUser.getName();
                    if (name == null) {
                        // A missing name is stored as an empty string, which overwrites any
                        // earlier name.
                        name = "";
                    }
                    Objects.requireNonNull(preferences);
                    Intrinsics.checkNotNullParameter(name, "userNameVal");
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preferences.prefs.edit().putString(preferences.userNameKey, name).apply();
                }
            } else {
                AuthUserRepository authUserRepository = this.repository;
                FirebaseUser user = this.user;
                Objects.requireNonNull(authUserRepository);
                app.util.AppUtils.fetchFcmToken(new SaveUserFunction(authUserRepository, user));
            }
            // Success does not wait for the Firestore write that a missing document starts.
            this.repository.resultSubject.onNext(ResultData.Companion.success(Boolean.TRUE));
        } else if (exception != null) {
            String message = exception.getMessage();
            this.repository.resultSubject.onNext(ResultData.Companion.failure(message == null ? "" : message));
        }
    }
}
