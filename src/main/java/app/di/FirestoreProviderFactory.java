/*
 * Stateless factory that returns a new FirestoreProvider on each call from its no-argument
 * constructor, ignoring both the scope and the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.FirestoreProvider;

public final class FirestoreProviderFactory extends Lambda<FirestoreProvider> implements Function2<Scope, DefinitionParameters, FirestoreProvider> {
    public static final FirestoreProviderFactory instance = new FirestoreProviderFactory();

    public FirestoreProviderFactory() {
        super(2);
    }

    @Override
    public final FirestoreProvider invoke(Scope scope, DefinitionParameters parameters) {
        return new FirestoreProvider();
    }
}
