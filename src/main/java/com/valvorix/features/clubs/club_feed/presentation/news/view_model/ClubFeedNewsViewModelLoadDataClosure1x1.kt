/*
 * Resets the screen to a freshly built default state. It ignores whatever state the context holds.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ClubFeedNewsViewModelLoadDataClosure1x1 :
    (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {

    /**
     * Each call builds a new instance, so no state is shared between resets.
     */
    override fun invoke(context: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState =
        ClubFeedNewsScreenState()

}
