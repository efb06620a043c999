/*
 * Lists the filter button kinds; ButtonModel passes each constant's name to FeedItem as its id.
 */
package com.valvorix.common.common_models.domain.tags

enum class ButtonCategory {
    ALL,
    HOME,
    AWAY,
    CLUB,
    ASSISTANTS,
    SCORERS,
    CALENDAR,
    RESULTS,
    NATIONAL_TEAMS,
    YELLOW_CARDS,
    RED_CARDS,
    TABLE,
    NEW,
    POPULAR,
    EDITORIAL,
    PUBLISHED,
    TROPHIES_TEAM,
    TROPHIES_COACH,
    UNPUBLISHED
}
