package unnamed;

import app.birthdays.FamousBirthdayRepository;

import kotlin.jvm.functions.Function2;

/**
 * Both kinds hand the exception and callback to the repository's failure report, matching
 * BirthdaysSuccessListener. Other kinds throw a NullPointerException.
 */
public final class BirthdaysFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;
    public final Object self;
    public final Object callback;

    public BirthdaysFailureListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.self = obj;
        this.callback = obj2;
    }

    @Override // c.f.b.d.l.d
    public final void onFailure(Exception exc) {
        int i = this.kind;
        if (i == 0) {
            ((FamousBirthdayRepository) this.self).reportQueryFailure(exc, (Function2) this.callback);
        } else if (i != 1) {
            throw null;
        } else {
            ((FamousBirthdayRepository) this.self).reportQueryFailure(exc, (Function2) this.callback);
        }
    }
}
