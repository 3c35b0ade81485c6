/*
 * A screen with two swipeable tabs, one for a birthday entry and one for a reminder, each shown in
 * a ViewPager2 linked to a TabLayout. Calls run in lifecycle order. onAttach stores the host as a
 * FragmentToActivityCallback, and onCreateView reads the requested tab and builds the binding.
 * onViewCreated then wires back navigation, the pages, the tab icons and a posted
 * DestinationTabRunnable. If the host is a MainActivity, its gotoCalendarFlag is observed. A true
 * value pops this screen and tells the host to clear the flag.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabPagerBinding;
import app.adapter.FragmentListAdapter;
import app.ui.listeners.AddBirthdayFragment;
import app.ui.listeners.AddReminderFragment;
import app.ui.listeners.DestinationTabRunnable;
import app.ui.listeners.TabConfigurator;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.activity.MainActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fragment for adding a new entry
 */
public final class AddEventFragment extends Fragment {
    /**
     * Drawable ids applied in order to tab 0 and tab 1, matching the order the pages are added.
     */
    public final List<Integer> tabIcons;
    /**
     * Starts as "DESTINATION_TAB_BIRTHDAY" and is replaced in onCreateView from the arguments,
     * keeping that default when the key is absent.
     */
    public String destinationTab;
    public TabPagerBinding binding;
    public FragmentToActivityCallback callback;
    public FragmentListAdapter tabAdapter;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public NavController navController;

    /**
     * Returns null before onViewCreated assigns the field.
     */
    public static final TabLayout getTabLayout(AddEventFragment fragment) {
        return fragment.tabLayout;
    }

    public AddEventFragment() {
        super();
        this.tabIcons = CollectionsKt.listOf(R.drawable.ic_cake, R.drawable.ic_schedule_black_24dp);
        this.destinationTab = "DESTINATION_TAB_BIRTHDAY";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.destinationTab = arguments.getString("TAB_DESTINATION_IN_ADD_EVENT_FRAGMENT", "DESTINATION_TAB_BIRTHDAY");
        }

        // The container is passed for layout parameters only; the fragment manager attaches the
        // view.
        View view = inflater.inflate(R.layout.fragment_add_event, container, false);
        // missingId is updated before each lookup, so the exception names the first missing view.
        int missingId = R.id.btn_back;
        ImageView backButton = (ImageView) view.findViewById(R.id.btn_back);
        if (backButton != null) {
            missingId = R.id.pager;
            ViewPager2 pager = (ViewPager2) view.findViewById(R.id.pager);
            if (pager != null) {
                missingId = R.id.tabLayout;
                TabLayout tabs = (TabLayout) view.findViewById(R.id.tabLayout);
                if (tabs != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    TabPagerBinding pagerBinding = new TabPagerBinding(rootView, backButton, pager, tabs);
                    this.binding = pagerBinding;
                    return rootView;
                }
            }
        }

        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep views after they are destroyed; a later
        // onViewCreated sees the new binding.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Used by the back button and by the calendar observer to pop this screen.
        this.navController = NavHostFragment.findNavController(this);

        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            // The adapter exists only when a host activity is present; the page setup below reads
            // it directly.
            this.tabAdapter = new FragmentListAdapter(hostActivity);
        }

        TabPagerBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView backButton = currentBinding.image;
            if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        AddEventFragment.this.navController.navigateUp();
                    }
                });
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            TabLayout tabs = currentBinding.tabs;
            if (tabs != null) {
                this.tabLayout = tabs;
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ViewPager2 pager = currentBinding.pager;
            if (pager != null) {
                this.viewPager = pager;
            }
        }

        FragmentActivity currentActivity = this.getActivity();
        // With any other host, no calendar observer is registered.
        MainActivity mainActivity = (MainActivity) (!(currentActivity instanceof MainActivity) ? null : currentActivity);
        if (mainActivity != null) {
            LiveData gotoCalendar = mainActivity.gotoCalendarFlag;
            if (gotoCalendar != null) {
                // Bound to the view lifecycle, so the observer is removed when the view is
                // destroyed and re-added on the next onViewCreated.
                gotoCalendar.observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Boolean shouldGoToCalendar = (Boolean) value;
                        // Unboxing assumes the value is non-null. A true value navigates up and
                        // then calls the callback stored in onAttach, so the flag is reset.
                        if (shouldGoToCalendar) {
                            AddEventFragment.this.navController.navigateUp();
                            AddEventFragment.this.callback.unSetGotoCalendarFragment();
                        }
                    }
                });
            }
        }

        FragmentListAdapter adapter = this.tabAdapter;
        // Add order fixes page order: the birthday page is position 0 and the reminder page is
        // position 1.
        adapter.fragments.add(new AddBirthdayFragment());
        adapter.fragments.add(new AddReminderFragment());

        this.viewPager.setAdapter(this.tabAdapter);
        // With a limit of 2 and two pages, both pages are kept alive while either one is shown.
        this.viewPager.setOffscreenPageLimit(2);

        // attach() builds one tab per adapter page using TabConfigurator, so the getTabAt calls
        // below only find tabs after this line.
        TabLayoutMediator mediator = new TabLayoutMediator(this.tabLayout, this.viewPager, new TabConfigurator(this));
        mediator.attach();

        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.setIcon(((Number) this.tabIcons.get(0)).intValue());
        }

        TabLayout.Tab secondTab = this.tabLayout.getTabAt(1);
        if (secondTab != null) {
            secondTab.setIcon(((Number) this.tabIcons.get(1)).intValue());
        }

        // Posting defers the runnable until the TabLayout has processed the just-created tabs.
        this.tabLayout.post(new DestinationTabRunnable(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback, because the calendar observer calls it; any other
        // host fails here on attach.
        if (!(context instanceof FragmentToActivityCallback)) {
            throw new ClassCastException(context + " must implement ActivityToFragmentCallback");
        } else {
            this.callback = (FragmentToActivityCallback) context;
        }
    }

}
