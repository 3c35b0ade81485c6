package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.priredex.agecalculator.dialogs.LoadingProgressDialog;

/**
 * Stateless factory. It returns a fresh LoadingProgressDialog on every call, so callers never
 * share a dialog instance.
 */
public final class LoadingProgressDialogFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, LoadingProgressDialog> {
    public static final LoadingProgressDialogFactory instance = new LoadingProgressDialogFactory();

    public LoadingProgressDialogFactory() {
        super(2);
    }

    @Override
    public final LoadingProgressDialog invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new LoadingProgressDialog();
    }
}
