package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Handles the result of the review-info request made for owner.
 */
public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper owner;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // On success, starts PlayCoreDialogWrapperActivity with the confirmation intent and a
        // result receiver. When the launch task completes, ReviewCompleteListener clears
        // requesting.
        if (task.isSuccessful()) {
            ReviewInfo result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "it.result");
            ReviewInfo reviewInfo = result;
            InAppReviewHelper helper = this.owner;
            ReviewManager manager = helper.manager;
            Activity activity = helper.activity;
            // Throws NullPointerException here if the owner has no manager.
            Objects.requireNonNull(manager);
            // Launch the review flow through the dialog wrapper activity
            Task<Void> launchTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
            ReviewCompleteListener listener = new ReviewCompleteListener<>(helper);
            launchTask.addOnCompleteListener(listener);
        } else {
            this.owner.requesting = false;
            this.owner.failed = true;
        }
    }

    public ReviewFlowListener(InAppReviewHelper owner) {
        this.owner = owner;
    }
}
