/*
 * Feed item holding the switcher's button list, with a fixed FeedItem argument.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem

data class TournamentButtonsSwitcherUIModel(
    val buttons: List<Any>,
) : FeedItem("tournament_stats_filters_item_id")
