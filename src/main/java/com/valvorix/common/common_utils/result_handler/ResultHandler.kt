/*
 * Contract for running a suspending block and getting its outcome back as an OperationResult.
 */
package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope

interface ResultHandler {
    /**
     * Suspend entry point that runs block and returns its handled result.
     */
    suspend fun <T> handle(block: suspend CoroutineScope.() -> T): OperationResult<T>
}
