/*
 * Wraps a shared table row as a feed item, reusing the row's own id as the feed id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel

data class GoalkeepersTableUIModel(
    val tableUIModel: SquadTableItemUIModel,
) : FeedItem(id = tableUIModel.id)
