/*
 * Coroutine context element that receives exceptions no coroutine caught and only logs them
 * through Logger; it does not rethrow them or pass them on.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_utils.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TokenExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logError(exception)
    }
}
