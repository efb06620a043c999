/*
 * Holds one immutable snapshot of the tournaments page, which the reducer copies and replaces
 * rather than mutating.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * The render lists are typed as Any so that unrelated entries, such as loader ids and error items,
 * can share one list; each field starts empty, false or null.
 */
data class TournamentsPageState(
    val inputText: String = "",
    val error: Boolean = false,
    val loading: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val tournamentCountries: List<Country> = emptyList(),
    val topTournaments: List<Tournament> = emptyList(),
    val internationalClubTournaments: List<Tournament> = emptyList(),
    val internationalTeamsTournaments: List<Tournament> = emptyList(),
    val bottomSheetDialogRenderItems: List<Any> = emptyList(),
    val adsHeaderBannerModel: AdsHeader? = null
)
