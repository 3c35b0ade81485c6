/*
 * Pairs an image URL with its description text; neither has a default.
 */
package com.priredex.agecalculator.model

data class CardSlider(
    val imageUrl: String,
    val description: String
)
