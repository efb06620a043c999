package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that updates header data.
 */
internal class SetHeaderDataReducer(
    private val model: MatchHeaderViewModel,
    private val headerData: MatchHeaderData,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    /**
     * Header data is bound at construction, so one instance applies exactly one loaded header.
     */
    override fun invoke(scope: SimpleContext<MatchHeaderState>): MatchHeaderState = setHeaderData(scope)

    fun setHeaderData(
        scope: SimpleContext<MatchHeaderState>,
    ): MatchHeaderState = with(model.stateReducer) {
        // Replaces header data on the current state; extension functions come from
        // model.stateReducer, so other fields depend on withHeaderData keeping them.
        scope.state.withHeaderData(headerData)
    }
}
