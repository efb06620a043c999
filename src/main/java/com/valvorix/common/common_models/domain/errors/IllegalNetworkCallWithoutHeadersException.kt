/*
 * Extends Throwable with no cause, suppression turned off and no stack trace recorded.
 */
package com.valvorix.common.common_models.domain.errors

class IllegalNetworkCallWithoutHeadersException(message: String) : Throwable(message, null, false, false)
