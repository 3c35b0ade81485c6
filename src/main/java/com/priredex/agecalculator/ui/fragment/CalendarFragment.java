/*
 * Builds the calendar screen. onCreateView looks up every view of the layout and stores them in a
 * CalendarScreenBinding. onViewCreated then wires the month calendar, a swipeable card pager of
 * today's personal birthdays, a list of events for the selected day and a list of famous
 * birthdays. Picking a day goes through selectDate, which updates the shared CalendarViewModel,
 * redraws the old and new calendar cells, and fetches famous birthdays only when the day or month
 * changed. Results arrive through LiveData observers whose callbacks fill the adapters and toggle
 * spinners and headings. Each callback reads binding afresh and skips view work when it is null,
 * as it is after onDestroyView.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.CalendarSetupAction;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.CalendarEventsListObserver;
import app.ui.listeners.EmptyTabConfigurator;
import app.ui.listeners.CardPageChangeCallback;
import app.ui.listeners.PageOffsetTransformer;
import app.adapter.CelebrityAndEventAdapter;
import app.adapter.BirthdayReminderAdapter;
import app.adapter.CardSliderAdapter;
import app.viewmodel.ResultSetter;
import app.viewmodel.CalendarViewModel;
import app.ui.binding.CalendarScreenBinding;
import app.ui.CustomTabsLauncher;
import app.ui.HorizontalMarginItemDecoration;
import app.ui.SpacingItemDecoration;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.ViewContainer;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.WishingCardClickListener;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import unnamed.CalendarNavClickListener;
import unnamed.CalendarTabLambda;

public final class CalendarFragment extends BaseFragment<CalendarViewModel> implements
    WishingCardClickListener {

  /**
   * Found from the hosting navigation graph in onViewCreated; null until then.
   */
  public NavController navController;

  /**
   * Created in onViewCreated before any observer is registered. The result callbacks use the
   * adapters without null checks, so that order must hold.
   */
  public CardSliderAdapter cardSliderAdapter;
  public BirthdayReminderAdapter calendarEventsAdapter;
  public CelebrityAndEventAdapter famousCelebsAdapter;
  /**
   * Set in onCreateView and cleared in onDestroyView, so every reader copies it to a local and
   * checks for null before touching a view.
   */
  public CalendarScreenBinding binding;
  public CustomTabsLauncher contextHelper;

  public static final int defaultIndex = 0;

  public final String logTag = "CalendarFragment";

  /**
   * Day of month without padding, then the full month name, in the default locale.
   */
  public final DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("d MMMM");
  /**
   * Abbreviated month name, then a four-digit year.
   */
  public final DateTimeFormatter monthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy");

  /**
   * Keyed by date; LinkedHashMap keeps the dates in insertion order.
   */
  public final Map<LocalDate, List<MyCalendarEvents>> eventsByDate = new LinkedHashMap<>();

  public CalendarFragment() {
    // Hands BaseFragment the Kotlin class of CalendarViewModel.
    super(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), true);
  }

  public static final void selectDate(CalendarFragment fragment, LocalDate date) {
    // Does nothing when the date equals the selected day; Intrinsics.areEqual is null-safe, so a
    // null selected day compares unequal to any date.
    if (!Intrinsics.areEqual(fragment.getViewModel().selectedDay, date)) {
      LocalDate oldDate = fragment.getViewModel().selectedDay;
      CalendarViewModel viewModel = fragment.getViewModel();
      // selectedDate is set through setValue for its observers, while selectedDay is the plain
      // field compared above. Both must change together or the equality check would go stale.
      viewModel.selectedDate.setValue(date);
      viewModel.selectedDay = date;
      viewModel.updateSelectedDayEvents();
      // The old cell is rebound so it reflects the new selection. On the first selection oldDate
      // is null and there is nothing to rebind.
      if (oldDate != null) {
        CalendarScreenBinding currentBinding = fragment.binding;
        if (currentBinding != null) {
          CalendarView calendar = currentBinding.calendarView;
          if (calendar != null) {
            calendar.notifyDateChanged(oldDate);
          }
        }
      }
      CalendarScreenBinding currentBinding = fragment.binding;
      if (currentBinding != null) {
        CalendarView calendar = currentBinding.calendarView;
        if (calendar != null) {
          calendar.notifyDateChanged(date);
        }
      }
      // Month.ordinal is zero-based, so January is 0 and the fetch adds 1. For example, day 5 of
      // the fourth month gives monthIndex 3 and dayOfMonth 5, and the fetch is fetchBirthdays(4,
      // 5, ...).
      int monthIndex = date.getMonth().ordinal();
      int dayOfMonth = date.getDayOfMonth();
      // Nothing is reloaded while the same day and month stay selected
      Integer loadedDay = viewModel.loadedDayOfMonth;
      if (loadedDay != null && loadedDay.intValue() == dayOfMonth) {
        Integer loadedMonth = viewModel.loadedMonth;
        if (loadedMonth != null && loadedMonth.intValue() == monthIndex) {
          return;
        }
      }
      // The cache ignores the year, so picking the same day and month in another year keeps the
      // loaded list. Both values are recorded before the fetch, so selecting that day again does
      // not start a second fetch.
      viewModel.loadedDayOfMonth = dayOfMonth;
      viewModel.loadedMonth = monthIndex;
      viewModel.birthdaysRepository.getRepository().fetchBirthdays(monthIndex + 1, dayOfMonth,
          new ResultSetter(viewModel));
    }
  }

  @Override
  public void onCardClicked(String wikiUrl) {
  }

  public final NavController getNavController() {
    return navController;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Callbacks that fire after the view is gone see null here and skip their view work.
    binding = null;
  }

  /**
   * Built by BaseFragment.createResultObserver from three callbacks. LoadingStateCallback 0 clears
   * the list and shows its spinner, CelebsResultHandler renders a list, and LoadingStateCallback 1
   * hides the spinner. createResultObserver decides which result state runs which callback.
   */
  public final Observer<ResultData<List<FamousBirthdayFireStore>>> famousCelebsResult = createResultObserver(
      new LoadingStateCallback(0, this),
      new CelebsResultHandler(),
      new LoadingStateCallback(1, this)
  );

  /**
   * Receives the celebrity list. It hides the list spinner and shows the tvTodayDate heading only
   * when the list has entries. A non-empty list is then passed to famousCelebsAdapter.addItems.
   */
  class CelebsResultHandler extends Lambda implements Function1 {

    CelebsResultHandler() {
      super(1);
    }

    @Override
    public Object invoke(Object value) {
      List celebs = (List) value;

      CalendarScreenBinding currentBinding = binding;
      if (currentBinding != null) {
        ProgressBar pgCelebsList = currentBinding.pgCelebsList;
        if (pgCelebsList != null) {
          pgCelebsList.setVisibility(View.INVISIBLE);
        }
      }

      // An empty result hides the heading with GONE, so it takes no space, and leaves the adapter
      // untouched.
      if (celebs.isEmpty()) {
        CalendarScreenBinding titleBinding = binding;
        if (titleBinding != null) {
          TextView textFifth = titleBinding.tvTodayDate;
          if (textFifth != null) {
            textFifth.setVisibility(View.GONE);
          }
        }

      } else {
        CalendarScreenBinding titleBinding = binding;
        if (titleBinding != null) {
          TextView textFifth = titleBinding.tvTodayDate;
          if (textFifth != null) {
            textFifth.setVisibility(View.VISIBLE);
          }
        }
        famousCelebsAdapter.addItems(celebs);
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Today's personal birthdays. The two SilentStringCallback instances ignore their argument, so
   * only TodayBirthdayHandler changes the screen.
   */
  public final Observer<ResultData<List<MyPersonalBirthdaysEvents>>> personalBirthdaysResult = createResultObserver(
      SilentStringCallback.birthdaysLoading,
      new TodayBirthdayHandler(),
      SilentStringCallback.birthdaysFailed);

  class TodayBirthdayHandler extends Lambda implements Function1 {

    TodayBirthdayHandler() {
      super(1);
    }

    @Override
    public Object invoke(Object value) {
      List birthdaysList = (List) value;

      CalendarScreenBinding currentBinding;
      TextView textThird;

      // Keeps only the birthdays that fall on today's day and month
      LocalDate todayDate = LocalDate.now();
      ArrayList<MyPersonalBirthdaysEvents> birthdays = new ArrayList<>();
      Iterator iterator = birthdaysList.iterator();
      while (iterator.hasNext()) {
        MyPersonalBirthdaysEvents event = (MyPersonalBirthdaysEvents) iterator.next();
        // getBornMonth is compared as a 1-based month. On day 14 of the seventh month, ordinal is
        // 6, so events with day 14 and month 7 are kept, while events with day 14 and month 6 are
        // dropped.
        if (event.getBornDayOFMonth() == todayDate.getDayOfMonth()
            && event.getBornMonth() == todayDate.getMonth().ordinal() + 1) {
          birthdays.add(event);
        }
      }

      // With no match nothing changes, and the description and tab strip keep the visibility the
      // layout gave them.
      if (!birthdays.isEmpty()) {

        currentBinding = binding;
        if (currentBinding != null) {
          textThird = currentBinding.tvEventDescription;
          if (textThird != null) {
            AppUtils.animateText(textThird, View.VISIBLE, 20L);
          }
        }
        // The tab strip is shown only when there are at least two cards to swipe between.
        if (birthdays.size() > 1) {
          currentBinding = binding;
          if (currentBinding != null) {
            HorizontalScrollView content = currentBinding.tabLayout;
            if (content != null) {
              content.setVisibility(View.VISIBLE);
            }
          }
        }
        // Matches are appended to the adapter's own item list, then the whole pager is redrawn.
        cardSliderAdapter.getItems().addAll(birthdays);
        cardSliderAdapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Reminder results need no view work: all three callbacks return Unit without acting.
   */
  public final Observer<ResultData<List<MyPersonalReminder>>> remindersResult = createResultObserver(
      SilentStringCallback.remindersLoading,
      EmptyListCallback.instance,
      SilentStringCallback.remindersFailed
  );

  @Override
  public void initViews() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View root = inflater.inflate(R.layout.fragment_calendar, container, false);
    // Assigned before each lookup, so breaking out of the block leaves it holding the id that was
    // not found.
    int missingId;
    // Every view of the layout is required; the first missing one is reported by name
    missingView:
    {
      missingId = R.id.btn_next;
      ImageView btnNext = root.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingView;
      }
      missingId = R.id.btn_prev;
      ImageView btnPrev = root.findViewById(R.id.btn_prev);
      if (btnPrev == null) {
        break missingView;
      }
      missingId = R.id.calendarView;
      CalendarView calendarView = root.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingView;
      }
      missingId = R.id.content_container;
      ConstraintLayout contentContainer = root.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingView;
      }
      missingId = R.id.flow_wrapper;
      Flow flowWrapper = root.findViewById(R.id.flow_wrapper);
      if (flowWrapper == null) {
        break missingView;
      }
      missingId = R.id.iv_group;
      ImageView ivGroup = root.findViewById(R.id.iv_group);
      if (ivGroup == null) {
        break missingView;
      }
      missingId = R.id.iv_search;
      ImageView ivSearch = root.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingView;
      }
      missingId = R.id.pager_slider;
      ViewPager2 pagerSlider = root.findViewById(R.id.pager_slider);
      if (pagerSlider == null) {
        break missingView;
      }
      missingId = R.id.pb_cv;
      ProgressBar pbCv = root.findViewById(R.id.pb_cv);
      if (pbCv == null) {
        break missingView;
      }
      missingId = R.id.pg_celebs_list;
      ProgressBar pgCelebsList = root.findViewById(R.id.pg_celebs_list);
      if (pgCelebsList == null) {
        break missingView;
      }
      missingId = R.id.rv_calendar_events;
      RecyclerView rvCalendarEvents = root.findViewById(R.id.rv_calendar_events);
      if (rvCalendarEvents == null) {
        break missingView;
      }
      missingId = R.id.rv_celebs;
      RecyclerView rvCelebs = root.findViewById(R.id.rv_celebs);
      if (rvCelebs == null) {
        break missingView;
      }
      missingId = R.id.tabLayout;
      TabLayout tabLayout = root.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingView;
      }
      missingId = R.id.tv_calendar_event;
      TextView tvCalendarEvent = root.findViewById(R.id.tv_calendar_event);
      if (tvCalendarEvent == null) {
        break missingView;
      }
      missingId = R.id.tv_date;
      TextView tvDate = root.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingView;
      }
      missingId = R.id.tv_event_description;
      TextView tvEventDescription = root.findViewById(R.id.tv_event_description);
      if (tvEventDescription == null) {
        break missingView;
      }
      missingId = R.id.tv_month_year;
      TextView tvMonthYear = root.findViewById(R.id.tv_month_year);
      if (tvMonthYear == null) {
        break missingView;
      }
      missingId = R.id.tv_title;
      TextView tvTitle = root.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }
      missingId = R.id.tv_today_date;
      TextView tvTodayDate = root.findViewById(R.id.tv_today_date);
      if (tvTodayDate == null) {
        break missingView;
      }
      // The layout root must be a NestedScrollView; otherwise this cast throws ClassCastException.
      binding = new CalendarScreenBinding((NestedScrollView) root,
          btnNext, btnPrev, calendarView, contentContainer, flowWrapper,
          ivGroup, ivSearch, pagerSlider, pbCv, pgCelebsList, rvCalendarEvents,
          rvCelebs, tabLayout, tvCalendarEvent, tvDate, tvEventDescription,
          tvMonthYear, tvTitle, tvTodayDate);
      return root;
    }
    // Reached only through a break, with missingId naming the first absent view.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Every wiring step runs only while the fragment has a context; without one, the view stays
    // unwired.
    Context context = this.getContext();
    if (context != null) {
      contextHelper =
          new CustomTabsLauncher(context);
      NavController foundNavController = NavHostFragment.findNavController(this);
      navController = foundNavController;

      // CalendarTabLambda instances with index 0 and 1 are handed to the events adapter and the
      // celebrity adapter.
      CalendarTabLambda eventsTabLambda = new CalendarTabLambda(0, this);
      calendarEventsAdapter = new BirthdayReminderAdapter(eventsTabLambda);
      CalendarTabLambda celebsTabLambda = new CalendarTabLambda(1, this);
      famousCelebsAdapter = new CelebrityAndEventAdapter(celebsTabLambda);
      // The card adapter receives the fragment itself, which acts as its WishingCardClickListener.
      cardSliderAdapter = new CardSliderAdapter(this);
      CalendarScreenBinding currentBinding = binding;

      if (currentBinding != null) {
        RecyclerView eventsList = currentBinding.rvCalendarEvents;
        if (eventsList != null) {
          eventsList.setAdapter(calendarEventsAdapter);
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        RecyclerView eventsList = currentBinding.rvCalendarEvents;
        if (eventsList != null) {
          // The spacing decoration receives the large and very small margin dimensions, converted
          // to pixels.
          int largeMargin = getResources().getDimensionPixelSize(R.dimen.large_margin);
          int verySmallMargin = getResources().getDimensionPixelSize(R.dimen.very_small_margin);
          eventsList.addItemDecoration(new SpacingItemDecoration(largeMargin, verySmallMargin));
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ViewPager2 pager = currentBinding.pagerSlider;
        if (pager != null) {
          // The adapter must be set before the TabLayoutMediator below is attached, because attach
          // throws IllegalStateException when the ViewPager2 has no adapter.
          pager.setAdapter(cardSliderAdapter);
        }
      }

      currentBinding = binding;
      if (currentBinding != null) {
        RecyclerView celebsList = currentBinding.rvCelebs;
        if (celebsList != null) {
          celebsList.setAdapter(famousCelebsAdapter);
        }
      }

      // The first element becomes the calendar's first day of the week.
      DayOfWeek[] dayOfWeek = AppUtils.daysOfWeekFromLocale();

      Log.i(logTag, "setUpTheView.... dayOfWeek: " + dayOfWeek + " and currentMonth "
          + getViewModel().getCurrentMonth() + ' ');
      currentBinding = binding;
      if (currentBinding != null) {
        ProgressBar progressIndicator = currentBinding.pbCv;
        if (progressIndicator != null) {
          progressIndicator.setVisibility(View.VISIBLE);
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        CalendarView calendar = currentBinding.calendarView;
        if (calendar != null) {
          // The calendar spans 50 months before and after the current month, 101 months in all. If
          // the current month is month 6 of a year, startMonth falls four years and two months
          // earlier, in month 4.
          int monthDisplacement = 50;
          YearMonth startMonth = getViewModel().getCurrentMonth()
              .minusMonths(monthDisplacement);
          YearMonth endMonth = getViewModel().getCurrentMonth()
              .plusMonths(monthDisplacement);
          // Without this check, indexing an empty array would fail; it is reported as
          // NoSuchElementException instead.
          if (dayOfWeek.length == 0) {
            throw new NoSuchElementException("Array is empty.");
          }
          DayOfWeek firstDayOfWeek = dayOfWeek[0];
          CalendarSetupAction setupAction = new CalendarSetupAction(this, savedInstanceState);

          // Setup runs, then the action receives the saved state.
          calendar.setup(startMonth, endMonth, firstDayOfWeek);
          setupAction.invoke();
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ImageView imageFirst = currentBinding.btnNext;
        if (imageFirst != null) {
          // The index passed to CalendarNavClickListener selects its action: 0 for btnNext, 1 for
          // btnPrev, 2 for ivGroup and 3 for ivSearch.
          imageFirst.setOnClickListener(new CalendarNavClickListener(0, this));
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ImageView imageSecond = currentBinding.btnPrev;
        if (imageSecond != null) {
          imageSecond.setOnClickListener(new CalendarNavClickListener(1, this));
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ImageView imageThird = currentBinding.ivGroup;
        if (imageThird != null) {
          imageThird.setOnClickListener(new CalendarNavClickListener(2, this));
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ImageView imageFourth = currentBinding.ivSearch;
        if (imageFourth != null) {
          imageFourth.setOnClickListener(new CalendarNavClickListener(3, this));
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        TabLayout tabLayout = currentBinding.tabLayout;
        if (tabLayout != null) {
          ViewPager2 pager = currentBinding.pagerSlider;
          if (pager != null) {
            // attach creates one tab per pager page and keeps the tab selection in step with
            // swipes. EmptyTabConfigurator receives each tab as it is created.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager,
                EmptyTabConfigurator.INSTANCE);
            mediator.attach();
          }
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ViewPager2 pager = currentBinding.pagerSlider;
        if (pager != null) {
          // Registered on the card pager, so it is called whenever the visible card changes.
          CardPageChangeCallback pageChangeCallback = new CardPageChangeCallback(this);
          pager.registerOnPageChangeCallback(pageChangeCallback);
        }
      }
      currentBinding = binding;
      if (currentBinding != null) {
        ViewPager2 pager = currentBinding.pagerSlider;
        if (pager != null) {
          pager.setAdapter(cardSliderAdapter);
        }
      }

      currentBinding = binding;
      if (currentBinding != null) {
        ViewPager2 pager = currentBinding.pagerSlider;
        if (pager != null) {
          // One page is kept on each side of the current card, so the neighbour that peeks in is
          // already laid out.
          pager.setOffscreenPageLimit(1);
        }
      }

      float nextItemVisibleValue = getResources().getDimension(R.dimen.viewpager_next_item_visible);
      float currentItemHorizontalMarginValue = getResources().getDimension(
          R.dimen.viewpager_current_item_horizontal_margin);
      // PageOffsetTransformer receives the visible width of the next card plus the current card's
      // horizontal margin. For example, 20 and 16 pixels give 36.
      float pagerWidth = nextItemVisibleValue + currentItemHorizontalMarginValue;
      PageOffsetTransformer offsetPageTransformer = new PageOffsetTransformer(pagerWidth);

      currentBinding = binding;
      if (currentBinding != null) {
        ViewPager2 pager = currentBinding.pagerSlider;
        if (pager != null) {
          pager.setPageTransformer(offsetPageTransformer);
        }
      }
      if (this.getContext() != null) {
        Context requiredContext = this.requireContext();

        // Uses the same margin dimension as the transformer sum above, so the spacing and the page
        // offset agree.
        HorizontalMarginItemDecoration marginItemDecoration = new HorizontalMarginItemDecoration(
            requiredContext, R.dimen.viewpager_current_item_horizontal_margin);
        currentBinding = binding;
        if (currentBinding != null) {
          ViewPager2 pager = currentBinding.pagerSlider;
          if (pager != null) {
            pager.addItemDecoration(marginItemDecoration);
          }
        }
      }

      // Observing with the view lifecycle owner stops delivery when the view is destroyed. It also
      // avoids piling up observers when onViewCreated runs again for a new view.
      getViewModel().famousBirthdays.observe(getViewLifecycleOwner(), famousCelebsResult);

      getViewModel().selectedDayEvents
          .observe(getViewLifecycleOwner(), new CalendarEventsListObserver<>(this));
    }
  }

  @Override
  public void onShareClicked(View viewForBitMap) {
    // Captures the view as drawn, in ARGB_8888. The view must already be laid out, or drawToBitmap
    // throws IllegalStateException.
    Bitmap bitmap = ViewKt.drawToBitmap(viewForBitMap, Bitmap.Config.ARGB_8888);
    Context context = this.getContext();
    if (context == null) {
      return;
    }

    // Sharing happens only when saveBitmapToFile returns a file.
    File file = AppUtils.saveBitmapToFile(bitmap, context);
    if (file != null) {
      AppUtils.shareFile(context, file);
    }
  }

  /**
   * Header container for the calendar. It requires a legendLayout containing legendText1 to
   * legendText7 and keeps that layout for later use.
   */
  public static final class CalendarHeaderViewHolder extends ViewContainer {

    public final LinearLayout legendLayout;

    public CalendarHeaderViewHolder(View view) {
      super(view);

      View legendView = view.findViewById(R.id.legendLayout);
      if (legendView == null) {
        String resName = view.getResources().getResourceName(R.id.legendLayout);
        throw new NullPointerException("Missing required view with ID: " + resName);
      } else {
        LinearLayout layout = (LinearLayout) legendView;
        // Moved to the next id before each lookup, so on a miss it names the first absent text
        // view.
        int missingId = R.id.legendText1;

        if ((TextView) legendView.findViewById(missingId) != null) {
          missingId = R.id.legendText2;
          if ((TextView) legendView.findViewById(missingId) != null) {
            missingId = R.id.legendText3;
            if ((TextView) legendView.findViewById(missingId) != null) {
              missingId = R.id.legendText4;
              if ((TextView) legendView.findViewById(missingId) != null) {
                missingId = R.id.legendText5;
                if ((TextView) legendView.findViewById(missingId) != null) {
                  missingId = R.id.legendText6;
                  if ((TextView) legendView.findViewById(missingId) != null) {
                    missingId = R.id.legendText7;
                    if ((TextView) legendView.findViewById(missingId) != null) {

                      // The header's root view must be a FrameLayout, or this cast throws
                      // ClassCastException.
                      FrameLayout root = (FrameLayout) view;
                      this.legendLayout = layout;
                      return;
                    }
                  }
                }
              }
            }
          }
        }

        String resName = legendView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resName);
      }
    }
  }
}
