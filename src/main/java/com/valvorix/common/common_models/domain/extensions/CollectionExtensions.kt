package com.valvorix.common.common_models.domain.extensions

/**
 * Adds the element if absent, else removes it, so two calls restore the set.
 */
fun <T> MutableSet<T>.toggle(element: T) {
    if (contains(element)) {
        remove(element)
    } else {
        add(element)
    }
}

/**
 * Hands the value back as the type the caller expects, unchecked; called as identity(x) or
 * x.identity().
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> identity(element: Any?): T = element as T

@Suppress("UNCHECKED_CAST")
@JvmName("identityOfReceiver")
inline fun <T> Any?.identity(): T = this as T

/**
 * Zero shows as "-", every other value as its digits, including negatives.
 */
inline fun Int.zeroAsDash(): String {
    return if (this == 0) {
        "-"
    } else {
        this.toString()
    }
}

/**
 * Null becomes the empty string rather than "null".
 */
inline fun Any?.toStringOrEmpty(): String {
    return this?.toString() ?: ""
}

/**
 * Odd sizes end with a null second: [a,b,c] gives (a,b),(c,null); empty gives empty.
 */
inline fun <T> List<T>.chunkIntoPairs(): List<Pair<T?, T?>> {
    return (indices step 2).map { i -> Pair(this.getOrNull(i), this.getOrNull(i + 1)) }
}
