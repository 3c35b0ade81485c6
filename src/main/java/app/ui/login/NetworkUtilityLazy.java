package app.ui.login;

import android.content.ComponentCallbacks;

import com.priredex.agecalculator.utils.NetworkUtility;

import e0.u.b.i;
import e0.u.b.n;

/**
 * Lazy initializer that resolves NetworkUtility for the owner. The qualifier and parameters passed
 * to the constructor are ignored.
 */
public final class NetworkUtilityLazy extends i implements e0.u.a.a_2 {
    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return c0.c.e.a.a_2.x(this.owner).a.a().a(n.a(NetworkUtility.class), null, null);
    }

    public NetworkUtilityLazy(ComponentCallbacks componentCallbacks, g0.a.c.l.a_2 qualifier, e0.u.a.a_2 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }
}
