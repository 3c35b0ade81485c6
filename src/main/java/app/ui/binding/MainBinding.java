package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Main screen binding: an outer DrawerLayout and a second sideDrawer, toolbar, navigation, pager
 * with tabs, three lists, date picker, ad view and a footer with a spinner.
 */
public final class MainBinding {
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton buttonFirst;

    @NonNull
    public final MaterialButton buttonSecond;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final DrawerLayout sideDrawer;

    @NonNull
    public final EditText input;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GGAdview adView;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progressFirst;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final ProgressBar progressSecond;

    @NonNull
    public final RecyclerView listFirst;

    @NonNull
    public final RecyclerView listSecond;

    @NonNull
    public final RecyclerView listThird;

    @NonNull
    public final NavigationView navigation;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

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

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final Spinner spinner;

    /**
     * Of 37 arguments, 30 are stored. note, googleSignInBinding, titleText, image, shortcutsTitle,
     * shortcutsText and captionText are dropped, so the nested sign-in views are not reachable
     * from this object and must be held separately. Order is positional and most types repeat:
     * drawer and sideDrawer are both DrawerLayouts, root, container, panel and footer are all
     * ConstraintLayouts, and the ten TextViews differ only by position, so a misplaced argument
     * compiles and binds the wrong view.
     */
    public MainBinding(@NonNull DrawerLayout drawer, @NonNull ConstraintLayout root, @NonNull MaterialButton buttonFirst, @NonNull MaterialButton buttonSecond, @NonNull ImageView icon, @NonNull CheckBox checkBox, @NonNull DrawerLayout sideDrawer, @NonNull EditText input, @NonNull ConstraintLayout container, @NonNull GGAdview adView, @NonNull EditTextDatePicker datePicker, @NonNull ViewPager2 pager, @NonNull ProgressBar progressFirst, @NonNull ConstraintLayout panel, @NonNull ProgressBar progressSecond, @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond, @NonNull RecyclerView listThird, @NonNull ConstraintLayout note, @NonNull GoogleSignInBinding googleSignInBinding, @NonNull NavigationView navigation, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull ImageView image, @NonNull TextView shortcutsTitle, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView shortcutsText, @NonNull TextView captionText, @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull ConstraintLayout footer, @NonNull Spinner spinner) {
        this.drawer = drawer;
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.icon = icon;
        this.checkBox = checkBox;
        this.sideDrawer = sideDrawer;
        this.input = input;
        this.container = container;
        this.adView = adView;
        this.datePicker = datePicker;
        this.pager = pager;
        this.progressFirst = progressFirst;
        this.panel = panel;
        this.progressSecond = progressSecond;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.navigation = navigation;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.footer = footer;
        this.spinner = spinner;
    }
}
