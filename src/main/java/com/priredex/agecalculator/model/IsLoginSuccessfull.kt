/*
 * Carries two flags: whether a login succeeded and whether the account already existed.
 */
package com.priredex.agecalculator.model

data class IsLoginSuccessfull(
    val isSuccess: Boolean,
    val isExisting: Boolean
)
