/*
 * Feed item for the search field, carrying the current input text.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem

internal data class TournamentSearchUIModel(
    override val id: String,
    val inputText: String
) : FeedItem(id = id)
