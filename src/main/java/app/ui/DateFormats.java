/*
 * Shared date formats built once when the class loads, using the default locale and time zone.
 */
package app.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class DateFormats {
    public static final DateFormats instance = null;
    /**
     * SimpleDateFormat keeps mutable state, so one shared instance must not be used by several
     * threads at once.
     */
    public static final DateFormat mediumDateFormat;
    public static final DateFormat shortDateFormat;
    public static final DateFormat longDateFormat;

    static {
        new SimpleDateFormat("dd-MMM-yyyy");
        mediumDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        shortDateFormat = new SimpleDateFormat("dd MMM");
        longDateFormat = new SimpleDateFormat("dd MMMM");
    }
}
