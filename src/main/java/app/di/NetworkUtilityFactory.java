package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.priredex.agecalculator.utils.NetworkUtility;

/**
 * Stateless factory. It builds a new NetworkUtility on each call from the value c0.c.e.a.a_2.e
 * returns for the scope.
 */
public final class NetworkUtilityFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, NetworkUtility> {
    public static final NetworkUtilityFactory instance = new NetworkUtilityFactory();

    public NetworkUtilityFactory() {
        super(2);
    }

    @Override
    public final NetworkUtility invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new NetworkUtility(c0.c.e.a.a_2.e(scope));
    }
}
