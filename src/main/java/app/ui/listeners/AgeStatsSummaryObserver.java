/*
 * Shows a zodiac sign on the stats screen by copying the sign's name into the zodiac text view and
 * its icon resource into the zodiac image view.
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import app.ui.ZodiacSign;
import app.ui.binding.AgeStatsBinding;

public final class AgeStatsSummaryObserver<T> implements Observer<ZodiacSign> {
    public final AgeStatsFragment fragment;

    public AgeStatsSummaryObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ZodiacSign zodiac) {
        AgeStatsFragment statsFragment = this.fragment;
        // A null binding or missing view skips that update, so a value that arrives while the
        // fragment has no views is dropped rather than throwing.
        AgeStatsBinding textBinding = statsFragment.binding;
        TextView zodiacText = textBinding != null ? textBinding.zodiacText : null;
        if (zodiacText != null) {
            zodiacText.setText(zodiac.name);
        }
        AgeStatsBinding imageBinding = statsFragment.binding;
        ImageView zodiacImage = imageBinding != null ? imageBinding.zodiacImage : null;
        if (zodiacImage != null) {
            zodiacImage.setImageResource(zodiac.iconRes);
        }
    }
}
