/*
 * Open base model holding an item type and optional id; toString shows only the type name.
 */
package com.priredex.agecalculator.model

open class ModelBaseClass(
    val itemType : ItemTypes,
    val itemId : String = ""
){
    override fun toString(): String {
        return "item type: ${itemType.name}"
    }
}
