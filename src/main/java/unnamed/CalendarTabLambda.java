/*
 * A Kotlin one-argument function whose behaviour is chosen by kind, and both branches return Unit.
 * Kind 0 opens the add-event screen and stores the given string in the bundle under
 * TAB_DESTINATION_IN_ADD_EVENT_FRAGMENT. Kind 1 opens the given URL in a Custom Tab through the
 * fragment's CustomTabsLauncher.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import app.ui.CustomTabsLauncher;
import app.util.AppUtils;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CalendarTabLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;

    public CalendarTabLambda(int kind, Object fragment) {
        // The arity passed to Lambda is 1, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        CustomTabsLauncher contextHelper;
        int kind = this.kind;
        if (kind == 0) {
            String destinationTab = (String) value;
            Bundle bundle = new Bundle();
            bundle.putString("TAB_DESTINATION_IN_ADD_EVENT_FRAGMENT", destinationTab);
            AppUtils.navigate(((CalendarFragment) this.fragment).getNavController(), R.id.calendarFragment,
                    R.id.action_calendarFragment_to_addEventFragment, bundle);
            return Unit.INSTANCE;
        } else if (kind != 1) {
            throw null;
        } else {
            String url = (String) value;
            // A null, empty or whitespace-only URL is ignored because isBlank is true for all of
            // these; nothing is launched and Unit is still returned.
            boolean isBlank = url == null || StringsKt.isBlank(url);
            if (!isBlank) {
                contextHelper = ((CalendarFragment) this.fragment).contextHelper;
                // A missing launcher, or a launcher without a CustomTabsIntent, also drops the URL
                // silently.
                if (contextHelper != null) {
                    CustomTabsIntent customTabsIntent = contextHelper.customTabsIntent;
                    if (customTabsIntent != null) {
                        customTabsIntent.launchUrl(contextHelper.context, Uri.parse(url));
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
