/*
 * Holds a famous person's birthday as date, image, name and profession strings.
 */
package com.priredex.agecalculator.model

data class FamousBirthDaysFromJson(
    val date: String,
    val image: String,
    val name: String,
    val profession: String
)
