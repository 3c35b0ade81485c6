@file:JvmName("DialogMetaDataEnumsExt")
package com.priredex.agecalculator.model

import android.content.Context

/**
 * Kotlin callers use this as a Context extension; the list comes from DialogMetaDataEnumsKt.
 */
fun Context.getPetTypes(): List<String> = DialogMetaDataEnumsKt.getPetTypes(this)
