/*
 * Drives the person header of a tag screen through an Orbit container that holds
 * TagsPersonHeaderState and emits no side effects. When the container is created it runs loadInfo.
 * loadInfo marks the state as loading, fetches header data for config.tagId, and then builds
 * either the content state or an error state through PersonHeaderStateUpdater. The other intents
 * publish events through EventMediator or hide the content blocker.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagsPersonHeaderViewModel(
    private val config: ViewModelArgs,
    private val getTagPersonHeaderInteractor: LoadTagsHeaderInteractor,
    internal val navigator: NavigationApi,
    private val stateReducer: PersonHeaderStateUpdater,
    private val appContentBlockerManager: ContentBlocker,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<TagsPersonHeaderState, Nothing> {
    /**
     * loadInfo runs once when the container is created. Calling it again repeats the whole load,
     * starting from the loading state.
     */
    override val container = container<TagsPersonHeaderState, Nothing>(
        initialState = TagsPersonHeaderState(),
        onCreate = { loadInfo() },
    )

    // Switches to the career tab first, then asks it to scroll to the widget.
    internal fun openWidgetOnCareerTab(payload: TagPayload) = intent {
        eventMediator.emit(NamedEvent("open_career"))
        // The receiver gets the inner payload as text, not the TagPayload itself.
        eventMediator.emit(DomainEvent("scroll_to_widget_on_career_tab", payload.payload.toStringOrEmpty()))
    }

    fun closeContentBlocker() = intent {
        reduce {
            // Only clears the flag. It is set again only when a later loadInfo succeeds while
            // ContentBlocker reports blocked content.
            state.copy(showContentBlocker = false)
        }
    }

    fun loadInfo() = intent {
        reduce {
            stateReducer.showLoading(state)
        }
        getTagPersonHeaderInteractor.execute(config.tagId)
            .onSuccessSuspend { personInfo ->
                val isContentBlocked = appContentBlockerManager.isContentBlocked()
                // The blocker check is made after each successful fetch, so every reload reads it
                // fresh instead of keeping the earlier value.
                reduce {
                    stateReducer.buildState(
                        state = state,
                        data = personInfo,
                        showContentBlocker = isContentBlocked,
                    )
                }
            }
            .onErrorSuspend {
                // The error value is not used; only the state changes.
                reduce {
                    stateReducer.showError(state)
                }
            }
    }

    /**
     * All of the work is in TagsPersonHeaderViewModelOpenTagClosure, which is built with the
     * payload and this view model.
     */
    fun openTag(payload: TagPayload) = intent(transformer = TagsPersonHeaderViewModelOpenTagClosure(payload, this))
}
