/*
 * Runs when the launched review flow ends, whether or not it succeeded. It clears the owner's
 * requesting flag and leaves failed as it is.
 */
package app.ui;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public final InAppReviewHelper owner;

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        this.owner.requesting = false;
    }

    public ReviewCompleteListener(InAppReviewHelper owner) {
        this.owner = owner;
    }
}
