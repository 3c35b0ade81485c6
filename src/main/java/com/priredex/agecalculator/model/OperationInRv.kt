/*
 * Bundles an operation with its item and options; changeAtPosition defaults to -1 and range to 1.
 */
package com.priredex.agecalculator.model

data class OperationInRv<T>(
    val operation:OperationOnRvType,
    val item:T,
    val message:String = "",
    val actionOnHeading:Boolean = false,
    val headingVal:String = "",
    val isError:Boolean = false,
    val changeAtPosition:Int = -1,
    val range:Int = 1
)
