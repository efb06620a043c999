/*
 * Lists the tag kinds; TagModel and TagWithResultsModel each carry one as tagCategory.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagCategory {
    FOOTBALL_PERSON,
    NON_FOOTBALL_PERSON,
    FOOTBALL_TOURNAMENT,
    NON_FOOTBALL_TOURNAMENT,
    FOOTBALL_TEAM,
    NON_FOOTBALL_TEAM,
    CUSTOM,
    ALL,
}
