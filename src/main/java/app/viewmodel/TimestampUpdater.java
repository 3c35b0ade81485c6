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
    public void accept(Object o) {
        Number timestamp = (Long) o;
        if (timestamp != null) {
            long t = timestamp.longValue();
            HomeViewModel viewModel = this.target;
            // lastTimestamp is written before the result is published and before
            // onTimestampUpdated runs, so both see the new value.
            viewModel.lastTimestamp = t;
            viewModel.birthdayTimestampResult.setValue(ResultData.Companion.success(t));
            HomeViewModel current = this.target;
            long lastTimestamp = current.lastTimestamp;
            current.onTimestampUpdated();
        }
    }
}
