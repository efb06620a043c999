/*
 * Message-only Exception; catching IllegalArgumentException does not catch it, since neither
 * extends the other.
 */
package com.valvorix.common.common_models.domain.errors

class InvalidArgumentException(message: String) : Exception(message)
