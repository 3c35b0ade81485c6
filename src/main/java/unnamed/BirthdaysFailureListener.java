/*
 * Forwards a failed Play Services Task to FamousBirthdayRepository.reportQueryFailure, along with
 * the Function2 callback captured at construction.
 */
package unnamed;

import app.birthdays.FamousBirthdayRepository;

import kotlin.jvm.functions.Function2;

public final class BirthdaysFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;
    public final Object repository;
    public final Object callback;

    public BirthdaysFailureListener(int kind, Object repository, Object callback) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        // Kinds 0 and 1 do the same thing; any other kind throws a NullPointerException, so the
        // kind only has to be one of these two.
        if (kind == 0) {
            ((FamousBirthdayRepository) this.repository).reportQueryFailure(exception, (Function2) this.callback);
        } else if (kind != 1) {
            throw null;
        } else {
            ((FamousBirthdayRepository) this.repository).reportQueryFailure(exception, (Function2) this.callback);
        }
    }
}
