/*
 * Holds one user's profile, birth date and birth time; every property has a default, so it can be
 * built with no arguments.
 */
package com.priredex.agecalculator.model

import com.google.firebase.Timestamp

data class AppUser(
    val name: String = "",
    val email: String = "",
    val avatar: String = "",
    val dateOfBirth: Long? = -1L,
    val fcmToken: String? = "",
    val birthHours: Int = 0,
    val birthMinutes: Int = 0,
    val createdAt: Timestamp = Timestamp.now()
)
