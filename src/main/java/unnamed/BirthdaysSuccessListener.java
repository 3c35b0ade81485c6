package unnamed;

import app.birthdays.FamousBirthdayRepository;

import kotlin.jvm.functions.Function2;

/**
 * Both kinds pass the result and callback to the repository's snapshot handler, so one class can
 * serve two queries. Other kinds throw a NullPointerException.
 */
public final class BirthdaysSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Object self;
    public final Object callback;

    public BirthdaysSuccessListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.self = obj;
        this.callback = obj2;
    }

    @Override // c.f.b.d.l.e
    public final void onSuccess(Object obj) {
        int i = this.kind;
        if (i == 0) {
            com.google.firebase.firestore.QuerySnapshot result = (com.google.firebase.firestore.QuerySnapshot) obj;
            FamousBirthdayRepository famousBirthdayRepository = (FamousBirthdayRepository) this.self;
            famousBirthdayRepository.handleQuerySnapshot(result, (Function2) this.callback);
        } else if (i != 1) {
            throw null;
        } else {
            com.google.firebase.firestore.QuerySnapshot result = (com.google.firebase.firestore.QuerySnapshot) obj;
            FamousBirthdayRepository famousBirthdayRepository = (FamousBirthdayRepository) this.self;
            famousBirthdayRepository.handleQuerySnapshot(result, (Function2) this.callback);
        }
    }
}
