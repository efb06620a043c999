package com.valvorix.features.match.feature_match_broadcast.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

/**
 * Header row of the broadcast feed: the all/key switcher and the sort selector.
 */
data class MatchBroadcastMessagesHeaderUIModel(
    override val id: String,
    val selectedType: BroadcastSwitcherType,
    val sortSelectorModel: SelectorUIModel,
    val showTypeSwitcher: Boolean,
) : FeedItem(id)
