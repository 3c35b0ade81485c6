/*
 * Chinese zodiac animals, each pairing a display name with a drawable resource. Code that looks
 * them up by ordinal() or values() depends on this declaration order. None has an empty name and
 * the pet icon.
 */
package app.ui;

import com.priredex.agecalculator.R;

public enum ChineseZodiac {
    Monkey("Monkey", R.drawable.ic_monkey),
    Rooster("Rooster", R.drawable.ic_rooster),
    Dog("Dog", R.drawable.ic_dog),
    Pig("Pig", R.drawable.ic_pig),
    Rat("Rat", R.drawable.ic_rat),
    Ox("Ox", R.drawable.ic_ox),
    Tiger("Tiger", R.drawable.ic_tiger),
    Rabbit("Rabbit", R.drawable.ic_rabbit),
    Dragon("Dragon", R.drawable.ic_dragon),
    Snake("Snake", R.drawable.ic_snake),
    Horse("Horse", R.drawable.ic_horse),
    Sheep("Sheep", R.drawable.ic_sheep),
    None("", R.drawable.ic_pet);
    
    public final int iconRes;
    public final String zodiacName;

    ChineseZodiac(String zodiacName, int iconRes) {
        this.zodiacName = zodiacName;
        this.iconRes = iconRes;
    }
}
