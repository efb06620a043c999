/*
 * Message-only Exception subclass that lets callers single out an unverified email by its type.
 */
package com.valvorix.common.common_models.domain.errors

class EmailNotVerifiedException(message: String) : Exception(message)
