/*
 * Shared mapping for the all, live and favorites lists. It turns match models into short teaser UI
 * models and a tournament model into a section header. Styling is chosen by position, so each
 * caller decides whether a section's final teaser closes with the LAST background.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.match.LiteTeaserMatchModel
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel

class MatchTeaserMapper(private val resourceManager: ResourceManager, private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper) {

    /**
     * Only the item at size - 1 becomes LAST, and only when the flag is set. For size 3 with the
     * flag, indices 0 and 1 are MIDDLE and 2 is LAST.
     */
    private fun resolveBackgroundType(index: Int, size: Int, dropBottomOffset: Boolean): BackgroundType =
        if (index == size - 1 && dropBottomOffset) {
            BackgroundType.LAST
        } else {
            BackgroundType.MIDDLE
        }

    /**
     * Index and size come from the input list. If mapFromMatchModel returns null for the last
     * match, that item is dropped and no teaser ends up LAST; matchPosition likewise keeps the
     * input positions.
     */
    fun mapMatches(
        matches: List<LiteTeaserMatchModel>,
        executeGoalsWithRedCars: Boolean,
        dateSelectedId: String,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>,
    ): List<MatchShortTeaserUIModel> = matches.mapIndexedNotNull { index, match ->
        matchShortTeaserUIMapper.mapFromMatchModel(
            matchModel = match,
            backgroundMainType = resolveBackgroundType(index, matches.size, executeGoalsWithRedCars),
            showTimeOnly = true,
            idPrefix = dateSelectedId,
            matchPosition = index,
            favoriteMatchesIds = favoriteMatchesIds,
            subscribedMatchesIds = subscribedMatchesIds,
            matchesSavedToCalendarIds = matchesSavedToCalendarIds,
        )
    }

    /**
     * The id joins the tournament id with the caller's prefix, so the same tournament shown on
     * different dates or screens gets distinct ids.
     */
    fun mapTournament(tournament: MatchTournamentModel, dateSelected: String, dropTopOffset: Boolean): MatchCenterTournamentUIModel {
        val id = "match_center_tournament_id_${tournament.id}_${dateSelected}_item_id"
        val tournamentId = tournament.tagId
        // An empty tournament name is replaced with a string resource.
        val name = tournament.tournamentName.ifEmpty { resourceManager.getString(R.string.ta) }
        val countryFlag = tournament.countryIcon
        val tournamentLogo = tournament.tournamentLogo
        return MatchCenterTournamentUIModel(
            id = id,
            tagId = tournamentId,
            tournamentName = name,
            tournamentLogo = tournamentLogo,
            countryLogo = countryFlag,
            disabled = dropTopOffset,
        )
    }
}
