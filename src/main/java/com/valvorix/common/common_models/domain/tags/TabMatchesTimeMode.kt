/*
 * Names the two time modes of a matches tab: calendar or results.
 */
package com.valvorix.common.common_models.domain.tags

enum class TabMatchesTimeMode {
    CALENDAR,
    RESULTS
}
