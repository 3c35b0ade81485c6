/*
 * Plays the birthday-wish animation on the stats screen each time the observed flag becomes true.
 * False values do nothing, and this observer never stops an animation.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import app.ui.binding.AgeStatsBinding;

public final class AnimationPlayObserver<T> implements Observer<Boolean> {
    public final AgeStatsFragment fragment;

    public AnimationPlayObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        // The Boolean is unboxed here, so the observed value must be non-null.
        boolean isAnimationPlaying = value;
        if (isAnimationPlaying) {
            AgeStatsFragment statsFragment = this.fragment;
            AgeStatsBinding binding = statsFragment.binding;
            LottieAnimationView animation = binding != null ? binding.lottieWishBirthdayView : null;
            if (animation != null) {

                animation.playAnimation();
            }
        }
    }
}
