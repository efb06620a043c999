/*
 * Sealed, so a when over it needs only the Success and Error branches; Error extends
 * OperationResult<Nothing>, so through out-variance it fits any OperationResult<T>.
 */
package com.valvorix.common.common_models.domain

/**
 * Outcome of a call: a Success with its value, or an Error with the exception that stopped it.
 */
sealed class OperationResult<out T> {

    /**
     * data is the same value as value.
     */
    data class Success<out T>(val value: T) : OperationResult<T>() {
        val data: T
            get() = value
    }

    /**
     * error is the same throwable as exception.
     */
    data class Error(val exception: Throwable) : OperationResult<Nothing>() {
        val error: Throwable
            get() = exception
    }
}
