/*
 * Reacts to events from a flow: each DomainEvent triggers a reload of one discussion's comments
 * through the view model's interactor, and the result is passed to the callback from
 * handleLoadedComments, bound to the current Orbit syntax context. Other events are ignored.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class CommentsReadUpdateCollector(
    private val model: ProfileNotificationsViewModel,
    private val syntaxContext: SimpleSyntax<ProfileNotificationsScreenState, *>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is DomainEvent) {
            // A payload that is not a String falls back to an empty id rather than throwing.
            val idDiscussion = value.payload as? String ?: ""
            model.discussionUnreadCountInteractor.loadDiscussionComments(idDiscussion = idDiscussion)
                .onSuccessSuspend(model.handleLoadedComments(syntaxContext, idDiscussion))
        }
    }
}
