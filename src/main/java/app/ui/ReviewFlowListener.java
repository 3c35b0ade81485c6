/*
 * Handles the task that requests review info from the Play review manager. A successful result is
 * passed straight into launchReviewFlow on the owner's activity. A failure ends the request
 * without launching anything.
 */
package app.ui;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper owner;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // On success, launches the review flow. When the launch task completes,
        // ReviewCompleteListener clears requesting.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "it.result");
            InAppReviewHelper helper = this.owner;
            ReviewManager manager = helper.manager;
            Activity activity = helper.activity;
            // manager is a final field set in the constructor. This throws NullPointerException if
            // it is ever null.
            Objects.requireNonNull(manager);
            Task<Void> launchTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
            // Each launch gets its own listener bound to the same helper, so the requesting flag
            // it clears is the helper's.
            ReviewCompleteListener listener = new ReviewCompleteListener<>(helper);
            launchTask.addOnCompleteListener(listener);
        } else {
            // On failure, both flags change together: requesting returns to false and failed
            // becomes true. Nothing here clears failed again.
            this.owner.requesting = false;
            this.owner.failed = true;
        }
    }

    public ReviewFlowListener(InAppReviewHelper owner) {
        this.owner = owner;
    }
}
