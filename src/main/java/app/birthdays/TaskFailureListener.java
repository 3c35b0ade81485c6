package app.birthdays;

import androidx.lifecycle.MutableLiveData;

import c.f.b.d.l.d;

import com.priredex.agecalculator.model.ResultData;

import kotlin.jvm.internal.Intrinsics;

public final class TaskFailureListener implements d {
    public final ResultTask parent;

    public TaskFailureListener(ResultTask task) {
        this.parent = task;
    }

    /**
     * Exceptions without a localized message still publish a failure, using a fixed fallback text.
     * Observers therefore always receive a non-null message.
     */
    @Override
    public final void c(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        MutableLiveData mutableLiveData = this.parent.outer.liveData;
        ResultData.Companion companion = ResultData.Companion;
        String localizedMessage = exc.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "Unkown reason";
        }
        mutableLiveData.setValue(companion.failure(localizedMessage));
    }
}
