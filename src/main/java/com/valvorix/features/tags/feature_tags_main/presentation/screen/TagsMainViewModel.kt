/*
 * Drives a tag page screen with Orbit MVI. When its container is created, it subscribes to six
 * named event streams from the event mediator and starts loading the tag's data, each in its own
 * intent. Each event stream and each data update goes to a separate collector class that is given
 * the intent's scope. User actions either navigate through the navigation API or fetch a share
 * link for the current tag and tab.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.toTagTabType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * The internal constructor values (tab, tabIndex, shareTitle, timeMode, tabUIMapper) stay readable
 * from elsewhere in the module. Of the constructor arguments, only initialTag goes into the
 * initial state.
 */
class TagsMainViewModel(
    private val tagId: TagIdModel,
    internal val tab: TagsTab?,
    private val initialTag: String?,
    internal val tabIndex: Int?,
    internal val shareTitle: String?,
    internal val timeMode: TabMatchesTimeMode?,
    private val tagsMainInteractor: TagsMainInteractor,
    private val userDataLocalSource: UserDataSource,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    internal val tabUIMapper: TagsTabMapper
) : ViewModel(), ContainerHost<TagsMainState, TagsMainSideEffect> {

    /**
     * Orbit runs onCreate once, when the container is first used. Each call inside it launches its
     * own intent, so the list fixes the order in which they start, not the order in which they
     * finish.
     */
    override val container: Container<TagsMainState, TagsMainSideEffect> = container(
        initialState = TagsMainState.TagsMainStateFactory.create(initialTag = initialTag),
        onCreate = {
            collectOpenTableEvent()
            collectOpenCalendarEvent()
            collectOpenSquadEvent()
            collectOpenStatisticEvent()
            collectOpenCareerEvent()
            collectOpenTransfersEvent()
            reloadData()
        }
    )

    /**
     * The intent stays suspended in collect until the event flow completes or the view model's
     * scope is cancelled.
     */
    private fun collectOpenTableEvent() = intent {
        eventMediator.observeEvents("open_table")
            .collect(OpenTableEventCollector(this))
    }

    private fun collectOpenStatisticEvent() = intent {
        eventMediator.observeEvents("open_statistic")
            .collect(OpenStatisticEventCollector(this))
    }

    private fun collectOpenSquadEvent() = intent {
        eventMediator.observeEvents("open_squad")
            .collect(OpenSquadEventCollector(this))
    }

    private fun collectOpenTransfersEvent() = intent {
        eventMediator.observeEvents("open_transfers")
            .collect(OpenTransfersEventCollector(this))
    }

    private fun collectOpenCalendarEvent() = intent {
        eventMediator.observeEvents("open_calendar")
            .collect(OpenCalendarEventCollector(this))
    }

    private fun collectOpenCareerEvent() = intent {
        eventMediator.observeEvents("open_career")
            .collect(OpenCareerEventCollector(this))
    }

    fun onSearchClick() = intent {
        appNavigator.showFeedScreen()
    }

    /**
     * The link is built from the tagId in the current state, not the constructor value. A null tab
     * gives a null tabType. The closure runs only when the fetch succeeds.
     */
    fun onShareClick(tab: TagsTab?) = intent {
        getPageShareLinkInteractor.fetchPage(
            feedIntent = FeedIntent.TagIntent(
                tagId = state.tagId,
                tabType = tab?.toTagTabType()
            )
        ).onSuccessSuspend(TagsMainViewModelOnShareClickClosure1x1(this))
    }

    /**
     * Passes the user read from local user data to the competition screen.
     */
    fun openProfile() = intent {
        appNavigator.showCompetitionScreen(userDataLocalSource.getUser())
    }

    /**
     * Being public, this can be called again, and each call collects the interactor's flow in a
     * new intent. The onStart closure runs before the first value arrives.
     */
    fun reloadData() = intent {
        // Observe the tag's data and hand each update to the screen's collector
        tagsMainInteractor.reloadData(tagIdModel = tagId).onStart(
            TagsMainViewModelReloadDataClosure1x1(this)
        ).collect(TagsMainViewModelReloadDataClosure1x2(this, this@TagsMainViewModel))
    }

    /**
     * Runs outside any intent, so navigation happens directly on the caller's thread.
     */
    fun onBackClick() {
        appNavigator.showHomeScreen()
    }
}
