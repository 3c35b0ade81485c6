package com.priredex.agecalculator.model;

import e0.h;
import e0.q.f;

import java.util.List;

public final class PlanetAndDays {

    public static final PlanetAndDays INSTANCE = new PlanetAndDays();

    private PlanetAndDays() {

    }

    /**
     * Revolution period of each planet in Earth days, in the same order as Planet; for example,
     * Mars takes 687.
     */
    private static final List<h<Planet, Float>> planetsAndRevolutionDays = f.n(
            new h<>(Planet.Mercury, 88f),
            new h<>(Planet.Venus, 225f),
            new h<>(Planet.Mars, 687f),
            new h<>(Planet.Jupiter, 4328.9f),
            new h<>(Planet.Saturn, 10767.5f),
            new h<>(Planet.Uranus, 30660f),
            new h<>(Planet.Neptune, 60148.348f));

    /**
     * Returns the same shared list on every call.
     */
    public final List<h<Planet, Float>> getPlanetsAndRevolutionDays() {
        return planetsAndRevolutionDays;
    }
}
