/*
 * Feed item that wraps a SelectorUIModel for choosing a season; its fixed FeedItem argument is the
 * same for every instance, whatever selector it holds.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

data class SeasonDropDownSelectorUIModel(
    val selector: SelectorUIModel,
) : FeedItem("tournament_stats_seasons_drop_down_selector")
