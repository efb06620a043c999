/*
 * Hands the intent a reducer object built from the view model whenever the header info load fails.
 * The reducer decides the new state, and this handler never reads the throwable.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Replaces loading with the error state when the header load fails.
internal class TagsTournamentHeaderViewModelLoadInfoClosure1x3(
    private val intent: SimpleSyntax<TagsTournamentHeaderState, Nothing>,
    private val viewModel: TagsTournamentHeaderViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // The error argument is ignored, so every kind of failure leads to the same state change.
        intent.reduce(TagsTournamentHeaderViewModelLoadInfoClosure1x3x1(viewModel))
    }
}
