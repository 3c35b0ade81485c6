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

/**
 * Calendar screen rooted at a NestedScrollView, with the CalendarView, a pager with tabs, two
 * lists, two progress bars and five texts.
 */
public final class CalendarScreenBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progressFirst;

    @NonNull
    public final ProgressBar progressSecond;

    @NonNull
    public final RecyclerView listFirst;

    @NonNull
    public final RecyclerView listSecond;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    /**
     * panel, flow and label are accepted but not stored; every other argument maps to the field of
     * the same name. Many arguments share a type, so swapping textFourth, label and textFifth
     * still compiles but binds the wrong views.
     */
    public CalendarScreenBinding(@NonNull NestedScrollView scroll, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull CalendarView calendar, @NonNull ConstraintLayout panel, @NonNull Flow flow, @NonNull ImageView imageThird, @NonNull ImageView imageFourth, @NonNull ViewPager2 pager, @NonNull ProgressBar progressFirst, @NonNull ProgressBar progressSecond, @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond, @NonNull TabLayout tabs, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView label, @NonNull TextView textFifth) {
        this.scroll = scroll;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.calendar = calendar;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.pager = pager;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.tabs = tabs;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
