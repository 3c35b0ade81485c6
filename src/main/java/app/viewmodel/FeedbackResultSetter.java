/*
 * One-argument callback for a PetAgeViewModel that stores the received pet-age feedback result in
 * its feedbackResult LiveData and returns Unit.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.PetAgeFeedbackModel;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackResultSetter extends Lambda<Unit> implements Function1<ResultData<PetAgeFeedbackModel>, Unit> {
    public final PetAgeViewModel viewModel;

    public FeedbackResultSetter(PetAgeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResultData<PetAgeFeedbackModel> result) {
        // A null result throws here, so this path never sets feedbackResult to null.
        Intrinsics.checkParameterIsNotNull(result, "it");
        this.viewModel.feedbackResult.setValue(result);
        return Unit.INSTANCE;
    }
}
