package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

/**
 * One row of the person statistics table: its cells, left to right.
 */
data class PersonStatisticsTable(
    val items: List<PersonStatisticsTableRow>,
)
