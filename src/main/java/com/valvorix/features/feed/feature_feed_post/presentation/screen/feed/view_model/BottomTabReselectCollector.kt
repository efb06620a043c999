/*
 * Sends a refresh request to the posts screen when the posts bottom tab is reselected. Each
 * incoming event is checked, and a matching one becomes a RefreshRequest side effect posted
 * through the Orbit context given at construction.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val ctx: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Both checks must pass; a DomainEvent for another tab, or any other kind of Event, is
        // silently ignored.
        if (value is DomainEvent && value.payload == BottomTabs.POSTS) {
            ctx.postSideEffect(ScreenEffect.RefreshRequest)
        }
    }
}
