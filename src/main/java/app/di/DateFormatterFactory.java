package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.birthdays.FamousBirthdayRepository;

/**
 * Stateless factory. It returns a new FamousBirthdayRepository on each call and reads nothing from
 * the scope or parameters.
 */
public final class DateFormatterFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, FamousBirthdayRepository> {
    public static final DateFormatterFactory instance = new DateFormatterFactory();

    public DateFormatterFactory() {
        super(2);
    }

    @Override
    public final FamousBirthdayRepository invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new FamousBirthdayRepository();
    }
}
