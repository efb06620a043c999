/*
 * Pure state transitions for the match screen: each function copies the given state and changes
 * only the fields it names.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/**
 * Builds the match screen state from the match's short info.
 */
class MatchMainScreenStateReducer {

    /**
     * matchId and pages stay as they were, so a retry keeps whatever tabs the state already holds.
     */
    fun setLoading(state: MatchMainScreenState): MatchMainScreenState =
        state.copy(loadState = LoadUIStateType.LOADING)

    /**
     * Like setLoading, only loadState changes.
     */
    fun setError(state: MatchMainScreenState): MatchMainScreenState =
        state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * The id the server gives replaces the one the screen was opened with, which may be a
     * human-readable one.
     */
    fun setShortInfo(state: MatchMainScreenState, info: MatchShortInfoModel): MatchMainScreenState =
        state.copy(matchId = info.id, pages = info.tabs, loadState = LoadUIStateType.NONE)
}
