/*
 * Completes a successful Play Services Task by casting its result to a Firestore QuerySnapshot. It
 * then passes that snapshot, with the Function2 callback captured at construction, to
 * FamousBirthdayRepository.handleQuerySnapshot. BirthdaysFailureListener takes the same repository
 * and callback types for the failure path.
 */
package unnamed;

import app.birthdays.FamousBirthdayRepository;

import kotlin.jvm.functions.Function2;

public final class BirthdaysSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Object repository;
    public final Object callback;

    public BirthdaysSuccessListener(int kind, Object repository, Object callback) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object snapshot) {
        int kind = this.kind;
        if (kind == 0) {
            // The task must yield a QuerySnapshot or the cast fails; kinds 0 and 1 behave the
            // same.
            com.google.firebase.firestore.QuerySnapshot result = (com.google.firebase.firestore.QuerySnapshot) snapshot;
            FamousBirthdayRepository repository = (FamousBirthdayRepository) this.repository;
            repository.handleQuerySnapshot(result, (Function2) this.callback);
        } else if (kind != 1) {
            throw null;
        } else {
            com.google.firebase.firestore.QuerySnapshot result = (com.google.firebase.firestore.QuerySnapshot) snapshot;
            FamousBirthdayRepository repository = (FamousBirthdayRepository) this.repository;
            repository.handleQuerySnapshot(result, (Function2) this.callback);
        }
    }
}
