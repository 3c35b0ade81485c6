package app.core;

import android.util.Log;

import c.f.b.d.g.a.qa1;

/**
 * Stateless shared listener that reacts to the end of a remote-config task.
 */
public final class RemoteConfigActivationListener<TResult> implements c.f.b.d.l.c_2<Void> {
    public static final RemoteConfigActivationListener INSTANCE = new RemoteConfigActivationListener<>();

    @Override
    public final void a(c.f.b.d.l.h<Void> result) {
        e0.u.b.h.f(result, "result");
        // The success log is written right after the combined task is scheduled, before it
        // completes.
        if (result.q()) {
            RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
            c.f.d.h0.e remoteConfig = RemoteConfigHelper.remoteConfig;
            // Load both config containers, then apply them on the remote config's executor
            c.f.b.d.l.h<c.f.d.h0.n.f> configsTask = remoteConfig.d.b();
            c.f.b.d.l.h<c.f.d.h0.n.f> otherConfigsTask = remoteConfig.e.b();
            qa1.p(configsTask, otherConfigsTask).k(remoteConfig.c_4, new c.f.d.h0.b(remoteConfig, configsTask, otherConfigsTask));
            String str = "RemoteConfigHelper";
            Log.i(str, "activateValues success");
            return;
        }
        // On failure nothing is applied; the message is only logged.
        Log.e("RemoteConfigHelper", "activateValues failed ");
    }
}
