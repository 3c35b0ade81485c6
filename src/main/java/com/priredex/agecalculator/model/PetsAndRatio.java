/*
 * Pairs each pet kind with a capitalized display name and a fixed float ratio, which are read
 * through getType and getRatio. The constructor takes the name first and the ratio second.
 */
package com.priredex.agecalculator.model;

public enum PetsAndRatio{
    DOG("Dog",3.46f),
    CAT("Cat", 3.2f),
    FISH("Fish",5.0f),
    RABBIT("Rabbit", 8.89f),
    BIRD("Bird", 8.0f),
    HORSE("Horse", 2.0f),
    COW("Cow", 3.64f);

    private final float ratio;
    private final String type;

    PetsAndRatio(String type,float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    public final float getRatio() {
        return ratio;
    }

    public final String getType() {
        return type;
    }
}
