/*
 * Drives the home screen's live clock. On each tick of the CountDownTimer it raises two counters,
 * advances the seconds, minutes and hours entries in a copied list, and publishes the copy to the
 * HomeViewModel's timeUnitsLive. onFinish does nothing, so the display stops changing once the
 * timer runs out.
 */
package app.viewmodel;

import android.os.CountDownTimer;
import android.util.Log;

import com.priredex.agecalculator.model.TimeUnitsLived;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Advances timeUnitsList once per tick. Index 5 (seconds) rises on every tick and carries into
 * index 4 (minutes) at 60, which carries into index 3 (hours) at 60.
 */
public final class HomeTimeTicker extends CountDownTimer {
    public final HomeViewModel viewModel;
    public final Ref.IntRef tickCounter;

    public HomeTimeTicker(HomeViewModel viewModel, Ref.IntRef tickCounter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
        this.tickCounter = tickCounter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Ref.IntRef counter = this.tickCounter;
        int count = counter.element + 1;
        counter.element = count;
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.tickCount++;
        // The copy is a new list object for LiveData but holds the same TimeUnitsLived objects, so
        // the increments also change timeUnitsList. The list needs at least six entries.
        ArrayList timeUnitsLived = new ArrayList<>(homeViewModel.timeUnitsList);
        TimeUnitsLived unit = (TimeUnitsLived) timeUnitsLived.get(5);
        unit.setTimeVal(unit.getTimeVal() + 1);
        // Example: seconds 59, minutes 59 and hours 3 become seconds 0, minutes 0 and hours 4
        // after one tick.
        if (unit.getTimeVal() == 60) {
            unit.setTimeVal(0);
            unit = (TimeUnitsLived) timeUnitsLived.get(4);
            unit.setTimeVal(unit.getTimeVal() + 1);
        }
        // A minute carry that reaches 60 carries once more, into the hours.
        if (unit.getTimeVal() == 60) {
            unit.setTimeVal(0);
            unit = (TimeUnitsLived) timeUnitsLived.get(3);
            // Hours have no carry and keep growing here.
            unit.setTimeVal(unit.getTimeVal() + 1);
        }
        homeViewModel.timeUnitsLive.setValue(timeUnitsLived);
        Log.i(this.viewModel.tag, "home time : " + this.tickCounter.element);
    }

    @Override
    public void onFinish() {
    }
}
