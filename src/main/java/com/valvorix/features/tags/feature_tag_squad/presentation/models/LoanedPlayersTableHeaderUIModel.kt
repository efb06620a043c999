/*
 * Wraps a loaned-players header as a feed item; its id is the wrapped header's id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel

data class LoanedPlayersTableHeaderUIModel(
    val tableHeaderUIModel: SquadTableHeaderUIModel,
) : FeedItem(id = tableHeaderUIModel.id)
