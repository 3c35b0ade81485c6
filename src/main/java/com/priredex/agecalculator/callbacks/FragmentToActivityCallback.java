/*
 * Lets a fragment call back into its host activity about calendar navigation.
 */
package com.priredex.agecalculator.callbacks;

public interface FragmentToActivityCallback {
    void selectCalendarNavGraph();
    void unSetGotoCalendarFragment();
}
