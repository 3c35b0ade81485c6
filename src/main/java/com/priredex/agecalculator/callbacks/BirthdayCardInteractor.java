/*
 * Reports delete and edit taps on a birthday card, passing the card's birthday event together with
 * its position in the list.
 */
package com.priredex.agecalculator.callbacks;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

public interface BirthdayCardInteractor {
    void onDeleteClicked(MyPersonalBirthdaysEvents myPersonalBirthdaysEvent, int position);
    void onEditClicked(MyPersonalBirthdaysEvents myPersonalBirthdaysEvent, int position);
}
