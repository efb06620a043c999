/*
 * Backs the team tag header screen with an Orbit container whose state is only changed through
 * TeamHeaderStateReducer. Loading starts from the container's onCreate hook: the state switches to
 * loading, the tag is fetched by its id, and the content-blocker flag is read before success data
 * and flag are reduced together. The two open methods only forward to the navigator and never
 * touch state.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagsTeamHeaderViewModel(
    private val config: ViewModelArgs,
    private val getTagHeaderInteractor: FollowTagInteractor,
    private val navigator: NavigationApi,
    private val stateReducer: TeamHeaderStateReducer,
    private val appContentBlockerManager: ContentBlocker
) : ContainerHost<TagsTeamHeaderState, Nothing>, ViewModel() {
    /**
     * The side-effect type is Nothing, so this container posts no side effects.
     */
    override val container: Container<TagsTeamHeaderState, Nothing> =
        container(TagsTeamHeaderState(), onCreate = { loadInfo() })

    /**
     * Only clears the flag; a later loadInfo reads the blocker again and may set it back.
     */
    fun closeContentBlocker() = intent { reduce { state.copy(showContentBlocker = false) } }

    fun loadInfo() = intent {
        // Reduced before the fetch, so the loading state shows while the request runs.
        reduce { stateReducer.showLoading(state) }
        getTagHeaderInteractor.execute(config.tagId)
            .onSuccessSuspend { data ->
                val blockContent = appContentBlockerManager.isContentBlocked()
                // Data and blocker flag go into one reduce, so the screen never shows data without
                // the flag.
                reduce {
                    stateReducer.updateTeamData(
                        state = state,
                        data = data,
                        showContentBlocker = blockContent
                    )
                }
            }.onErrorSuspend {
                // The error value is not inspected; every failure gives the same error state.
                reduce { stateReducer.showError(state) }
            }
    }

    fun openMatch(matchId: String) = navigator.showMatchScreen(matchId, MatchTab.MAIN)

    /**
     * The tag category enum is passed as its name string.
     */
    fun openTagTarget(payload: TagPayload) = navigator.showMatchPredictionScreen(
        payload.id,
        payload.tagCategory.name,
        payload.name,
        payload.logo,
        payload.tagObjectId,
    )
}
