/*
 * Drives the tournament tag header screen through an Orbit container that holds
 * TagsTournamentHeaderState and has no side effects. On creation, and on each later loadInfo call,
 * it switches the state to loading and fetches data for config.tagId. On success it asks the
 * content blocker whether content is blocked and passes both results to the reducer. Calendar and
 * table requests leave the screen as events on the event mediator, not as container side effects.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalytics
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderReducer
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagsTournamentHeaderViewModel(
    private val config: ViewModelArgs,
    private val getTagTournamentHeaderInteractor: UnfollowTagInteractor,
    internal val navigator: NavigationApi,
    internal val stateReducer: TagsTournamentHeaderReducer,
    private val eventMediator: EventMediator,
    private val tagsHeaderAnalyticsInteractor: TagsHeaderAnalytics,
    private val appContentBlockerManager: ContentBlocker,
) : ViewModel(), ContainerHost<TagsTournamentHeaderState, Nothing> {

    /**
     * With Nothing as the side-effect type, observers see state only. onCreate starts the first
     * load, so the header begins fetching without an explicit call.
     */
    override val container = container<TagsTournamentHeaderState, Nothing>(
        initialState = TagsTournamentHeaderState(),
        onCreate = {
            loadInfo()
        },
    )

    /**
     * Always emits the plain calendar event. When payload is non-null, a second event that carries
     * the payload follows, so listeners get both in that order.
     */
    internal fun openCalendar(payload: Any?) {
        intent {
            tagsHeaderAnalyticsInteractor.trackTagFollowed(config.tagId)
            eventMediator.emit(NamedEvent("open_calendar"))
            if (payload != null) {
                eventMediator.emit(DomainEvent("open_calendar_tour", payload))
            }
        }
    }

    internal fun openTable() {
        intent {
            eventMediator.emit(NamedEvent("open_table"))
        }
    }

    /**
     * Only showContentBlocker changes; copy carries every other state field over unchanged.
     */
    fun closeContentBlocker() {
        intent {
            reduce {
                state.copy(showContentBlocker = false)
            }
        }
    }

    fun loadInfo() {
        intent {
            reduce {
                // Loading is reduced before the request, so the UI shows progress while execute
                // suspends.
                stateReducer.showLoading(state)
            }
            getTagTournamentHeaderInteractor.execute(config.tagId)
                .onSuccessSuspend { data ->
                    val blockContent = appContentBlockerManager.isContentBlocked()
                    reduce {
                        stateReducer.withData(state, data, blockContent)
                    }
                }
                .onErrorSuspend(TagsTournamentHeaderViewModelLoadInfoClosure1x3(this, this@TagsTournamentHeaderViewModel))
        }
    }

    fun openTag(tagPayload: TagPayload) {
        intent(transformer = TagsTournamentHeaderViewModelOpenTagClosure(tagPayload, this))
    }
}
