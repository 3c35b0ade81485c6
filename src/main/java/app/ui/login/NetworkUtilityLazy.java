/*
 * Supplies the NetworkUtility instance for a lazy field. Each invoke() asks the Koin container
 * reached through the given component for a NetworkUtility, with no qualifier or parameters. The
 * constructor's qualifier and parameters arguments are not kept, and every lookup passes null for
 * both.
 */
package app.ui.login;

import android.content.ComponentCallbacks;

import com.priredex.agecalculator.utils.NetworkUtility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NetworkUtilityLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(NetworkUtility.class), null, null);
    }

    public NetworkUtilityLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
