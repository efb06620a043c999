/*
 * Feed row heading a squad widget with its title, the selected MatchSquadViewType and whether the
 * view-type switcher shows.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchSquadWidgetHeaderUIModel(
    override val id: String,
    val selectedType: MatchSquadViewType,
    val title: String,
    val showViewTypeSwitcher: Boolean,
) : FeedItem(id = id)
