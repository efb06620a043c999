/*
 * Binds one MatchHeaderData to an Orbit reducer; invoke delegates to setHeaderData, which returns
 * stateReducer.withHeaderData of the current state and that data.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that updates header data.
 */
internal class SetHeaderDataReducer(
    private val model: MatchHeaderViewModel,
    private val headerData: MatchHeaderData,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = setHeaderData(scope)

    fun setHeaderData(
        scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // Which header fields end up in the state is decided by withHeaderData; this class only
        // supplies the current state and the captured data.
        withHeaderData(scope.state, headerData)
    }
}
