/*
 * Sorts tag categories into entity and non-entity groups; the second function negates the first.
 */
package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.tags.TagCategory

fun TagCategory.isEntityCategory(): Boolean {
    return when (this) {
        // Only these five count; any other category, including one added later, falls to false.
        TagCategory.FOOTBALL_PERSON,
        TagCategory.NON_FOOTBALL_PERSON,
        TagCategory.FOOTBALL_TEAM,
        TagCategory.FOOTBALL_TOURNAMENT,
        TagCategory.NON_FOOTBALL_TOURNAMENT -> true

        else -> false
    }
}

fun TagCategory.isNotEntityCategory(): Boolean {
    return !isEntityCategory()
}
