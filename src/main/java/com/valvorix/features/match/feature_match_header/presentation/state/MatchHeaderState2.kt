/*
 * Reduces MatchHeaderScreenState: every method returns a new state and leaves its input unchanged.
 * withFavoriteMatch, withSavedToDeviceCalendar, withShareLink and withSubscriptionLoading only
 * store a value. withHeaderData, withPollData, applyFavoriteMatch and applySavedToDeviceCalendar
 * also call mapToHeader, so renderedData is rebuilt from data, poll and both flags together. A
 * flag stored by a plain with* method reaches renderedData only on the next remapping call.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper

class MatchHeaderState2(
    private val matchHeaderUIMapper: MatchHeaderUIMapper
) {

    /**
     * Starts from a default state, so earlier data, poll, flags and share link are dropped.
     */
    fun showLoading(): MatchHeaderScreenState {
        return MatchHeaderScreenState(loading = true)
    }

    /**
     * Also starts from a default state, clearing loading and all loaded data.
     */
    fun showError(error: Throwable): MatchHeaderScreenState {
        return MatchHeaderScreenState(error = error)
    }

    /**
     * Keeps any poll data and flags already in state, so they survive whether they arrived before
     * or after the header.
     */
    fun withHeaderData(state: MatchHeaderScreenState, headerData: MatchHeaderData): MatchHeaderScreenState {
        return state.copy(
            loading = false,
            error = null,
            data = headerData,
            renderedData = matchHeaderUIMapper.mapToHeader(
                match = headerData,
                pollData = state.matchPollData,
                isFavoriteMatch = state.isFavoriteMatch,
                isSavedToDeviceCalendar = state.isSavedToDeviceCalendar
            )
        )
    }

    /**
     * newState.data is null if the header has not loaded yet; it is passed to the mapper as is.
     */
    fun withPollData(state: MatchHeaderScreenState, pollData: MatchPollModel): MatchHeaderScreenState {
        return state.copy(
            matchPollData = pollData
        ).let { newState ->
            newState.copy(
                renderedData = matchHeaderUIMapper.mapToHeader(
                    match = newState.data,
                    pollData = newState.matchPollData,
                    isFavoriteMatch = newState.isFavoriteMatch,
                    isSavedToDeviceCalendar = state.isSavedToDeviceCalendar
                )
            )
        }
    }

    /**
     * Stores the flag without remapping, so renderedData keeps its old favorite value.
     */
    fun withFavoriteMatch(state: MatchHeaderScreenState, favoriteMatch: Boolean): MatchHeaderScreenState {
        return state.copy(
            isFavoriteMatch = favoriteMatch
        )
    }

    /**
     * Stores the flag and remaps in one step so renderedData shows it immediately.
     */
    fun applyFavoriteMatch(state: MatchHeaderScreenState, flag: Boolean): MatchHeaderScreenState {
        return state.copy(
            isFavoriteMatch = flag
        ).let { newState ->
            newState.copy(
                renderedData = matchHeaderUIMapper.mapToHeader(
                    match = newState.data,
                    pollData = state.matchPollData,
                    isFavoriteMatch = newState.isFavoriteMatch,
                    isSavedToDeviceCalendar = state.isSavedToDeviceCalendar
                )
            )
        }
    }

    fun withShareLink(state: MatchHeaderScreenState, shareLink: String): MatchHeaderScreenState {
        return state.copy(
            shareLink = shareLink
        )
    }

    /**
     * Takes the flag first, unlike the other methods, which take state first.
     */
    fun withSubscriptionLoading(flag: Boolean, state: MatchHeaderScreenState): MatchHeaderScreenState {
        return state.copy(
            loadingChangeSubscriptionStatus = flag
        )
    }

    /**
     * Patches isUserSubscribed in both data and renderedData without calling the mapper; if either
     * is null it stays null.
     */
    fun applySubscriptionStatus(state: MatchHeaderScreenState, flag: Boolean): MatchHeaderScreenState {
        return state.copy(
            data = state.data?.copy(
                isUserSubscribed = flag
            )
        ).let { newState ->
            newState.copy(
                renderedData = newState.renderedData?.copy(
                    isUserSubscribed = flag
                )
            )
        }
    }

    /**
     * Stores the flag only; renderedData is unchanged until a remapping call.
     */
    fun withSavedToDeviceCalendar(state: MatchHeaderScreenState, flag: Boolean): MatchHeaderScreenState {
        return state.copy(
            isSavedToDeviceCalendar = flag
        )
    }

    /**
     * Remaps with the new calendar flag so renderedData reflects it right away.
     */
    fun applySavedToDeviceCalendar(state: MatchHeaderScreenState, flag: Boolean): MatchHeaderScreenState {
        return state.copy(
            isSavedToDeviceCalendar = flag
        ).let { newState ->
            newState.copy(
                renderedData = matchHeaderUIMapper.mapToHeader(
                    match = newState.data,
                    pollData = state.matchPollData,
                    isFavoriteMatch = state.isFavoriteMatch,
                    isSavedToDeviceCalendar = newState.isSavedToDeviceCalendar
                )
            )
        }
    }
}
