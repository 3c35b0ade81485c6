package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import app.ui.ZodiacSign;
import app.ui.binding.AgeStatsBinding;

/**
 * Shows the zodiac sign's name and icon on the stats screen.
 */
public final class AgeStatsSummaryObserver<T> implements Observer<ZodiacSign> {
    public final AgeStatsFragment fragment;

    public AgeStatsSummaryObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ZodiacSign p1) {
        ZodiacSign zodiac = p1;
        AgeStatsFragment statsFragment = this.fragment;
        // The binding is null once the view is gone, and each view is then skipped on its own.
        AgeStatsBinding binding = statsFragment.binding;
        TextView zodiacText = binding != null ? binding.zodiacText : null;
        if (zodiacText != null) {
            zodiacText.setText(zodiac.name);
        }
        AgeStatsBinding binding_ = statsFragment.binding;
        ImageView zodiacImage = binding_ != null ? binding_.zodiacImage : null;
        if (zodiacImage != null) {
            zodiacImage.setImageResource(zodiac.iconRes);
        }
    }
}
