/*
 * A single-argument callback whose kind, fixed at construction, picks one of four behaviours for
 * SearchBirthdaysFragment. Kind 0 opens a clicked link in a custom tab, and kind 1 either resets
 * the list or adds a loading row, depending on a status string. Kinds 2 and 3 show a fetch-failure
 * dialog and hide the progress bar. It reads the fragment's tabsLauncher, adapter and binding each
 * time it is invoked, so after onDestroyView nulls binding it skips the view updates. The fragment
 * uses kind 0 for the adapter, kinds 1 and 2 for searchResults, and kind 3 for queryEvents.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.browser.customtabs.CustomTabsIntent;

import app.adapter.CelebsAdapter;
import app.ui.CustomTabsLauncher;
import app.ui.binding.SearchListBinding;
import app.util.AppUtils;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Extends Kotlin's Lambda and implements Function1 so that it can be passed where a one-argument
 * function is expected, as CelebsAdapter's constructor and createResultObserver take it; the
 * argument is cast inside invoke according to kind.
 */
public final class ActionHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; the fragment only passes 0 to 3, and any other value makes
     * invoke throw.
     */
    public final int kind;
    public final SearchBirthdaysFragment fragment;

    public ActionHandler(int kind, SearchBirthdaysFragment fragment) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0: {
                // Opens the given link in a custom tab
                String url = (String) event;
                // A null, empty or whitespace-only url does nothing, so a click on a row without a
                // link is ignored.
                boolean blank = url == null || StringsKt.isBlank(url);
                if (!blank) {
                    CustomTabsLauncher launcher = fragment.tabsLauncher;
                    // tabsLauncher stays null until onViewCreated finds a context, so clicks
                    // before then are dropped.
                    if (launcher != null) {
                        CustomTabsIntent customTabsIntent = launcher.customTabsIntent;
                        if (customTabsIntent != null) {
                            Context context = launcher.context;
                            customTabsIntent.launchUrl(context, Uri.parse(url));
                        }
                    }
                }

                // Every branch returns Unit.INSTANCE, the value a Kotlin function with no result
                // must give back.
                return Unit.INSTANCE;
            }
            case 1: {
                CelebsAdapter celebsAdapter;
                String status = (String) event;
                // areEqual is null-safe, so a null status goes to the else branch.
                if (Intrinsics.areEqual(status, "new search")) {
                    celebsAdapter = fragment.adapter;
                    // Clearing here means the following page replaces the old rows instead of
                    // following them; notifyDataSetChanged is needed because every row went.
                    celebsAdapter.items.clear();
                    celebsAdapter.notifyDataSetChanged();
                    SearchListBinding binding = fragment.binding;
                    if (binding != null) {
                        ProgressBar progressBar = binding.progressBar;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    celebsAdapter = fragment.adapter;
                    // Appends a loading item unless the list already ends with one
                    if (celebsAdapter.items.size() != 0) {
                        ArrayList<FamousBirthdayFireStore> items = celebsAdapter.items;
                        // This check stops repeated status events from stacking loading items:
                        // with 10 rows whose last id is not "-1", the item goes in at index 10 and
                        // notifyItemInserted(10) updates only that row.
                        if (!Intrinsics.areEqual(items.get(items.size() - 1).getId(), "-1")) {
                            celebsAdapter.items.add(FamousBirthdayFireStore.Companion.getLoadingInstance());
                            celebsAdapter.notifyItemInserted(celebsAdapter.items.size() - 1);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                String reason = (String) event;
                // getContext is null once the fragment is detached; then no dialog is shown, but
                // the progress bar below is still hidden.
                Context context = fragment.getContext();
                if (context != null) {
                    String title = fragment.getString(R.string.could_fetch_data);
                    // A null reason gets a fixed message so the dialog always has body text.
                    if (reason == null) {
                        reason = "Unkown reason";
                    }

                    String okText = fragment.getString(R.string.ok);
                    AppUtils.showAlertDialog(context, title, reason, okText, false, null);
                }

                SearchListBinding binding = fragment.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Same dialog as kind 2, but for queryEvents failures; the progress bar is hidden
                // before the context check, which gives the same end state.
                String reason = (String) event;
                SearchListBinding binding = fragment.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                Context context = fragment.getContext();
                if (context != null) {
                    String title = fragment.getString(R.string.could_fetch_data);
                    if (reason == null) {
                        reason = "Unkown reason";
                    }

                    String okText = fragment.getString(R.string.ok);
                    AppUtils.showAlertDialog(context, title, reason, okText, false, null);
                }

                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
