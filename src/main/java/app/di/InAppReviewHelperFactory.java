/*
 * Koin definition body that builds a new InAppReviewHelper on each call around an Activity passed
 * in by the requester rather than one found in the scope.
 */
package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.ui.InAppReviewHelper;

public final class InAppReviewHelperFactory extends Lambda<InAppReviewHelper> implements Function2<Scope, DefinitionParameters, InAppReviewHelper> {
    public static final InAppReviewHelperFactory instance = new InAppReviewHelperFactory();

    public InAppReviewHelperFactory() {
        super(2);
    }

    @Override
    public final InAppReviewHelper invoke(Scope scope, DefinitionParameters parameters) {
        // Definition parameter 0 must be the Activity; if another type sits there, the cast below
        // throws ClassCastException.
        Object parameter = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Activity.class));
        Activity activity = (Activity) parameter;
        return new InAppReviewHelper(activity);
    }
}
