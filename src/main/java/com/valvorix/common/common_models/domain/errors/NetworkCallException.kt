/*
 * Extends Throwable rather than Exception, so catch (e: Exception) misses it; no stack trace.
 */
package com.valvorix.common.common_models.domain.errors

class NetworkCallException(message: String) : Throwable(message, null, false, false)
