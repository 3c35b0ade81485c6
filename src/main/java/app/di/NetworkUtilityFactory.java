package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.priredex.agecalculator.utils.NetworkUtility;

/**
 * Stateless factory. It builds a new NetworkUtility on each call from the value ModuleExtKt.androidApplication
 * returns for the scope.
 */
public final class NetworkUtilityFactory extends Lambda<NetworkUtility> implements Function2<Scope, DefinitionParameters, NetworkUtility> {
    public static final NetworkUtilityFactory instance = new NetworkUtilityFactory();

    public NetworkUtilityFactory() {
        super(2);
    }

    @Override
    public final NetworkUtility invoke(Scope scope, DefinitionParameters parameters) {
        return new NetworkUtility(ModuleExtKt.androidApplication(scope));
    }
}
