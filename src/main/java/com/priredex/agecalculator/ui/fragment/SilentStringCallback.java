/*
 * Four shared one-argument callbacks that ignore their argument and return Unit; the index only
 * tells them apart. An index outside 0 to 3 makes invoke raise a NullPointerException through
 * throw null.
 */
package com.priredex.agecalculator.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SilentStringCallback extends Lambda implements Function1 {

  public static final SilentStringCallback birthdaysLoading = new SilentStringCallback(0);
  public static final SilentStringCallback birthdaysFailed = new SilentStringCallback(1);
  public static final SilentStringCallback remindersLoading = new SilentStringCallback(2);
  public static final SilentStringCallback remindersFailed = new SilentStringCallback(3);

  public final int index;

  @Override
  public final Object invoke(Object message) {
    switch (this.index) {
      case 0:
      case 1:
      case 2:
      case 3:
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public SilentStringCallback(int index) {
    super(1);
    this.index = index;
  }
}
