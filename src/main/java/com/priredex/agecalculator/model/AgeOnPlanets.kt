/*
 * Holds one planet's computed age in years, months and days, its display name, and a drawable id
 * that defaults to -1.
 */
package com.priredex.agecalculator.model

import androidx.annotation.DrawableRes

data class AgeOnPlanets(
        val planetId: Planet, val age: Float,
        val months: Float, val days: Float,
        val planetName : String,
        @DrawableRes val drawableId: Int = -1)
{
    override fun toString(): String {
        return "planet name: $planetName and age: $age"
    }
}
