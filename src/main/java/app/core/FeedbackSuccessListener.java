package app.core;

import com.priredex.agecalculator.model.PetAgeFeedbackModel;
import com.priredex.agecalculator.model.ResultData;

/**
 * Selector 0 serves the update branch and 1 the full write. Both report success with the
 * submitter's feedbackModel, because the Void result carries nothing.
 */
public final class FeedbackSuccessListener<TResult> implements c.f.b.d.l.e {
    public final int selector;
    public final Object submitter;

    @Override
    public final void b(Object result) {
        switch (this.selector) {
            case 0: {
                Void ignored = (Void) result;
                e0.u.a.l callback = ((FeedbackSubmitter) this.submitter).callback;
                ResultData.Companion companion = ResultData.Companion;
                PetAgeFeedbackModel model = ((FeedbackSubmitter) this.submitter).feedbackModel;
                callback.e(companion.success(model));
                break;
            }

            case 1: {
                Void ignored = (Void) result;
                e0.u.a.l callback = ((FeedbackSubmitter) this.submitter).callback;
                ResultData.Companion companion = ResultData.Companion;
                PetAgeFeedbackModel model = ((FeedbackSubmitter) this.submitter).feedbackModel;
                callback.e(companion.success(model));
                break;
            }

            default:
                // Any other selector throws NullPointerException. The submitter must be a
                // FeedbackSubmitter, or the cast fails.
                throw null;
        }

    }

    public FeedbackSuccessListener(int selector, Object feedbackSubmitter) {
        this.selector = selector;
        this.submitter = feedbackSubmitter;
    }
}
