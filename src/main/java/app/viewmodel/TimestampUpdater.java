/*
 * Rx consumer that records each emitted timestamp on a HomeViewModel: it stores lastTimestamp,
 * publishes it as a success ResultData with setValue, then calls onTimestampUpdated, in that
 * order. A null value is ignored.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

public final class TimestampUpdater<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public TimestampUpdater(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Number timestamp = (Long) value;
        if (timestamp != null) {
            long millis = timestamp.longValue();
            HomeViewModel viewModel = this.viewModel;
            viewModel.lastTimestamp = millis;
            viewModel.birthdayTimestampResult.setValue(ResultData.Companion.success(millis));
            HomeViewModel current = this.viewModel;
            current.onTimestampUpdated();
        }
    }
}
