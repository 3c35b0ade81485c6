/*
 * Collects the views of a calendar screen in one object: previous and next arrows with a
 * month-year label around a CalendarView, an event list with date and description texts, a second
 * list rvCelebs with its own progress bar, a TabLayout and a ViewPager2 slider. Every field is
 * final and set once, so the binding keeps pointing at the views it was built with.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kizitonwose.calendar.view.CalendarView;

public final class CalendarScreenBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPrev;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ViewPager2 pagerSlider;

    @NonNull
    public final ProgressBar pbCv;

    @NonNull
    public final ProgressBar pgCelebsList;

    @NonNull
    public final RecyclerView rvCalendarEvents;

    @NonNull
    public final RecyclerView rvCelebs;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCalendarEvent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEventDescription;

    @NonNull
    public final TextView tvMonthYear;

    @NonNull
    public final TextView tvTodayDate;

    /**
     * Takes twenty positional arguments and keeps seventeen; panel, flow and label are dropped.
     * Several arguments share a type (six TextViews, four ImageViews, two ProgressBars, two
     * RecyclerViews), so a call with two of them swapped still compiles and binds the wrong view
     * to a field, and callers must follow this exact order.
     */
    public CalendarScreenBinding(@NonNull NestedScrollView scroll, @NonNull ImageView btnNext, @NonNull ImageView btnPrev, @NonNull CalendarView calendarView, @NonNull ConstraintLayout panel, @NonNull Flow flow, @NonNull ImageView ivGroup, @NonNull ImageView ivSearch, @NonNull ViewPager2 pagerSlider, @NonNull ProgressBar pbCv, @NonNull ProgressBar pgCelebsList, @NonNull RecyclerView rvCalendarEvents, @NonNull RecyclerView rvCelebs, @NonNull TabLayout tabLayout, @NonNull TextView tvCalendarEvent, @NonNull TextView tvDate, @NonNull TextView tvEventDescription, @NonNull TextView tvMonthYear, @NonNull TextView label, @NonNull TextView tvTodayDate) {
        this.scroll = scroll;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.calendarView = calendarView;
        this.ivGroup = ivGroup;
        this.ivSearch = ivSearch;
        this.pagerSlider = pagerSlider;
        this.pbCv = pbCv;
        this.pgCelebsList = pgCelebsList;
        this.rvCalendarEvents = rvCalendarEvents;
        this.rvCelebs = rvCelebs;
        this.tabLayout = tabLayout;
        this.tvCalendarEvent = tvCalendarEvent;
        this.tvDate = tvDate;
        this.tvEventDescription = tvEventDescription;
        this.tvMonthYear = tvMonthYear;
        this.tvTodayDate = tvTodayDate;
    }
}
