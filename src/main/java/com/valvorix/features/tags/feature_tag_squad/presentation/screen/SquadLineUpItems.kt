package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The rows of the selected squad tab, as built by SquadScreenStateMapper; empty until the first
 * build.
 */
data class SquadLineUpItems(
    val items: List<FeedItem> = emptyList(),
)
