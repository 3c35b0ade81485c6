/*
 * Pairs a user id with the list of feedback texts that user gave.
 */
package com.priredex.agecalculator.model

data class PetAgeFeedbackModel(
    val userId:String,
    val feedbackByUser:List<String>
)
