/*
 * RxJava error consumer for a HomeViewModel. It turns the received Throwable into a failure
 * ResultData and writes it to birthdayTimestampResult.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priredex.agecalculator.model.ResultData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the error's message, or a fallback text, as a failure result.
 */
public final class ErrorResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ErrorResultConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        MutableLiveData resultLive = this.viewModel.birthdayTimestampResult;
        ResultData.Companion companion = ResultData.Companion;
        Intrinsics.checkExpressionValueIsNotNull(error, "it");
        String localizedMessage = error.getLocalizedMessage();
        // A Throwable created without a message has no localized message, so the fixed text is
        // used instead.
        if (localizedMessage == null) {
            localizedMessage = "Unkown reason";
        }
        resultLive.setValue(companion.failure(localizedMessage));
    }
}
