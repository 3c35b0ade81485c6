/*
 * Handles a successful document read by mapping it to AppUser and saving the birth date into the
 * preferences of the owning repository.
 */
package app.core;

import com.priredex.agecalculator.model.AppUser;

import app.ui.AppPreferences;

public final class BirthdayDateListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final BirthdayRepository owner;
    public final kotlin.jvm.functions.Function1 callback;

    public BirthdayDateListener(BirthdayRepository repository, kotlin.jvm.functions.Function1<? super com.priredex.agecalculator.model.ResultData<com.priredex.agecalculator.model.IsLoginSuccessfull>, kotlin.Unit> callback) {
        this.owner = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult documentSnapshot) {
        // The cast expects a DocumentSnapshot. A document that does not exist maps to null, so
        // nothing is saved.
        AppUser user = ((com.google.firebase.firestore.DocumentSnapshot) documentSnapshot).toObject(AppUser.class);
        if (user != null) {
            AppPreferences appPreferences = this.owner.preferenceManager;
            Long dateOfBirth = user.getDateOfBirth();
            // A user with no birth date is saved as -1, which marks the value as absent.
            appPreferences.saveBirthDate(dateOfBirth != null ? dateOfBirth.longValue() : -1);
        }
    }
}
