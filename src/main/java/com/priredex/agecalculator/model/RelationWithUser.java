package com.priredex.agecalculator.model;

/**
 * Stored type strings are upper case, unlike the lower-case constant names.
 */
public enum RelationWithUser {
    family("FAMILY"), friends("FRIENDS"), pet("PET"), me("ME");

    private final String type;

    RelationWithUser(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
