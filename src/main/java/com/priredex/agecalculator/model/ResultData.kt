/*
 * Represents an outcome as Success with a value, Failure with a message, or Loading with a message
 * and an optional value. The companion factories return the base type, so callers can handle all
 * three cases in one when.
 */
package com.priredex.agecalculator.model

sealed class ResultData<out T>{

    companion object{
        fun <T> success(value:T) : ResultData<T> {
            return Success(value)
        }
        fun<T> failure(error_msg:String = String()) : ResultData<T>{
            return Failure(error_msg)
        }
        fun <T> loading(message:String = String(), value:T?=null) : ResultData<T>{
            return Loading(message, value)
        }
    }

    data class Success<out T>(val value:T ) : ResultData<T>()
    data class Failure<out T>(val message : String ) : ResultData<T>()
    data class Loading<out T>(val message:String, val value: T?=null ) : ResultData<T>()

}
