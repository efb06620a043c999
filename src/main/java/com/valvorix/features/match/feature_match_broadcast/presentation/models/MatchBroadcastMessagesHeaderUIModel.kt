package com.valvorix.features.match.feature_match_broadcast.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

/**
 * Header row of the broadcast feed; id is passed to FeedItem, which is why it stays private here.
 */
data class MatchBroadcastMessagesHeaderUIModel(
    private val id: String,
    val selectedType: BroadcastSwitcherType,
    val sortSelectorModel: SelectorUIModel,
    val showTypeSwitcher: Boolean,
) : FeedItem(id)
