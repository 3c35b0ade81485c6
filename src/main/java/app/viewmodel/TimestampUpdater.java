package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

/**
 * Stores the emitted timestamp and publishes it as a success. Null emissions are ignored.
 */
public final class TimestampUpdater<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel target;

    public TimestampUpdater(HomeViewModel target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        Number timestamp = (Long) value;
        if (timestamp != null) {
            long millis = timestamp.longValue();
            HomeViewModel viewModel = this.target;
            // lastTimestamp is written before the result is published and before
            // onTimestampUpdated runs, so both see the new value.
            viewModel.lastTimestamp = millis;
            viewModel.birthdayTimestampResult.setValue(ResultData.Companion.success(millis));
            HomeViewModel current = this.target;
            current.onTimestampUpdated();
        }
    }
}
