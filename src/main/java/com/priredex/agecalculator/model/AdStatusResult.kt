/*
 * Models the state of an ad as one of four outcomes, each carrying an optional message. The
 * companion factories default that message to an empty string and return the base type, so callers
 * get AdStatusResult<T> without naming a subclass; T appears in no field.
 */
package com.priredex.agecalculator.model

sealed class AdStatusResult<out T> {
    data class AdLoading<T>(val message: String?): AdStatusResult<T>()
    data class AdLoaded<out T>(val message: String?): AdStatusResult<T>()
    data class AdFailed<out T>(val message: String?): AdStatusResult<T>()
    data class UserRewarded<out T>(val message: String?): AdStatusResult<T>()

    companion object {
        fun <T> adLoading(message: String? = ""): AdStatusResult<T> {
            return AdLoading(message)
        }

        fun <T> adLoaded(message: String? = ""): AdStatusResult<T> {
            return AdLoaded(message)
        }

        fun <T> adFailed(message: String? = ""): AdStatusResult<T> {
            return AdFailed(message)
        }

        fun <T> userRewarded(message: String? = ""): AdStatusResult<T> {
            return UserRewarded(message)
        }
    }
}
