package com.priredex.agecalculator.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import app.ui.binding.SearchListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a result list for SearchBirthdaysFragment. Kind 0 serves searchResults and kind 1
 * queryEvents. Both hide the progress bar. Kind 0 appends a page (cleared on "new search" in
 * ActionHandler); kind 1 replaces the rows with a day's list.
 */
public final class ResultsHandler extends Lambda implements Function1 {
    public ResultsHandler(int kind, SearchBirthdaysFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0: {
                List list = (List) result;
                SearchListBinding binding = fragment.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                // The adapter outlives the view, and a new view is handed the last page again: a
                // page already appended is not appended twice.
                if (list == fragment.appendedPage) {
                    return Unit.INSTANCE;
                }
                fragment.appendedPage = list;
                fragment.adapter.appendCelebs(list);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) result;
                // A date's result is its whole list: it replaces the rows, so a re-delivery does not double them.
                fragment.adapter.items.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.adapter.appendCelebs(list);
                SearchListBinding binding = fragment.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any other kind throws a NullPointerException.
                throw null;
            }
        }
    }

    public final int kind;
    public final SearchBirthdaysFragment fragment;
}
