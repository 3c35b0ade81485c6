/*
 * Copies each emitted birth timestamp into the PlanetAgeViewModel's timestamp LiveData, skipping
 * null and the value -1.
 */
package app.viewmodel;

public final class LongValueConsumer<T> implements io.reactivex.functions.Consumer {
    public final PlanetAgeViewModel viewModel;

    public LongValueConsumer(PlanetAgeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Long timestamp = (Long) value;
        if (timestamp != null) {
            long time = timestamp.longValue();
            // When -1 is skipped, the LiveData keeps its previous value.
            if (time != -1) {
                this.viewModel.timestamp.setValue(time);
            }
        }
    }
}
