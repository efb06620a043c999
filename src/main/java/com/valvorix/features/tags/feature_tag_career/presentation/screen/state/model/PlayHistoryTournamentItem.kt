/*
 * Feed row for one tournament, with its name, icon, statistic values, a season id and a favorite
 * flag.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

class PlayHistoryTournamentItem(
    id: String,
    val tournamentName: String,
    val tournamentIcon: String,
    val statisticValues: List<String>,
    val seasonId: String,
    val isFavorite: Boolean
) : FeedItem(id)
