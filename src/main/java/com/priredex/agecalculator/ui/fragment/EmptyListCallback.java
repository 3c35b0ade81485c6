/*
 * Ignores its single argument and returns Unit. The one shared instance is used in
 * CalendarFragment where a list result needs no handling.
 */
package com.priredex.agecalculator.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyListCallback extends Lambda implements Function1 {

  public static final EmptyListCallback instance;

  @Override
  public Object invoke(Object value) {
    return Unit.INSTANCE;
  }

  public EmptyListCallback() {
    super(1);
  }

  static {
    instance = new EmptyListCallback();
  }
}
