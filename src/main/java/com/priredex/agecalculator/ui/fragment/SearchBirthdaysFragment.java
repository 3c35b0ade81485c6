/*
 * Shows a list of famous birthdays that is filled either by typed search queries or, in
 * non-searchable mode, from the view model's searchEvents instead of an initial search. Typed text
 * goes from the SearchView through a debounced RxJava pipeline to SearchQueryObserver. The view
 * model's searchResults and searchResultsData LiveData reach the searchResults and queryEvents
 * observers, which hand off to ActionHandler and ResultsHandler. Those handlers share this
 * fragment's adapter, binding, tabsLauncher and appendedPage. The adapter lives as long as the
 * fragment, while binding exists only between onCreateView and onDestroyView. onCreate must read
 * NON_SEARCHABLE_MODE before onViewCreated branches on it.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CelebsAdapter;
import app.core.AnalyticsHolder;
import app.ui.CustomTabsLauncher;
import app.ui.SpacingItemDecoration;
import app.ui.binding.SearchListBinding;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.LoadMoreScrollListener;
import app.ui.listeners.NavigateBackObserver;
import app.ui.listeners.NoOpBooleanObserver;
import app.ui.listeners.NonEmptyQueryPredicate;
import app.ui.listeners.SearchErrorObserver;
import app.ui.listeners.SearchQueryListener;
import app.ui.listeners.SearchQueryObserver;
import app.util.AppUtils;
import app.viewmodel.DateSelectionConsumer;
import app.viewmodel.ErrorConsumer;
import app.viewmodel.FamousBirthdaysViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.SearchBirthdaysClickListener;

public final class SearchBirthdaysFragment extends BaseFragment<FamousBirthdaysViewModel> {

    /**
     * Assigned in onViewCreated; null before that.
     */
    public NavController navController;

    /**
     * Created once per fragment, so its rows survive view recreation; each new RecyclerView is
     * given this same instance in setupCelebsList.
     */
    public final CelebsAdapter adapter = new CelebsAdapter(new ActionHandler(0, this));

    /**
     * The page of search results that the adapter took last.
     */
    public List appendedPage;

    /**
     * Null until onViewCreated finds a context, and ActionHandler kind 0 checks for that.
     */
    public CustomTabsLauncher tabsLauncher;

    public final String logTag = "SearchBirthdaysFragment";
    /**
     * Stays false when the fragment has no arguments.
     */
    public boolean nonSearchableMode;

    /**
     * Set in onCreateView and cleared in onDestroyView; every handler null-checks it before
     * touching views.
     */
    public SearchListBinding binding;

    /**
     * Built in a field initializer, which runs before the constructor body; the handlers only
     * store this fragment and read its fields later when invoked. Judging by their casts, the
     * first handler takes a status string, the second the result list and the third a failure
     * reason.
     */
    public final Observer<ResultData<List<FamousBirthdayFireStore>>> searchResults = createResultObserver(
            new ActionHandler(1, this),
            new ResultsHandler(0, this),
            new ActionHandler(2, this)
    );

    /**
     * Assigned in the constructor because its first handler is the local ShowProgressHandler class
     * declared there.
     */
    public final Observer<ResultData<List<FamousBirthdayFireStore>>> queryEvents;

    public SearchBirthdaysFragment() {
        super(Reflection.getOrCreateKotlinClass(FamousBirthdaysViewModel.class), false);

        // Shows the progress bar while a query is loading
        final class ShowProgressHandler extends Lambda implements Function1 {
            ShowProgressHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object query) {
                SearchListBinding currentBinding = SearchBirthdaysFragment.this.binding;
                if (currentBinding != null) {
                    ProgressBar progressBar = currentBinding.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        queryEvents = createResultObserver(
                new ShowProgressHandler(),
                new ResultsHandler(1, this),
                new ActionHandler(3, this)
        );
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        // Bundle.getBoolean returns false for a missing key, so both missing arguments and a
        // missing flag give searchable mode.
        this.nonSearchableMode = bundle != null ? bundle.getBoolean("NON_SEARCHABLE_MODE") : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base result is ignored; this method inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_search_birthdays, container, false);
        // id always holds the last id looked up, so the exception names the first view that was
        // missing; for example, if rv_people is absent, it reports R.id.rv_people.
        int id = R.id.btn_back;
        ImageView backButton = view.findViewById(id);

        if(backButton != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar != null) {
                id = R.id.rv_people;
                RecyclerView recyclerView = view.findViewById(id);

                if (recyclerView != null) {
                    id = R.id.search_view;
                    SearchView searchView = view.findViewById(id);

                    if (searchView != null) {
                        // The root view is cast to ConstraintLayout for the binding.
                        binding = new SearchListBinding((ConstraintLayout) view, backButton, progressBar, recyclerView, searchView);
                        return view;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController controller = NavHostFragment.findNavController(this);
        this.navController = controller;

        // Hiding the SearchView in this mode also makes its click and query listeners set below
        // unreachable.
        if(nonSearchableMode){
            SearchListBinding currentBinding = binding;
            if (currentBinding != null) {
                SearchView hiddenSearchView = currentBinding.searchView;
                if (hiddenSearchView != null) {
                    hiddenSearchView.setVisibility(View.GONE);
                }
            }
        }

        Context context = this.getContext();
        if (context != null) {
            // Without a context, tabsLauncher stays null and link clicks are ignored.
            this.tabsLauncher = new CustomTabsLauncher(context);
        }

        SearchListBinding listBinding = binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.rvPeople;
            if (recyclerView != null) {
                // The adapter is attached before the scroll listener is added.
                setupCelebsList(recyclerView);
            }
        }

        listBinding = binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.rvPeople;
            if (recyclerView != null) {
                // Each new view's RecyclerView gets its own listener; the previous one goes away
                // with the old view.
                recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
            }
        }

        SearchListBinding backBinding = binding;
        if (backBinding != null) {
            ImageView backButton = backBinding.btnBack;
            if (backButton != null) {
                // Kind 0 handles the back button and kind 1 handles taps on the search view.
                backButton.setOnClickListener(new SearchBirthdaysClickListener(0, this));
            }
        }

        SearchListBinding searchClickBinding = binding;
        if (searchClickBinding != null) {
            SearchView clickableSearchView = searchClickBinding.searchView;
            if (clickableSearchView != null) {
                clickableSearchView.setOnClickListener(new SearchBirthdaysClickListener(1, this));
            }
        }

        if(nonSearchableMode){
            // This subscription goes into compositeDisposable, so it ends with the view and the
            // next view makes only one. No analytics event is logged in this mode.
            FamousBirthdaysViewModel viewModel = getViewModel();
            Disposable disposable = viewModel.searchEvents.subscribe(
                    new DateSelectionConsumer<>(viewModel),
                    new ErrorConsumer<>(viewModel));
            compositeDisposable.add(disposable);
        }else{
            String userId = AppUtils.getUserId();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
            Bundle params = new Bundle();
            // A null user id is logged as an empty string.
            String userIdValue = userId == null ? "" : userId;
            params.putString("user_id", userIdValue);
            firebaseAnalytics.logEvent("birthdaySearchQueryMade", params);
            // In searchable mode every new view logs the event and runs a fresh "all" search.
            getViewModel().search("all");
        }

        SearchListBinding searchBinding = binding;
        if (searchBinding != null) {
            SearchView searchView = searchBinding.searchView;
            if (searchView != null) {
                // Typed queries are debounced, filtered and de-duplicated before reaching the UI thread
                PublishSubject<String> queries = PublishSubject.create();
                searchView.setOnQueryTextListener(new SearchQueryListener(queries));
                // debounce emits only after 300 ms with no new text, so typing "a" then "ab"
                // quickly yields only "ab"; filter then drops queries the predicate rejects,
                // distinctUntilChanged drops a repeat of the previous query, and observeOn moves
                // delivery to the main thread.
                Disposable disposable = queries.debounce(300L, TimeUnit.MILLISECONDS)
                        .filter(NonEmptyQueryPredicate.instance)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchQueryObserver<>(this), new SearchErrorObserver<>(this));
                // This one belongs to compositeDisposable, like the date-selection subscription
                // above.
                compositeDisposable.add(disposable);
            }
        }

        getViewModel().loading.observe(getViewLifecycleOwner(), NoOpBooleanObserver.instance);
        // Observers bound to the view lifecycle are removed with the view, and LiveData gives its
        // latest value to each new observer; that redelivery is why ResultsHandler checks
        // appendedPage.
        getViewModel().searchResults.observe(getViewLifecycleOwner(), searchResults);
        getViewModel().searchResultsData.observe(getViewLifecycleOwner(), queryEvents);

        FragmentActivity activity = getActivity();
        // The calendar flag is only observed when the host is MainActivity.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            LiveData gotoCalendarFlag = mainActivity.gotoCalendarFlag;
            if (gotoCalendarFlag != null) {
                gotoCalendarFlag.observe(getViewLifecycleOwner(), new NavigateBackObserver<>(this));
            }
        }

        ensureNetworkConnected();
    }

    private final void setupCelebsList(RecyclerView recyclerView) {
        // Reattaching the same adapter lets a new view show the rows already loaded.
        recyclerView.setAdapter(this.adapter);

        Resources resources = this.getResources();
        int largeMargin = resources.getDimensionPixelSize(R.dimen.large_margin);

        resources = this.getResources();
        // A new decoration is added for each new RecyclerView, which takes large_margin and
        // very_small_margin as pixel sizes.
        recyclerView.addItemDecoration(new SpacingItemDecoration(largeMargin, resources.getDimensionPixelSize(R.dimen.very_small_margin)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, any handler that still runs after the view is gone skips its view
        // updates.
        binding = null;
    }
}
