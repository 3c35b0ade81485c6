/*
 * Holds a famous birthday with nullable, defaulted fields, and hands ModelBaseClass
 * ItemTypes.CONTENT plus the constructor's id, or "id" when that is null.
 */
package com.priredex.agecalculator.model

import com.google.firebase.Timestamp

data class FamousBirthdayFireStore(
    var id: String? = "",
    val date: Timestamp? = Timestamp.now(),
    val image: String? = "",
    val name: String? = "",
    val day: Int? = -1,
    val month: Int? = -1,
    val year: Int? = -1,
    val wiki: String? = "",
    val deathYear: Int? = -1
) : ModelBaseClass(ItemTypes.CONTENT, id ?: "id") {
    companion object {
        /**
         * Builds a placeholder whose id is "-1", with every other field at its default.
         */
        fun getLoadingInstance(): FamousBirthdayFireStore = FamousBirthdayFireStore(id = "-1")
    }
}
