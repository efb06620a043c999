/*
 * One tournament row. The mapper sets renderType, its corner shape, from the row's position within
 * its block.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentUIModel(
    override val id: String,
    val tournamentTagId: String,
    val name: String,
    val icon: String,
    val renderType: BackgroundMainType
) : FeedItem(id = id)
