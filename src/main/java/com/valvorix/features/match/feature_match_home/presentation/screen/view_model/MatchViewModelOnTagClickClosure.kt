/*
 * Navigation handler for a tag click: it runs inside an intent and opens the tag screen through
 * the view model's app navigator for the captured tag id, passing null as the second argument.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MatchViewModelOnTagClickClosure(
    private val tagId: String,
    private val viewModel: MatchViewModel,
) : suspend (SimpleSyntax<MatchScreenState, MatchHomeEffect>) -> Unit {

    override suspend fun invoke(intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>) {
        // An empty tag id skips navigation altogether, and the intent then ends without any change
        // to state or effects.
        if (tagId.isNotEmpty()) {
            viewModel.appNavigator.showTagScreen(tagId, null)
        }
    }
}
