/*
 * Reports a finished feedback write to a FeedbackSubmitter's callback as a success ResultData
 * carrying that submitter's feedbackModel, not the written string. FeedbackSubmitter uses selector
 * 0 after the array update and 1 after the full set; both branches ignore the Void result and
 * behave alike.
 */
package app.core;

import com.priredex.agecalculator.model.PetAgeFeedbackModel;
import com.priredex.agecalculator.model.ResultData;

public final class FeedbackSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    /**
     * Only 0 and 1 are valid; any other value makes onSuccess throw NullPointerException.
     */
    public final int selector;
    /**
     * Cast to FeedbackSubmitter on each call, so the callback and model are read when the write
     * finishes.
     */
    public final Object submitter;

    @Override
    public final void onSuccess(TResult result) {
        switch (this.selector) {
            case 0: {
                Void ignored = (Void) result;
                kotlin.jvm.functions.Function1 callback = ((FeedbackSubmitter) this.submitter).callback;
                ResultData.Companion companion = ResultData.Companion;
                PetAgeFeedbackModel model = ((FeedbackSubmitter) this.submitter).feedbackModel;
                callback.invoke(companion.success(model));
                break;
            }

            case 1: {
                Void ignored = (Void) result;
                kotlin.jvm.functions.Function1 callback = ((FeedbackSubmitter) this.submitter).callback;
                ResultData.Companion companion = ResultData.Companion;
                PetAgeFeedbackModel model = ((FeedbackSubmitter) this.submitter).feedbackModel;
                callback.invoke(companion.success(model));
                break;
            }

            default:
                throw null;
        }

    }

    public FeedbackSuccessListener(int selector, Object feedbackSubmitter) {
        this.selector = selector;
        this.submitter = feedbackSubmitter;
    }
}
