/*
 * Reports a failed feedback read or write to the callback held by a FeedbackSubmitter, as a
 * failure ResultData with the exception's localized message. FeedbackSubmitter passes selector 0
 * for the read and the array update and 1 for the full set; the two branches behave the same.
 */
package app.core;

import com.priredex.agecalculator.model.ResultData;

public final class FeedbackFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * Only 0 and 1 are handled; any other value makes onFailure throw NullPointerException.
     */
    public final int selector;
    /**
     * Typed as Object and cast to FeedbackSubmitter in each branch, so the callback is read at
     * failure time.
     */
    public final Object submitter;

    @Override
    public final void onFailure(Exception exception) {
        String reason;
        String localizedMessage;
        kotlin.jvm.functions.Function1 callback;
        ResultData.Companion companion;
        switch (this.selector) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
                callback = ((FeedbackSubmitter) this.submitter).callback;
                companion = ResultData.Companion;
                localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage != null) {
                    reason = localizedMessage;
                } else {
                    reason = "Unkown reason";
                }

                callback.invoke(companion.failure(reason));
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
                callback = ((FeedbackSubmitter) this.submitter).callback;
                companion = ResultData.Companion;
                localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage != null) {
                    reason = localizedMessage;
                } else {
                    reason = "Unkown reason";
                }

                callback.invoke(companion.failure(reason));
                break;
            default:
                throw null;
        }

    }

    public FeedbackFailureListener(int selector, Object feedbackSubmitter) {
        this.selector = selector;
        this.submitter = feedbackSubmitter;
    }
}
