/*
 * Inflates the age stats layout and gathers its views into one holder whose final fields the
 * screen reads directly. inflate builds the view tree unattached, adds it to the parent only when
 * asked, and passes the new root to bind. bind looks up each id under that root in a fixed order.
 * It then either constructs the binding with all of the views or throws an exception naming the
 * first id it could not find. No state is kept beyond the fields set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Age stats screen binding. The zodiac, chinese sign, picker, Lottie view and the six age counters
 * are named after their role, the other views after their ids.
 */
public final class AgeStatsBinding {
    /**
     * This is the inflated layout root itself, not a child; bind fills it by casting the view it
     * was given.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Two separate ad views are bound, this one and homeBannerAd, each found under its own id.
     */
    @NonNull
    public final GGAdview ageStatNativeAd;

    @NonNull
    public final Button btnAgeOnPlanet;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnBirthdaySharingWith;

    @NonNull
    public final LinearLayout counterWrapper1;

    /**
     * This wrapper is a ConstraintLayout, unlike the LinearLayout wrappers counterWrapper1 and
     * nextBirthdayWrapper; each declared type must match the view class in the layout.
     */
    @NonNull
    public final ConstraintLayout didYouKnowWrapper;

    @NonNull
    public final GGAdview homeBannerAd;

    /**
     * Found under iv_chinese_sign; its text counterpart is chineseZodiacText, found under
     * tv_chinese_sign.
     */
    @NonNull
    public final ImageView chineseZodiacImage;

    @NonNull
    public final ImageView ivGlobe;

    /**
     * Found under iv_vedic_sign and paired with zodiacText, found under tv_vedic_sign.
     */
    @NonNull
    public final ImageView zodiacImage;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final LottieAnimationView lottieWishBirthdayView;

    @NonNull
    public final LinearLayout nextBirthdayWrapper;

    @NonNull
    public final RecyclerView rvBirthdayComing;

    @NonNull
    public final RecyclerView rvLived;

    @NonNull
    public final ConstraintLayout section1;

    /**
     * The six counters come from tv_age_days, tv_age_hours, tv_age_minutes, tv_age_months,
     * tv_age_seconds and tv_age_year. Each one is a required view, so a layout lacking any of them
     * cannot be bound.
     */
    @NonNull
    public final TextView daysText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView monthsText;

    @NonNull
    public final TextView secondsText;

    @NonNull
    public final TextView yearsText;

    @NonNull
    public final TextView chineseZodiacText;

    @NonNull
    public final TextView tvDidYou;

    @NonNull
    public final TextView tvDidYou2;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLived;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView zodiacText;

    @NonNull
    public final TextView tvYourBirthdayWith;

    @NonNull
    public final LinearLayout zodiacContainer;

    /**
     * Arguments are positional and follow bind's lookup order, which is alphabetical by id. Many
     * share a type, so a swap between two TextViews or two ImageViews still compiles and silently
     * fills the wrong fields.
     */
    public AgeStatsBinding(@NonNull ConstraintLayout root, @NonNull GGAdview ageStatNativeAd, @NonNull Button btnAgeOnPlanet, @NonNull ImageView btnBack, @NonNull Button btnBirthdaySharingWith, @NonNull LinearLayout counterWrapper1, @NonNull ConstraintLayout didYouKnowWrapper, @NonNull GGAdview homeBannerAd, @NonNull ImageView ivChineseSign, @NonNull ImageView ivGlobe, @NonNull ImageView ivVedicSign, @NonNull EditTextDatePicker layoutDatePicker, @NonNull LottieAnimationView lottieWishBirthdayView, @NonNull LinearLayout nextBirthdayWrapper, @NonNull RecyclerView rvBirthdayComing, @NonNull RecyclerView rvLived, @NonNull ConstraintLayout section1, @NonNull TextView tvAgeDays, @NonNull TextView tvAgeHours, @NonNull TextView tvAgeMinutes, @NonNull TextView tvAgeMonths, @NonNull TextView tvAgeSeconds, @NonNull TextView tvAgeYear, @NonNull TextView tvChineseSign, @NonNull TextView tvDidYou, @NonNull TextView tvDidYou2, @NonNull TextView tvInfo, @NonNull TextView tvLived, @NonNull TextView tvPlaceholder, @NonNull TextView tvVedicSign, @NonNull TextView tvYourBirthdayWith, @NonNull LinearLayout zodiacContainer) {
        this.root = root;
        this.ageStatNativeAd = ageStatNativeAd;
        this.btnAgeOnPlanet = btnAgeOnPlanet;
        this.btnBack = btnBack;
        this.btnBirthdaySharingWith = btnBirthdaySharingWith;
        this.counterWrapper1 = counterWrapper1;
        this.didYouKnowWrapper = didYouKnowWrapper;
        this.homeBannerAd = homeBannerAd;
        // Parameter names keep the id-based names while the fields are renamed: the chinese sign
        // views become chineseZodiac fields, the vedic sign views become zodiac fields, and the
        // layout_date_picker view becomes datePicker.
        this.chineseZodiacImage = ivChineseSign;
        this.ivGlobe = ivGlobe;
        this.zodiacImage = ivVedicSign;
        this.datePicker = layoutDatePicker;
        this.lottieWishBirthdayView = lottieWishBirthdayView;
        this.nextBirthdayWrapper = nextBirthdayWrapper;
        this.rvBirthdayComing = rvBirthdayComing;
        this.rvLived = rvLived;
        this.section1 = section1;
        // The counters drop the tvAge prefix; the singular tvAgeYear fills yearsText.
        this.daysText = tvAgeDays;
        this.hoursText = tvAgeHours;
        this.minutesText = tvAgeMinutes;
        this.monthsText = tvAgeMonths;
        this.secondsText = tvAgeSeconds;
        this.yearsText = tvAgeYear;
        this.chineseZodiacText = tvChineseSign;
        this.tvDidYou = tvDidYou;
        this.tvDidYou2 = tvDidYou2;
        this.tvInfo = tvInfo;
        this.tvLived = tvLived;
        this.tvPlaceholder = tvPlaceholder;
        this.zodiacText = tvVedicSign;
        this.tvYourBirthdayWith = tvYourBirthdayWith;
        this.zodiacContainer = zodiacContainer;
    }

    /**
     * The layout is always inflated with attach set to false, so inflate returns the
     * fragment_age_stats root rather than parent. parent still supplies layout params. When
     * attachToParent is true, parent must not be null, despite its Nullable mark.
     */
    @NonNull
    public static AgeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_age_stats, parent, false);
        if (attachToParent) {
            // The view is added after inflation, so the root joins parent as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids beneath root. Lookups go by id only, so a view
     * of the wrong class under a right id fails with ClassCastException at its assignment.
     */
    @NonNull
    public static AgeStatsBinding bind(@NonNull View root) {
        // Holds the id of the current lookup, so that after a break it still names the view that
        // was missing.
        int id;
        // Views are checked in order and the first null ends the block; later ids are not
        // examined.
        missingId: {
            // Any break leaves the labeled block, skips the return and lands on the throw at its
            // end.
            id = R.id.age_stat_native_ad;
            GGAdview ageStatNativeAd = root.findViewById(id);
            if (ageStatNativeAd == null) {
                break missingId;
            }
            id = R.id.btn_age_on_planet;
            Button btnAgeOnPlanet = root.findViewById(id);
            if (btnAgeOnPlanet == null) {
                break missingId;
            }
            id = R.id.btn_back;
            ImageView btnBack = root.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_birthday_sharing_with;
            Button btnBirthdaySharingWith = root.findViewById(id);
            if (btnBirthdaySharingWith == null) {
                break missingId;
            }
            id = R.id.counter_wrapper_1;
            LinearLayout counterWrapper1 = root.findViewById(id);
            if (counterWrapper1 == null) {
                break missingId;
            }
            id = R.id.did_you_know_wrapper;
            ConstraintLayout didYouKnowWrapper = root.findViewById(id);
            if (didYouKnowWrapper == null) {
                break missingId;
            }
            id = R.id.home_banner_ad;
            GGAdview homeBannerAd = root.findViewById(id);
            if (homeBannerAd == null) {
                break missingId;
            }
            // Sign views come as image and text pairs: the iv_ ids are looked up here, and their
            // tv_ partners are looked up further down.
            id = R.id.iv_chinese_sign;
            ImageView ivChineseSign = root.findViewById(id);
            if (ivChineseSign == null) {
                break missingId;
            }
            id = R.id.iv_globe;
            ImageView ivGlobe = root.findViewById(id);
            if (ivGlobe == null) {
                break missingId;
            }
            id = R.id.iv_vedic_sign;
            ImageView ivVedicSign = root.findViewById(id);
            if (ivVedicSign == null) {
                break missingId;
            }
            id = R.id.layout_date_picker;
            EditTextDatePicker layoutDatePicker = root.findViewById(id);
            if (layoutDatePicker == null) {
                break missingId;
            }
            id = R.id.lottie_wish_birthday_view;
            LottieAnimationView lottieWishBirthdayView = root.findViewById(id);
            if (lottieWishBirthdayView == null) {
                break missingId;
            }
            id = R.id.next_birthday_wrapper;
            LinearLayout nextBirthdayWrapper = root.findViewById(id);
            if (nextBirthdayWrapper == null) {
                break missingId;
            }
            id = R.id.rv_birthday_coming;
            RecyclerView rvBirthdayComing = root.findViewById(id);
            if (rvBirthdayComing == null) {
                break missingId;
            }
            id = R.id.rv_lived;
            RecyclerView rvLived = root.findViewById(id);
            if (rvLived == null) {
                break missingId;
            }
            id = R.id.section_1;
            ConstraintLayout section1 = root.findViewById(id);
            if (section1 == null) {
                break missingId;
            }
            // The six age counters are each looked up on their own; for example, a missing
            // tv_age_seconds fails here even when every earlier view exists.
            id = R.id.tv_age_days;
            TextView tvAgeDays = root.findViewById(id);
            if (tvAgeDays == null) {
                break missingId;
            }
            id = R.id.tv_age_hours;
            TextView tvAgeHours = root.findViewById(id);
            if (tvAgeHours == null) {
                break missingId;
            }
            id = R.id.tv_age_minutes;
            TextView tvAgeMinutes = root.findViewById(id);
            if (tvAgeMinutes == null) {
                break missingId;
            }
            id = R.id.tv_age_months;
            TextView tvAgeMonths = root.findViewById(id);
            if (tvAgeMonths == null) {
                break missingId;
            }
            id = R.id.tv_age_seconds;
            TextView tvAgeSeconds = root.findViewById(id);
            if (tvAgeSeconds == null) {
                break missingId;
            }
            id = R.id.tv_age_year;
            TextView tvAgeYear = root.findViewById(id);
            if (tvAgeYear == null) {
                break missingId;
            }
            id = R.id.tv_chinese_sign;
            TextView tvChineseSign = root.findViewById(id);
            if (tvChineseSign == null) {
                break missingId;
            }
            id = R.id.tv_did_you;
            TextView tvDidYou = root.findViewById(id);
            if (tvDidYou == null) {
                break missingId;
            }
            // tv_did_you and tv_did_you_2 are distinct ids bound to separate fields.
            id = R.id.tv_did_you_2;
            TextView tvDidYou2 = root.findViewById(id);
            if (tvDidYou2 == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = root.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_lived;
            TextView tvLived = root.findViewById(id);
            if (tvLived == null) {
                break missingId;
            }
            id = R.id.tv_placeholder;
            TextView tvPlaceholder = root.findViewById(id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.tv_vedic_sign;
            TextView tvVedicSign = root.findViewById(id);
            if (tvVedicSign == null) {
                break missingId;
            }
            id = R.id.tv_your_birthday_with;
            TextView tvYourBirthdayWith = root.findViewById(id);
            if (tvYourBirthdayWith == null) {
                break missingId;
            }
            // This is the last of the 31 lookups; getting past it means every required view was
            // found.
            id = R.id.zodiac_container;
            LinearLayout zodiacContainer = root.findViewById(id);
            if (zodiacContainer == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; this cast runs only after every lookup
            // succeeded.
            return new AgeStatsBinding((ConstraintLayout) root, ageStatNativeAd, btnAgeOnPlanet, btnBack, btnBirthdaySharingWith, counterWrapper1, didYouKnowWrapper, homeBannerAd, ivChineseSign, ivGlobe, ivVedicSign, layoutDatePicker, lottieWishBirthdayView, nextBirthdayWrapper, rvBirthdayComing, rvLived, section1, tvAgeDays, tvAgeHours, tvAgeMinutes, tvAgeMonths, tvAgeSeconds, tvAgeYear, tvChineseSign, tvDidYou, tvDidYou2, tvInfo, tvLived, tvPlaceholder, tvVedicSign, tvYourBirthdayWith, zodiacContainer);
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_info produces a
        // message ending in id/tv_info.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
