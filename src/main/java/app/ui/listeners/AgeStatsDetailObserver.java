/*
 * Shows a Chinese zodiac result on the stats screen by putting the zodiac's name in the text view
 * and its icon resource in the image view.
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import app.ui.ChineseZodiac;
import app.ui.binding.AgeStatsBinding;

public final class AgeStatsDetailObserver<T> implements Observer<ChineseZodiac> {
    public final AgeStatsFragment fragment;

    public AgeStatsDetailObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ChineseZodiac zodiac) {
        AgeStatsFragment statsFragment = this.fragment;
        // The binding is read separately for the text and the image. A null binding or view skips
        // that update instead of failing.
        AgeStatsBinding textBinding = statsFragment.binding;
        TextView zodiacText = textBinding != null ? textBinding.chineseZodiacText : null;
        if (zodiacText != null) {
            zodiacText.setText(zodiac.zodiacName);
        }

        AgeStatsBinding imageBinding = statsFragment.binding;
        ImageView zodiacImage = imageBinding != null ? imageBinding.chineseZodiacImage : null;
        if (zodiacImage != null) {
            zodiacImage.setImageResource(zodiac.iconRes);
        }
    }
}
