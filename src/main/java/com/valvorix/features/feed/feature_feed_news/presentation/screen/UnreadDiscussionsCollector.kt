/*
 * Turns events from a collected flow into side effects on the news screen's Orbit container. Each
 * DomainEvent posts UnreadDiscussionsChanged with its payload read as a Boolean, and every other
 * event is ignored.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UnreadDiscussionsCollector(
	private val context: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) : FlowCollector<Event> {
	override suspend fun emit(value: Event) {
		when (value) {
			is DomainEvent -> {
				// A payload that is null or not a Boolean counts as false.
				val unreadDiscussions = value.payload as? Boolean ?: false

				context.postSideEffect(
					NewsScreenIntent.UnreadDiscussionsChanged(
						unreadDiscussions = unreadDiscussions
					)
				)
			}

			else -> Unit
		}
	}
}
