/*
 * Collects an event flow inside an Orbit intent and turns one kind of event into a side effect.
 * emit forwards straight to handleEvent, so the same filter applies whether the flow drives it or
 * code calls handleEvent directly.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val context: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        // Other Event kinds, and a DomainEvent carrying any payload but BottomTabs.MAIN, are
        // dropped without posting anything or touching state.
        if (event is DomainEvent) {
            if (event.payload() == BottomTabs.MAIN) {
                context.postSideEffect(ClubFeedPostsEffect.ShowReportDialog)
            }
        }
    }
}
