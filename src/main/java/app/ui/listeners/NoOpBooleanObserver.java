/*
 * Boolean observer that ignores every value; one shared instance serves all callers.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver<T> implements Observer<Boolean> {
  public static final NoOpBooleanObserver instance = new NoOpBooleanObserver<>();

  @Override
  public final void onChanged(Boolean value) {
  }
}
