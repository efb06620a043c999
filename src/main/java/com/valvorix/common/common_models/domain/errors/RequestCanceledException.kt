/*
 * Message-only Exception subclass, separate from coroutine CancellationException, so cancellation
 * handling never sees it.
 */
package com.valvorix.common.common_models.domain.errors

class RequestCanceledException(message: String) : Exception(message)
