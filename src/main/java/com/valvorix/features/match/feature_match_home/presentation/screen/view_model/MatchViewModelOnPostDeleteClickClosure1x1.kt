/*
 * Removes a post from screen state when invoked. It reduces the captured intent with removePost
 * from the view model's reducer, applied to the current state and the stored id.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelOnPostDeleteClickClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel,
    private val id: String
) : suspend (Any?) -> Unit {

    // The received value is ignored; the post id captured at creation is removed.
    override suspend fun invoke(result: Any?) {
        // The state is read inside reduce, so the removal applies to whatever state is current at
        // that moment.
        intent.reduce {
            viewModel.screenStateReducer.removePost(state, id)
        }
    }

}
