/*
 * Provides a fixed list that pairs each Planet with its orbital period in Earth days, reached
 * through the singleton INSTANCE.
 */
package com.priredex.agecalculator.model;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PlanetAndDays {

    public static final PlanetAndDays INSTANCE = new PlanetAndDays();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private PlanetAndDays() {

    }

    /**
     * Each Planet constant appears exactly once, in declaration order from Mercury to Neptune.
     * Because listOf returns a read-only list, callers of the getter cannot change it.
     */
    private static final List<Pair<Planet, Float>> planetsAndRevolutionDays = CollectionsKt.listOf(
            new Pair<>(Planet.Mercury, 88f),
            new Pair<>(Planet.Venus, 225f),
            new Pair<>(Planet.Mars, 687f),
            new Pair<>(Planet.Jupiter, 4328.9f),
            new Pair<>(Planet.Saturn, 10767.5f),
            new Pair<>(Planet.Uranus, 30660f),
            new Pair<>(Planet.Neptune, 60148.348f));

    public final List<Pair<Planet, Float>> getPlanetsAndRevolutionDays() {
        return planetsAndRevolutionDays;
    }
}
