package app.core;

import com.priredex.agecalculator.model.PetAgeFeedbackModel;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Listens for completion of a read of the feedback document. Both branches report through
 * callback, with feedbackModel as the result on success.
 */
public final class FeedbackSubmitter<TResult> implements c.f.b.d.l.c_2<c.f.d.y.g> {
    public final c.f.d.y.f firestore;
    public final String feedback;
    public final e0.u.a.l callback;
    public final PetAgeFeedbackModel feedbackModel;

    // An existing document gets the feedback field updated, otherwise the whole model is written.
    @Override
    public final void a(c.f.b.d.l.h<c.f.d.y.g> task) {
        e0.u.b.h.f(task, "task");
        if (task.m().a()) {
            // Only the feedbackByUser field is written here, holding the single feedback string as
            // a one-element list.
            Object[] values = {this.feedback};
            c.f.b.d.l.h<Void> updateTask = this.firestore.g("feedbackByUser", new c.f.d.y.k.b(Arrays.asList(values)));
            // Selector 0 tells both listeners that they belong to the update branch.
            FeedbackSuccessListener successListener = new FeedbackSuccessListener<>(0, this);
            c.f.b.d.l.f0_2 updateTaskImpl = (c.f.b.d.l.f0_2) updateTask;
            Objects.requireNonNull(updateTaskImpl);
            Executor executor = c.f.b.d.l.j.a;
            updateTaskImpl.g(executor, successListener);
            updateTaskImpl.e(executor, new FeedbackFailureListener(0, this));
        } else {
            c.f.b.d.l.h<Void> setTask = this.firestore.f(this.feedbackModel);
            // Selector 1 marks the full-write branch.
            FeedbackFailureListener failureListener = new FeedbackFailureListener(1, this);
            c.f.b.d.l.f0_2 setTaskImpl = (c.f.b.d.l.f0_2) setTask;
            Objects.requireNonNull(setTaskImpl);
            Executor executor = c.f.b.d.l.j.a;
            setTaskImpl.e(executor, failureListener);
            setTaskImpl.g(executor, new FeedbackSuccessListener<>(1, this));
        }

    }

    public FeedbackSubmitter(c.f.d.y.f firestore, String feedback, e0.u.a.l callback, PetAgeFeedbackModel feedbackModel) {
        this.firestore = firestore;
        this.feedback = feedback;
        this.callback = callback;
        this.feedbackModel = feedbackModel;
    }
}
