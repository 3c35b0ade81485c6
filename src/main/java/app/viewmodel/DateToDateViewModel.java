/*
 * Date-to-date difference calculator state. Start and end timestamps live in dateFromSource and
 * dateToSource, with optional integer pairs in startDateParts and endDateParts that recalculate
 * applies to each date through AppUtils.applyTime. recalculate then either computes one
 * TimeDifference with CalendarUtils, or, in live mode, resets the end date to now, posts a
 * difference and starts a DateToDateTimer; each path also logs an analytics event. onCleared
 * cancels that timer.
 */
package app.viewmodel;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import app.core.AnalyticsHolder;
import app.ui.CalendarUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priredex.agecalculator.model.TimeDifference;

import java.util.Calendar;

import app.util.AppUtils;

public final class DateToDateViewModel extends DisposableViewModel {
    public final String tag;
    /**
     * Built on the first live run and reused after that: later live runs cancel and restart the
     * same instance.
     */
    public CountDownTimer timer;
    public final androidx.lifecycle.MutableLiveData<Long> dateFromSource;
    /**
     * dateFrom and dateTo are the same objects as their source fields, typed as LiveData, so a
     * write to a source is visible through them at once.
     */
    public final LiveData<Long> dateFrom;
    /**
     * hasStartDate and hasEndDate decide whether the stored parts are applied to each date; when
     * both are false that step is skipped.
     */
    public boolean hasStartDate;
    public boolean hasEndDate;
    public final androidx.lifecycle.MutableLiveData<Long> dateToSource;
    public final LiveData<Long> dateTo;
    /**
     * Selects live counting over a one-off calculation in recalculate.
     */
    public boolean isLive;

    /**
     * Returns without posting if either timestamp is null after the adjustment step. Uses setValue
     * on the date sources, so it must run on the main thread.
     */
    public final void recalculate() {
        if (this.hasEndDate || this.hasStartDate) {
            Long dateToValue = this.dateTo.getValue();
            if (dateToValue != null) {
                kotlin.Pair parts = this.endDateParts.getValue();
                if (parts != null && this.hasEndDate) {
                    Calendar endDate = Calendar.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(endDate, "endDate");
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(dateToValue, "dateTo");
                    // The end date is rebuilt in the default time zone from its stored millis,
                    // changed by applyTime with the two parts, then written back.
                    endDate.setTimeInMillis(dateToValue);
                    AppUtils.applyTime(endDate, ((Number) parts.getFirst()).intValue(), ((Number) parts.getSecond()).intValue());
                    this.dateToSource.setValue(endDate.getTimeInMillis());
                }
            }

            // The start date is handled on its own, so one side can be adjusted while the other
            // stays as stored.
            Long dateFromValue = this.dateFrom.getValue();
            if (dateFromValue != null) {
                kotlin.Pair parts = this.startDateParts.getValue();
                if (parts != null && this.hasStartDate) {
                    Calendar startDate = Calendar.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(startDate, "startDate");
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(dateFromValue, "dateFrom");
                    startDate.setTimeInMillis(dateFromValue);
                    AppUtils.applyTime(startDate, ((Number) parts.getFirst()).intValue(), ((Number) parts.getSecond()).intValue());
                    this.dateFromSource.setValue(startDate.getTimeInMillis());
                }
            }
        }

        // Both values are read after the adjustment above, so the difference uses the updated
        // timestamps.
        Long fromValue = this.dateFromSource.getValue();
        if (fromValue != null) {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fromValue, "_dateFrom.value?:return");
            long from = fromValue;
            Long toValue = this.dateToSource.getValue();
            if (toValue != null) {
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(toValue, "_dateTo.value?:return");
                long to = toValue;
                if (this.isLive) {
                    // Live counting: the end date follows the current time.
                    this.setDateToToday();
                    // Read again because setDateToToday just replaced the end date; from and to
                    // above are not used on this path.
                    Long liveFromValue = this.dateFromSource.getValue();
                    if (liveFromValue != null) {
                        long liveFrom = liveFromValue;
                        Long liveToValue = this.dateToSource.getValue();
                        if (liveToValue != null) {
                            long liveTo = liveToValue;
                            TimeDifference difference = CalendarUtils.instance.differenceBetween(liveFrom, liveTo);
                            // postValue delivers later on the main thread, unlike the setValue
                            // calls before it, so observers can see new dates before the new
                            // difference.
                            this.differenceResult.postValue(difference);
                            String userId = AppUtils.getUserId();
                            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                            Bundle bundle = new Bundle();
                            // A null user id is sent as an empty string; the event name tells live
                            // counting from one-off calculation.
                            if (userId == null) {
                                userId = "";
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("user_id", "key");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
                            bundle.putString("user_id", userId);
                            analytics.logEvent("date_to_date_live_counting", bundle);
                            this.isCounting = true;
                            // Ref.IntRef gives the timer a mutable int it can share; it starts at
                            // zero.
                            kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
                            counter.element = 0;
                            // Any running timer is cancelled first, then restarted from scratch; a
                            // new timer is built only when none exists yet.
                            CountDownTimer currentTimer = this.timer;
                            if (currentTimer != null) {
                                currentTimer.cancel();
                            }

                            CountDownTimer existingTimer = this.timer;
                            if (existingTimer == null) {
                                this.timer = new DateToDateTimer(this, counter, Long.MAX_VALUE, 1000L).start();
                            } else {
                                existingTimer.start();
                            }
                        }
                    }
                } else {
                    // Leaving live mode stops any running timer before the one-off calculation.
                    CountDownTimer currentTimer = this.timer;
                    if (currentTimer != null) {
                        currentTimer.cancel();
                    }

                    String userId = AppUtils.getUserId();
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    Bundle bundle = new Bundle();
                    if (userId == null) {
                        userId = "";
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("user_id", "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
                    bundle.putString("user_id", userId);
                    analytics.logEvent("date_to_date_calculation", bundle);
                    TimeDifference difference = CalendarUtils.instance.differenceBetween(from, to);
                    this.differenceResult.postValue(difference);
                }
            }
        }

    }

    /**
     * Cancels the live timer before disposables.clear() runs. The timer is never passed to
     * disposables.
     */
    @Override
    public void onCleared() {
        CountDownTimer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        this.disposables.clear();
    }

    /**
     * Posted by recalculate and also set by TimeDifferenceSetter.
     */
    public final androidx.lifecycle.MutableLiveData<TimeDifference> differenceResult;
    public boolean isCounting;
    /**
     * A pair is read as two ints and passed to AppUtils.applyTime; a null pair skips that date's
     * adjustment.
     */
    public final androidx.lifecycle.MutableLiveData<kotlin.Pair<Integer, Integer>> startDateParts;
    public final androidx.lifecycle.MutableLiveData<kotlin.Pair<Integer, Integer>> endDateParts;
    public final androidx.lifecycle.MutableLiveData<String> statusText;
    public final androidx.lifecycle.MutableLiveData<String> errorMessage;

    /**
     * setValue, so main thread only; the message stays in errorMessage until replaced.
     */
    public final void showError(String errorMsg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errorMsg, "errorMsg");
        this.errorMessage.setValue(errorMsg);
    }

    /**
     * Only the end date changes, to the device clock at call time.
     */
    public final void setDateToToday() {
        Calendar today = Calendar.getInstance();
        androidx.lifecycle.MutableLiveData<Long> dateToSource = this.dateToSource;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(today, "today");
        dateToSource.setValue(today.getTimeInMillis());
    }

    /**
     * isLive, hasStartDate and hasEndDate start false, so a first recalculate skips the adjustment
     * step and does a one-off calculation if both dates are set.
     */
    public DateToDateViewModel() {
        this.tag = "DateToDateCalculatorVie";
        this.dateFromSource = new androidx.lifecycle.MutableLiveData<>();
        this.dateFrom = this.dateFromSource;
        this.dateToSource = new androidx.lifecycle.MutableLiveData<>();
        this.dateTo = this.dateToSource;
        this.differenceResult = new androidx.lifecycle.MutableLiveData<>();
        this.startDateParts = new androidx.lifecycle.MutableLiveData<>();
        this.endDateParts = new androidx.lifecycle.MutableLiveData<>();
        this.statusText = new androidx.lifecycle.MutableLiveData<>();
        this.errorMessage = new androidx.lifecycle.MutableLiveData<>();
    }

}
