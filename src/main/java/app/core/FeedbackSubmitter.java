/*
 * Completion handler for a Firestore read of one feedback document that picks how to store the
 * user's feedback. After a successful read it starts either an array update or a full set, and
 * that write's outcome reaches the callback through FeedbackSuccessListener or
 * FeedbackFailureListener on the main thread. On success the callback receives feedbackModel
 * whichever write ran, never the bare feedback string.
 */
package app.core;

import com.priredex.agecalculator.model.PetAgeFeedbackModel;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class FeedbackSubmitter<TResult> implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
    /**
     * The document that was read and that the update or set then writes to.
     */
    public final com.google.firebase.firestore.DocumentReference firestore;
    public final String feedback;
    public final kotlin.jvm.functions.Function1 callback;
    public final PetAgeFeedbackModel feedbackModel;

    // An existing document gets the feedback field updated, otherwise the whole model is written.
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(task, "task");
        // A failed read is reported like a failed write.
        if (!task.isSuccessful()) {
            new FeedbackFailureListener(0, this).onFailure(task.getException());
            return;
        }
        if (task.getResult().exists()) {
            // arrayUnion adds the string only if an equal element is not already present, so
            // sending the same feedback text twice leaves one copy.
            Object[] values = {this.feedback};
            com.google.android.gms.tasks.Task<Void> updateTask = this.firestore.update("feedbackByUser", com.google.firebase.firestore.FieldValue.arrayUnion(values));
            FeedbackSuccessListener successListener = new FeedbackSuccessListener<>(0, this);
            Objects.requireNonNull(updateTask);
            // Both listeners run on the main thread, so the callback may update UI-bound state.
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            updateTask.addOnSuccessListener(executor, successListener);
            updateTask.addOnFailureListener(executor, new FeedbackFailureListener(0, this));
        } else {
            // This branch stores only what feedbackModel holds; the feedback string field is not
            // used here.
            com.google.android.gms.tasks.Task<Void> setTask = this.firestore.set(this.feedbackModel);
            FeedbackFailureListener failureListener = new FeedbackFailureListener(1, this);
            Objects.requireNonNull(setTask);
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            setTask.addOnFailureListener(executor, failureListener);
            setTask.addOnSuccessListener(executor, new FeedbackSuccessListener<>(1, this));
        }

    }

    public FeedbackSubmitter(com.google.firebase.firestore.DocumentReference firestore, String feedback, kotlin.jvm.functions.Function1 callback, PetAgeFeedbackModel feedbackModel) {
        this.firestore = firestore;
        this.feedback = feedback;
        this.callback = callback;
        this.feedbackModel = feedbackModel;
    }
}
