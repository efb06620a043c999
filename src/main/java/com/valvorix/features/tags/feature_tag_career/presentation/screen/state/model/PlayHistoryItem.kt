/*
 * Feed row for one team in the play history, with its name, season span, icon, statistic values
 * and active, expanded and loaded flags.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

class PlayHistoryItem(
    id: String,
    val teamName: String,
    val seasonsPeriod: String,
    val teamIcon: String,
    val statisticValues: List<String>,
    val isActive: Boolean,
    val isExpanded: Boolean,
    val isLoaded: Boolean,
) : FeedItem(id)
