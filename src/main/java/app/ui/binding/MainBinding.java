package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.priredex.agecalculator.R;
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
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds fragment_main_home; the drawer footer include (side_nav_footer) is bound with
     * GoogleSignInBinding.bind and passed in, but not stored.
     */
    @NonNull
    public static MainBinding bind(@NonNull View root) {
        DrawerLayout drawer = (DrawerLayout) root;
        return new MainBinding(drawer, find(root, R.id.age_input_section), find(root, R.id.btn_calculate),
                find(root, R.id.btn_date_to_date), find(root, R.id.btn_menu), find(root, R.id.cb_pet_age), drawer,
                find(root, R.id.et_pet_age), find(root, R.id.home_container), find(root, R.id.home_native_ad),
                find(root, R.id.layout_date_picker), find(root, R.id.pager_today), find(root, R.id.pb_today),
                find(root, R.id.pet_age_wrapper), find(root, R.id.progress_bar), find(root, R.id.rv_lived),
                find(root, R.id.rv_events), find(root, R.id.rv_celebs), find(root, R.id.section_note),
                GoogleSignInBinding.bind(find(root, R.id.side_nav_footer)), find(root, R.id.side_navigation),
                find(root, R.id.tabLayout), find(root, R.id.toolbar), find(root, R.id.tv_welcome),
                find(root, R.id.tv_app_name), find(root, R.id.tv_calculators), find(root, R.id.tv_enter_pet_age),
                find(root, R.id.tv_age_label), find(root, R.id.tv_form_error), find(root, R.id.tv_human_label),
                find(root, R.id.tv_shortcuts), find(root, R.id.tv_time_lived), find(root, R.id.tv_today),
                find(root, R.id.tv_upcoming), find(root, R.id.tv_famous), find(root, R.id.wrapper_footer),
                find(root, R.id.spinner_owner_type));
    }

    // A missing view is reported by its resource name, as in the other bindings.
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
