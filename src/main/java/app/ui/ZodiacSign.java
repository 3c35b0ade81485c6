package app.ui;

import com.priredex.agecalculator.R;

/**
 * iconRes holds the drawable resource id and name the display text. The field is separate from
 * Enum.name(): None.name is "" while None.name() returns "None".
 */
public enum ZodiacSign {
    Aries("Aries", R.drawable.ic_aries),
    Taurus("Taurus", R.drawable.ic_taurus),
    Gemini("Gemini", R.drawable.ic_gemini),
    Cancer("Cancer", R.drawable.ic_cancer),
    Leo("Leo", R.drawable.ic_leo),
    Virgo("Virgo", R.drawable.ic_virgo),
    Libra("Libra", R.drawable.ic_libra),
    Scorpio("Scorpio", R.drawable.ic_scorpio),
    Sagittarius("Sagittarius", R.drawable.ic_sagittarius),
    Capricorn("Capricorn", R.drawable.ic_capricon),
    Aquarius("Aquarius", R.drawable.ic_aquarius),
    Pisces("Pisces", R.drawable.ic_pisces),
    None("", R.drawable.ic_pet);

    public final String name;
    public final int iconRes;

    ZodiacSign(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
