/*
 * Reducer that stores one ad feed item as the screen's adsState.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelCreateAdClosure1x1(
    private val adModel: FeedItem
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(context: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // copy replaces any earlier adsState and keeps every other field as it was. The new state
        // is returned for Orbit to publish.
        return context.state.copy(
            adsState = adModel
        )
    }
}
