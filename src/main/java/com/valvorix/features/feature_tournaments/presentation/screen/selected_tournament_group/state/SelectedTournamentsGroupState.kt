/*
 * Holds one snapshot of the tournament group screen. renderItems is a List<Any> so that loader,
 * error and empty markers and mapped rows can share one list.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state

import com.valvorix.common.common_models.domain.tournaments.Tournament

data class SelectedTournamentsGroupState(
    val title: String = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val tournaments: List<Tournament> = emptyList(),
    val unreadDiscussions: Boolean = false
)
