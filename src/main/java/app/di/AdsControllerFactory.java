package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.DateToDateViewModel;

/**
 * Stateless two-argument factory. It returns a new DateToDateViewModel on each call and takes
 * nothing from the scope.
 */
public final class AdsControllerFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, DateToDateViewModel> {
    public static final AdsControllerFactory instance = new AdsControllerFactory();

    public AdsControllerFactory() {
        super(2);
    }

    @Override
    public final DateToDateViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new DateToDateViewModel();
    }
}
