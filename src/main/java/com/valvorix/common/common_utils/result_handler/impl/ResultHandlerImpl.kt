/*
 * Moves each block onto the default dispatcher and passes its outcome through runCatching into an
 * OperationResult.
 */
package com.valvorix.common.common_utils.result_handler.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.runCatching
import com.valvorix.common.common_utils.result_handler.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs each block on the default dispatcher; whatever it throws comes back as an Error instead of
 * escaping to the caller.
 */
class ResultHandlerImpl(
    private val dispatcherProvider: DispatcherProvider,
) : ResultHandler {

    override suspend fun <T> handle(block: suspend CoroutineScope.() -> T): OperationResult<T> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // The block's receiver is the withContext scope, so coroutines it launches must finish
            // before handle returns, and the caller then resumes on its own dispatcher.
            runCatching<T> { block() }
        }
}
