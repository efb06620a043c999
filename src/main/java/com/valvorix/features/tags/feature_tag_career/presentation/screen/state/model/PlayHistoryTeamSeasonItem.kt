/*
 * Feed row for one season in a team's history, with its statistic values and flags for expandable
 * and highlighted.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

class PlayHistoryTeamSeasonItem(
    id: String,
    val seasonName: String,
    val statisticValues: List<String>,
    val isExpandable: Boolean,
    val isHighlighted: Boolean,
) : FeedItem(id)
