package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Handles the result of the review-info request made for owner.
 */
public final class ReviewFlowListener<ResultT> implements c.f.b.f.a.g.a_2<c.f.b.f.a.e.a_2> {
    public final InAppReviewHelper owner;

    @Override
    public final void a(c.f.b.f.a.g.r<c.f.b.f.a.e.a_2> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // On success, starts PlayCoreDialogWrapperActivity with the confirmation intent and a
        // result receiver. When the launch task completes, ReviewCompleteListener clears
        // requesting.
        if (task.e()) {
            Object result = task.d();
            Intrinsics.checkNotNullExpressionValue(result, "it.result");
            c.f.b.f.a.e.a_2 reviewInfo = (c.f.b.f.a.e.a_2) result;
            InAppReviewHelper helper = this.owner;
            c.f.b.f.a.e.d manager = helper.manager;
            Activity activity = helper.activity;
            // Throws NullPointerException here if the owner has no manager.
            Objects.requireNonNull(manager);
            // Launch the review flow through the dialog wrapper activity
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            PendingIntent pendingIntent = reviewInfo.a();
            intent.putExtra("confirmation_intent", pendingIntent);
            c.f.b.f.a.g.n taskCompletionSource = new c.f.b.f.a.g.n<>();
            Handler handler = manager.b;
            intent.putExtra("result_receiver", new c.f.b.f.a.e.c_2(handler, taskCompletionSource));
            activity.startActivity(intent);
            c.f.b.f.a.g.r launchTask = taskCompletionSource.a;
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
            ReviewCompleteListener listener = new ReviewCompleteListener<>(helper);
            Executor executor = c.f.b.f.a.g.e.a;
            launchTask.b.a(new c.f.b.f.a.g.g<>(executor, listener));
            launchTask.c();
        } else {
            this.owner.requesting = false;
            this.owner.failed = true;
        }
    }

    public ReviewFlowListener(InAppReviewHelper owner) {
        this.owner = owner;
    }
}
