package app.core;

import com.priredex.agecalculator.model.ResultData;

/**
 * Selector 0 serves the update branch and 1 the full write, and both report failure the same way.
 * Any other selector throws NullPointerException.
 */
public final class FeedbackFailureListener implements c.f.b.d.l.d {
    public final int selector;
    public final Object submitter;

    @Override
    public final void c(Exception it) {
        String reason;
        String localizedMessage;
        e0.u.a.l callback;
        ResultData.Companion companion;
        switch (this.selector) {
            case 0:
                e0.u.b.h.f(it, "it");
                callback = ((FeedbackSubmitter) this.submitter).callback;
                companion = ResultData.Companion;
                localizedMessage = it.getLocalizedMessage();
                // When the localized message is null, a fixed reason string is used instead, so
                // the failure result always has text.
                if (localizedMessage != null) {
                    reason = localizedMessage;
                } else {
                    reason = "Unkown reason";
                }

                callback.e(companion.failure(reason));
                break;
            case 1:
                e0.u.b.h.f(it, "it");
                callback = ((FeedbackSubmitter) this.submitter).callback;
                companion = ResultData.Companion;
                localizedMessage = it.getLocalizedMessage();
                if (localizedMessage != null) {
                    reason = localizedMessage;
                } else {
                    reason = "Unkown reason";
                }

                callback.e(companion.failure(reason));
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
