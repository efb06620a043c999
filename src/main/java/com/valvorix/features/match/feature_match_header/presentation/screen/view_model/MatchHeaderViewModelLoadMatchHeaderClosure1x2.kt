/*
 * A suspend step that takes the calendar-saved flag, stores it in the state via
 * SetCalendarSavedReducer, and then loads the match for the view model's matchId, returning that
 * result untyped as Any? to whoever invokes the step.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces calendar saved flag and loads the match by id.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x2(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val model: MatchHeaderViewModel,
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(isMatchSavedToDeviceCalendar: Boolean): Any? {
        syntax.reduce(SetCalendarSavedReducer(model, isMatchSavedToDeviceCalendar))
        // The load starts only after the reduce, so the flag is in state even if this call throws.
        return model.checkMatchFavoriteStatusInteractor.loadMatchById(model.matchId)
    }
}
