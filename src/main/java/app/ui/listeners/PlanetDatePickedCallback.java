package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Date picker callback with two arguments. Only the first, a Number, is used, and it is passed to
 * repository.setBirthdayTimestamp.
 */
public final class PlanetDatePickedCallback extends Lambda implements Function2 {
  public final PlanetDateObserver owner;

  public PlanetDatePickedCallback(PlanetDateObserver owner) {
    super(2);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object timestampValue, Object errorValue) {
    long timestamp = ((Number) timestampValue).longValue();
    this.owner.fragment.getViewModel().repository.setBirthdayTimestamp(timestamp);
    // setBirthdayTimestamp has set the view model's timestamp, so the ages follow the new date.
    this.owner.fragment.computePlanetAges(this.owner.fragment.getViewModel());
    return Unit.INSTANCE;
  }
}
