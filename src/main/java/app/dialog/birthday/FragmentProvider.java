/*
 * Zero-argument producer that returns the AddBirthdayDialogFragment given at construction on every
 * invoke, for use wherever an owner producer is expected.
 */
package app.dialog.birthday;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  public final AddBirthdayDialogFragment fragment;

  public FragmentProvider(AddBirthdayDialogFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    return this.fragment;
  }
}
