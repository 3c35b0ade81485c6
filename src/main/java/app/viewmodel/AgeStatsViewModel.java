/*
 * Holds the age-statistics screen's state as LiveData: the birth timestamp stream shared with the
 * repository, the time difference to show, the rows derived from it and a celebration flag.
 * buildLivedUnits turns a TimeDifference into rows, or into a celebration event when every part is
 * zero. onCleared stops the countdown timer and drops the subscriptions.
 */
package app.viewmodel;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.model.TimeUnits;
import com.priredex.agecalculator.model.TimeUnitsLived;

import app.core.AnalyticsHolder;
import app.search.BirthdaySearchManager;
import app.ui.ChineseZodiac;
import app.ui.ZodiacSign;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AgeStatsViewModel extends DisposableViewModel {
    /**
     * Same object as the repository's savedDateSubject, so every observer sees the same emissions.
     */
    public final io.reactivex.Observable<Long> birthdayFlow;
    public final MutableLiveData<Boolean> celebrationShown = new MutableLiveData(Boolean.valueOf(false));
    /**
     * Null until a timer is assigned. onCleared cancels it only when it is set.
     */
    public CountDownTimer countDownTimer;
    public final MutableLiveData<TimeDifference> displayDifference = new MutableLiveData();
    public final MutableLiveData<Long> birthTimestamp = new MutableLiveData();
    /**
     * Starts at -1.
     */
    public long startTimestamp = -1;
    public final MutableLiveData<List<TimeUnitsLived>> livedUnits = new MutableLiveData();
    public final String logTag = "AgeStatsViewModel";
    public final BirthdaySearchManager repository;
    public int tickCount;
    public final List<TimeUnitsLived> timeUnitsList = new ArrayList();
    public final MutableLiveData<List<TimeUnitsLived>> timeUnitsLivedLive = new MutableLiveData();
    public final MutableLiveData<TimeDifference> timeDifference = new MutableLiveData();
    public final MutableLiveData<ChineseZodiac> chineseZodiac = new MutableLiveData();
    public final MutableLiveData<ZodiacSign> zodiacSign = new MutableLiveData();

    public AgeStatsViewModel(BirthdaySearchManager repository) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
        this.birthdayFlow = repository.savedDateSubject;
    }

    @Override
    public void onCleared() {
        // Cancelling stops any further onTick calls once the view model is cleared.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clears the same container the superclass clears, since this override does not call
        // super.onCleared.
        this.disposables.clear();
    }

    /**
     * Builds the rows from the current value of differenceData. A missing value gives an empty list.
     */
    public final List<TimeUnitsLived> buildLivedUnits(LiveData<TimeDifference> differenceData) {
        List rows = new ArrayList();
        TimeDifference timeDifference = differenceData.getValue();
        if (timeDifference != null) {
            // An all-zero difference is the celebration case. It logs a watchedBirthdayCelebration
            // event with the user id, or with an empty string when there is none, sets
            // celebrationShown to true and returns no rows.
            if (timeDifference.areAllZero()) {
                String userId = AppUtils.getUserId();
                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId == null ? "" : userId);
                analytics.logEvent("watchedBirthdayCelebration", bundle);
                this.celebrationShown.setValue(Boolean.valueOf(true));
                return rows;
            }
            // Months are kept whenever they are nonzero, including negative values, while each
            // unit below needs a value above zero. Example: 0 months, 3 days, 0 hours, 5 minutes
            // and 0 seconds give two rows: days with id 2 and value 3, and minutes with id 4 and
            // value 5.
            if (timeDifference.getMonths() != 0) {
                rows.add(new TimeUnitsLived(1, TimeUnits.MONTHS.getValue(), timeDifference.getMonths()));
            }
            if (timeDifference.getDays() > 0) {
                rows.add(new TimeUnitsLived(2, TimeUnits.DAYS.getValue(), timeDifference.getDays()));
            }
            if (timeDifference.getHours() > 0) {
                rows.add(new TimeUnitsLived(3, TimeUnits.HOURS.getValue(), timeDifference.getHours()));
            }
            if (timeDifference.getMinutes() > 0) {
                rows.add(new TimeUnitsLived(4, TimeUnits.MINUTES.getValue(), timeDifference.getMinutes()));
            }
            if (timeDifference.getSeconds() > 0) {
                rows.add(new TimeUnitsLived(5, TimeUnits.SECONDS.getValue(), timeDifference.getSeconds()));
            }
        }
        return rows;
    }
}
