/*
 * Enumerates three comment sort options: BEST, NEW and AT_FIRST.
 */
package com.valvorix.common.common_models.domain.comments

enum class SortType {
    BEST,
    NEW,
    AT_FIRST,
}
