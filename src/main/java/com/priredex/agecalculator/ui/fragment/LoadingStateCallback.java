/*
 * Two spinner callbacks for one CalendarFragment's celebrity list, chosen by index: 0 empties the
 * list and shows the spinner, 1 hides it. Each reads the fragment's binding afresh and skips the
 * spinner when it is null.
 */
package com.priredex.agecalculator.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import app.adapter.CelebrityAndEventAdapter;
import app.ui.binding.CalendarScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateCallback extends Lambda implements Function1 {

  public final int index;
  public final CalendarFragment fragment;

  @Override
  public final Object invoke(Object value) {
    switch (this.index) {
      case 0:
        // The adapter is used without a null check, so it must already exist. The list is emptied
        // before the spinner appears, so old entries do not show during a load.
        CelebrityAndEventAdapter adapter = this.fragment.famousCelebsAdapter;

        adapter.items.clear();
        adapter.notifyDataSetChanged();
        CalendarScreenBinding calendarBinding = this.fragment.binding;
        if (calendarBinding != null) {
          ProgressBar progressBar = calendarBinding.pgCelebsList;
          if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);

            return Unit.INSTANCE;
          }
        }
        return Unit.INSTANCE;
      case 1:
        CalendarScreenBinding binding = this.fragment.binding;
        if (binding != null) {
          ProgressBar progress = binding.pgCelebsList;
          if (progress != null) {
            progress.setVisibility(View.INVISIBLE);

            return Unit.INSTANCE;
          }
        }
        return Unit.INSTANCE;
      // Any index other than 0 or 1 makes throw null raise a NullPointerException.
      default:
        throw null;
    }
  }

  public LoadingStateCallback(int index, CalendarFragment fragment) {
    super(1);
    this.index = index;
    this.fragment = fragment;
  }
}
