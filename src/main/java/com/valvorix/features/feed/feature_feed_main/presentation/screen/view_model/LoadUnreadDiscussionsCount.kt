/*
 * Emits an unread_discussions event holding only whether count is positive: 0 gives false, 3 gives
 * true.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent

suspend fun MainFeedSportsViewModel.loadUnreadDiscussionsCount(count: Int) {
    eventMediator.emit(DomainEvent("unread_discussions" , count > 0))
}
