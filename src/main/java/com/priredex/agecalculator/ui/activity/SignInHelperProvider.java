package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.birthdays.AuthProvider;

import e0.u.a.a_2;
import e0.u.b.i;
import e0.u.b.n;

/**
 * Lazy factory for the AuthProvider, looked up again on every b() call through owner. The
 * qualifier and parameters are ignored.
 */
public final class SignInHelperProvider extends i implements a_2 {
    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return c0.c.e.a.a_2.x(this.owner).a.a().a(n.a(AuthProvider.class), null, null);
    }

    public SignInHelperProvider(ComponentCallbacks callbacks, g0.a.c.l.a_2 qualifier, a_2 parameters) {
        super(0);
        owner = callbacks;
    }
}
