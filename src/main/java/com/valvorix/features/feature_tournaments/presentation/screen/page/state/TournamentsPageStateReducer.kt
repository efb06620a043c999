/*
 * Turns one tournaments page state into the next, always returning a copy. Input changes rebuild
 * only the bottom-sheet list, while loading, error, recommended data and banner updates replace
 * the main list. Each rebuild hands the already-updated copy to the mapper, so the mapper reads
 * the new values.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptySearchResultItemId
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsLoaderId

class TournamentsPageStateReducer(
    private val mapper: TournamentsPageMapper
) {
    fun updateInput(input: String, state: TournamentsPageState): TournamentsPageState {
        // Returning the same instance skips a mapper rebuild; for example, input "ab" when
        // inputText is already "ab" returns state unchanged.
        if (input == state.inputText) return state
        val newState = state.copy(inputText = input)
        return newState.copy(bottomSheetDialogRenderItems = mapper.buildScreenItems(newState))
    }

    fun resetInput(state: TournamentsPageState): TournamentsPageState {
        // Unlike updateInput, this rebuilds even when inputText is already empty.
        val newState = state.copy(inputText = "")
        return newState.copy(bottomSheetDialogRenderItems = mapper.buildScreenItems(newState))
    }

    fun clearBottomSheet(state: TournamentsPageState): TournamentsPageState {
        return state.copy(bottomSheetDialogRenderItems = emptyList())
    }

    fun showError(state: TournamentsPageState): TournamentsPageState {
        // Clears loading as it sets error, so only the error flag is left true.
        return state.copy(error = true, loading = false, renderItems = listOf(ErrorItem()))
    }

    fun showLoading(state: TournamentsPageState): TournamentsPageState {
        return state.copy(error = false, loading = true, renderItems = listOf(TournamentsLoaderId))
    }

    fun applyRecommended(
        state: TournamentsPageState,
        recommended: RecommendedTournaments,
        countries: List<Country>
    ): TournamentsPageState {
        val newState = state.copy(
            error = false,
            loading = false,
            tournamentCountries = countries,
            topTournaments = recommended.topTournaments,
            internationalClubTournaments = recommended.internationalClubTournaments,
            internationalTeamsTournaments = recommended.internationalTeamsTournaments
        )
        // The mapper runs only after every recommended field is copied in.
        return applyMappedCountries(newState)
    }

    fun updateAdsHeaderBanner(
        state: TournamentsPageState,
        adsHeader: AdsHeader?
    ): TournamentsPageState {
        // A null banner keeps any banner already set instead of clearing it.
        if (adsHeader == null) return state
        val newState = state.copy(adsHeaderBannerModel = adsHeader)
        return applyMappedCountries(newState)
    }

    // Falls back to the empty-result item when the mapper yields nothing.
    private fun applyMappedCountries(state: TournamentsPageState): TournamentsPageState {
        val mapped = mapper.buildScreenItems(state)
        // For example, an empty mapper result becomes a one-entry list holding
        // EmptySearchResultItemId.
        return state.copy(renderItems = mapped.ifEmpty { listOf(EmptySearchResultItemId) })
    }
}
