/*
 * Finds the index of the zero-based n-th match, or returns -1 if fewer elements match.
 */
package com.valvorix.common.common_utils.extension

fun <T> List<T>.indexOfNth(n: Int = 0, predicate: (T) -> Boolean): Int {
    var searchedIndex = n
    forEachIndexed { index, item ->
        if (predicate(item)) {
            // E.g. n = 1 over [x, y, x] matching x gives 2.
            if (searchedIndex == 0) return index

            searchedIndex--
        }
    }
    return -1
}
