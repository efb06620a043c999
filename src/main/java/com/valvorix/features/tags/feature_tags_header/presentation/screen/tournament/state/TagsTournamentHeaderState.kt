/*
 * Immutable UI state for the tournament tag header, replaced through copies made by the reducer.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgressModel

/**
 * The defaults describe an empty header with loading and error both off. tournamentProgress stays
 * null when either tournament date could not be parsed.
 */
data class TagsTournamentHeaderState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val mainIcon: String = "",
    val relatedIcon: String = "",
    val showMainIcon: Boolean = false,
    val showRelatedIcon: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tags: List<UITag> = emptyList(),
    val payload: TagPayload? = null,
    val tournamentProgress: TournamentProgressModel? = null,
    val showContentBlocker: Boolean = false,
)
