/*
 * Holds the main screen's views in one object: a drawer with side navigation and a toolbar, an age
 * input section with a date picker and calculate and date-to-date buttons, pet-age controls with a
 * checkbox, text field and owner-type spinner, a native ad, two progress bars, a today pager with
 * tabs, three lists, several labels and a footer. It receives a nested GoogleSignInBinding but
 * does not keep it.
 */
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

public final class MainBinding {
    /**
     * drawer and sideDrawer are both DrawerLayout and come from the first and seventh arguments;
     * nothing here checks whether they are the same view.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final ConstraintLayout ageInputSection;

    @NonNull
    public final MaterialButton btnCalculate;

    @NonNull
    public final MaterialButton btnDateToDate;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final CheckBox cbPetAge;

    @NonNull
    public final DrawerLayout sideDrawer;

    @NonNull
    public final EditText etPetAge;

    @NonNull
    public final ConstraintLayout homeContainer;

    @NonNull
    public final GGAdview homeNativeAd;

    @NonNull
    public final EditTextDatePicker layoutDatePicker;

    @NonNull
    public final ViewPager2 pagerToday;

    /**
     * pbToday and progressBar are separate ProgressBar fields, from the thirteenth and fifteenth
     * arguments, and swapping them at the call site compiles.
     */
    @NonNull
    public final ProgressBar pbToday;

    @NonNull
    public final ConstraintLayout petAgeWrapper;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rvCelebs, rvEvents and rvLived are three RecyclerViews passed one after another, so their
     * order in the call alone decides which list each field points to.
     */
    @NonNull
    public final RecyclerView rvCelebs;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final RecyclerView rvLived;

    @NonNull
    public final NavigationView sideNavigation;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEnterPetAge;

    @NonNull
    public final TextView tvFamous;

    @NonNull
    public final TextView tvFormError;

    @NonNull
    public final TextView tvHumanLabel;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvUpcoming;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final ConstraintLayout wrapperFooter;

    /**
     * spinnerOwnerType is the last argument, after wrapperFooter, not next to cbPetAge and
     * etPetAge.
     */
    @NonNull
    public final Spinner spinnerOwnerType;

    /**
     * Takes thirty-seven positional arguments and keeps thirty; note, googleSignInBinding,
     * titleText, image, shortcutsTitle, shortcutsText and captionText are dropped. Many arguments
     * share a type (two DrawerLayouts, five ConstraintLayouts, three RecyclerViews, eleven
     * TextViews), so a misordered call compiles and silently binds the wrong view.
     */
    public MainBinding(@NonNull DrawerLayout drawer, @NonNull ConstraintLayout ageInputSection, @NonNull MaterialButton btnCalculate, @NonNull MaterialButton btnDateToDate, @NonNull ImageView btnMenu, @NonNull CheckBox cbPetAge, @NonNull DrawerLayout sideDrawer, @NonNull EditText etPetAge, @NonNull ConstraintLayout homeContainer, @NonNull GGAdview homeNativeAd, @NonNull EditTextDatePicker layoutDatePicker, @NonNull ViewPager2 pagerToday, @NonNull ProgressBar pbToday, @NonNull ConstraintLayout petAgeWrapper, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCelebs, @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvLived, @NonNull ConstraintLayout note, @NonNull GoogleSignInBinding googleSignInBinding, @NonNull NavigationView sideNavigation, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull ImageView image, @NonNull TextView shortcutsTitle, @NonNull TextView tvEnterPetAge, @NonNull TextView tvFamous, @NonNull TextView tvFormError, @NonNull TextView tvHumanLabel, @NonNull TextView shortcutsText, @NonNull TextView captionText, @NonNull TextView tvToday, @NonNull TextView tvUpcoming, @NonNull TextView tvWelcome, @NonNull ConstraintLayout wrapperFooter, @NonNull Spinner spinnerOwnerType) {
        this.drawer = drawer;
        this.ageInputSection = ageInputSection;
        this.btnCalculate = btnCalculate;
        this.btnDateToDate = btnDateToDate;
        this.btnMenu = btnMenu;
        this.cbPetAge = cbPetAge;
        this.sideDrawer = sideDrawer;
        this.etPetAge = etPetAge;
        this.homeContainer = homeContainer;
        this.homeNativeAd = homeNativeAd;
        this.layoutDatePicker = layoutDatePicker;
        this.pagerToday = pagerToday;
        this.pbToday = pbToday;
        this.petAgeWrapper = petAgeWrapper;
        this.progressBar = progressBar;
        this.rvCelebs = rvCelebs;
        this.rvEvents = rvEvents;
        this.rvLived = rvLived;
        // The nineteenth and twentieth arguments, note and googleSignInBinding, are skipped here,
        // so the sign-in views are not reachable from this binding.
        this.sideNavigation = sideNavigation;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvEnterPetAge = tvEnterPetAge;
        this.tvFamous = tvFamous;
        this.tvFormError = tvFormError;
        this.tvHumanLabel = tvHumanLabel;
        this.tvToday = tvToday;
        this.tvUpcoming = tvUpcoming;
        this.tvWelcome = tvWelcome;
        this.wrapperFooter = wrapperFooter;
        this.spinnerOwnerType = spinnerOwnerType;
    }
}
