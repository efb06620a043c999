package com.valvorix.common.common_models.domain.extensions

/**
 * Unchecked cast to the type the caller expects; a wrong type fails where the value is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T

/**
 * Like cast(), with the target type given explicitly where it cannot be inferred.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.unsafeCast(): T = this as T

/**
 * Cast for a value known to be set and of the expected type, such as state created earlier.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.guaranteedCast(): T = this as T

/**
 * The value itself; fails with IllegalArgumentException when it is null.
 */
fun <T : Any> T?.requireValue(): T = requireNotNull(this)

/**
 * The value itself; fails with IllegalStateException when it is null.
 */
fun <T : Any> T?.nonNull(): T = checkNotNull(this)

/**
 * Items are immutable, so the item itself serves as its copy; changes go through data class copy().
 */
fun <T : Any> T.copyItem(): T = this
