/*
 * Reads localized option lists from string-array resources for pet types, friend types and
 * family-member types. Each getter wraps its resource array in a List backed by that array, so
 * items keep the order they have in the resource.
 */
package com.priredex.agecalculator.model;

import android.content.Context;

import kotlin.collections.ArraysKt;

import com.priredex.agecalculator.R;

import java.util.List;

public final class DialogMetaDataEnumsKt {

    /**
     * These lowercase keys match the values of Gender, and the uppercase keys below match the
     * values of RelationWithUser.
     */
    private static final String MALE = "male";
    private static final String FEMALE = "female";
    private static final String OTHER = "other";

    private static final String FAMILY = "FAMILY";
    private static final String FRIENDS = "FRIENDS";
    private static final String PET = "PET";
    private static final String ME = "ME";

    public static final List<String> getPetTypes(Context context){
        return ArraysKt.asList(context.getResources().getStringArray(R.array.type_of_pets));
    }

    public static final List<String> getTypesOfFriends(Context context) {
        return ArraysKt.asList(context.getResources().getStringArray(R.array.type_of_friends));
    }

    public static final List<String> getFamilyMemberTypes(Context context) {
        return ArraysKt.asList(context.getResources().getStringArray(R.array.type_of_member));
    }
}
