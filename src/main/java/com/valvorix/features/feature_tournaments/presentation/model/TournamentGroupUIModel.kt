/*
 * Row for one tournament group or country. groupId and type say which group it is, and renderType
 * defaults to FLAT.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentGroupUIModel(
    override val id: String,
    val groupId: String,
    val name: String,
    val type: TournamentGroupType,
    val renderType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id)
