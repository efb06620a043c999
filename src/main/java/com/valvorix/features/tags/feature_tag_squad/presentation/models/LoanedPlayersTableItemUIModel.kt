/*
 * Wraps one loaned-player row as a feed item; its id is the wrapped row's id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel

data class LoanedPlayersTableItemUIModel(
    val tableUIModel: SquadTableItemUIModel,
) : FeedItem(id = tableUIModel.id)
