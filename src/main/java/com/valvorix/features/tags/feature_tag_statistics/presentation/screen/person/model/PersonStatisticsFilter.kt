/*
 * Lists the two filter kinds: by season and by tournament.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

enum class PersonStatisticsFilter {
    BY_SEASON, BY_TOURNAMENT
}
