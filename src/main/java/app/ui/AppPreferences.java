/*
 * Keeps a few user values in one app-private SharedPreferences file. The constructor opens the
 * file once and holds the handle. getUserName reads the name with an empty-string fallback, and
 * saveBirthDate writes a long under the birth-date key. Reads and writes only meet when they use
 * the same key strings, which are fixed per instance.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppPreferences {
    public final String birthDateKey;
    public final SharedPreferences prefs;
    public final String playingDateKey;
    public final Context context;
    public final String prefsNameKey;
    public final String hourKey;
    public final String minutesKey;
    public final String secondLaunchKey;
    public final String userNameKey;

    public AppPreferences(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        prefsNameKey = "SHARED_PREFERENCES_NAME";
        playingDateKey = "USER_PLAYING_DATE_TIME_STAMP";
        birthDateKey = "USER_BIRTH_DATE_TIME_STAMP";
        userNameKey = "UserName";
        hourKey = "userDateHour";
        minutesKey = "userDateMinutes";
        secondLaunchKey = "IS_SECOND_TIME_APP_LAUNCHED";
        final SharedPreferences sharedPreferences ;
        sharedPreferences = context.getSharedPreferences(prefsNameKey, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public final String getUserName() {
        String userName = prefs.getString(userNameKey, "");
        // A null read becomes "", so callers never get null back.
        return userName != null ? userName : "";
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, replacing
     * any earlier birth date.
     */
    public final void saveBirthDate(long value) {
        (prefs.edit()).putLong(birthDateKey, value).apply();
    }

}
