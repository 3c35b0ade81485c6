package app.ui;

import com.priredex.agecalculator.model.TimeDifference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimeDifferenceTicker {
    /**
     * Steps the difference back one second, borrowing from larger units. A month borrow yields 30
     * days and 23:59:59, one second less than the 31-day months used in CalendarUtils. For
     * example, 1 month and zero otherwise becomes 0 months, 30 days and 23:59:59. Years are never
     * read, so an all-zero months-to-seconds value stops at zero. The callback runs on every
     * call, including at zero.
     */
    public static final void decrementTime(TimeDifference timeDifference, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(timeDifference, "currentTime");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (timeDifference.getSeconds() == 0) {
            if (timeDifference.getMinutes() == 0) {
                if (timeDifference.getHours() == 0) {
                    if (timeDifference.getDays() == 0) {
                        if (timeDifference.getMonths() == 0) {
                            timeDifference.setMonths(0);
                            timeDifference.setDays(0);
                            timeDifference.setHours(0);
                            timeDifference.setMinutes(0);
                            timeDifference.setSeconds(0);
                            callback.invoke();
                            return;
                        }
                        timeDifference.setMonths(timeDifference.getMonths() - 1);
                        timeDifference.setDays(30);
                    } else {
                        timeDifference.setDays(timeDifference.getDays() - 1);
                    }
                    timeDifference.setHours(23);
                } else {
                    timeDifference.setHours(timeDifference.getHours() - 1);
                }
                timeDifference.setMinutes(59);
            } else {
                timeDifference.setMinutes(timeDifference.getMinutes() - 1);
            }
            timeDifference.setSeconds(59);
        } else {
            timeDifference.setSeconds(timeDifference.getSeconds() - 1);
        }
        callback.invoke();
    }
}
