/*
 * Orbit reducer that stores an ad item in the screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelCreateAdClosure1x1(private val adModel: FeedItem?) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        // copy keeps every other field; a null adModel is written as is, which clears any
        // previously stored ad.
        return reduceScope.state.copy(adModel = adModel)
    }
}
