/*
 * Wraps a shared table header as a feed item, reusing the header's own id as the feed id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel

data class GoalkeepersTableHeaderUIModel(
    val tableHeaderUIModel: SquadTableHeaderUIModel,
) : FeedItem(id = tableHeaderUIModel.id)
