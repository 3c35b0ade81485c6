/*
 * Stateless factory that returns a new LoadingProgressDialog on each call from its no-argument
 * constructor, ignoring both the scope and the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.priredex.agecalculator.dialogs.LoadingProgressDialog;

public final class LoadingProgressDialogFactory extends Lambda<LoadingProgressDialog> implements Function2<Scope, DefinitionParameters, LoadingProgressDialog> {
    public static final LoadingProgressDialogFactory instance = new LoadingProgressDialogFactory();

    public LoadingProgressDialogFactory() {
        super(2);
    }

    @Override
    public final LoadingProgressDialog invoke(Scope scope, DefinitionParameters parameters) {
        // Each request gets its own dialog object, so callers never share dialog state.
        return new LoadingProgressDialog();
    }
}
