/*
 * Takes an ads header that may be null and folds it into the screen state with one Orbit reduce on
 * the captured intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x2(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (AdsHeader?) -> Unit {

    override suspend fun invoke(adsHeader: AdsHeader?) {
        // The header, null included, goes unchanged into a reducer object built with the view
        // model, and whatever state that reducer returns replaces the current one.
        intent.reduce(TagTournamentMatchesViewModelInitialLoadingClosure1x2x1(viewModel, adsHeader))
    }
}
