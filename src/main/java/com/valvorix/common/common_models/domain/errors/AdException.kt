/*
 * Message-only Exception subclass with no cause, so callers can catch ad failures by type.
 */
package com.valvorix.common.common_models.domain.errors

class AdException(message: String) : Exception(message)
