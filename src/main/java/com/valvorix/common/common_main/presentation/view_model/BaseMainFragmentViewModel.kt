/*
 * Turns main-screen bottom navigation actions into app-wide events. Context menu picks are mapped
 * by tab and menu type to mediator events that select a feed mode, matches mode, team tab or match
 * center, while the settings pick opens that screen directly. The Orbit container holds no state,
 * only side effects. Tab clicks go to analytics, and reselections are broadcast.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class BaseMainFragmentViewModel(
    private val analyticsInteractor: AnalyticsInteractor,
    private val eventMediator: EventMediator,
    private val navigator: NavigationApi
) : ViewModel(), ContainerHost<Unit, BaseMainFragmentSideEffect> {

    /**
     * Listening for open-matches events starts from onCreate, so events are forwarded only once
     * the container has been created.
     */
    override val container = container<Unit, BaseMainFragmentSideEffect>(Unit, onCreate = {
        collectOpenMatchEvents()
    })

    private fun collectOpenMatchEvents() = intent {
        // collect suspends until the event stream ends, so this intent stays active. Each event it
        // receives, repeats included, posts one side effect asking the view to show the matches
        // tab.
        eventMediator.observeEvents("open_matches").collect {
            postSideEffect(BaseMainFragmentSideEffect.ShowMatchesTab)
        }
    }

    fun onContextMenuItemSelected(itemModel: BottomNavContextMenuItem) {
        // Tabs without a handler, and menu types a handler does not match, are ignored. Only the
        // profile handler receives the whole item rather than just its menu type.
        when (itemModel.tab) {
            BottomTabs.MAIN -> handleMainContextMenu(itemModel.menuType)
            BottomTabs.MATCHES -> handleMatchesContextMenu(itemModel.menuType)
            BottomTabs.TEAM -> handleTeamContextMenu(itemModel.menuType)
            BottomTabs.PROFILE -> handleProfileContextMenu(itemModel)
            else -> {}
        }
    }

    fun onBottomTabClicked(tab: BottomTabs) {
        analyticsInteractor.trackBottomTabClick(tab)
    }

    fun onBottomTabReselected(tab: BottomTabs) {
        // emit suspends, so it runs in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            eventMediator.emit(DomainEvent("bottom_tab_reselected", tab))
        }
    }

    private fun handleProfileContextMenu(menuItem: BottomNavContextMenuItem) {
        when (menuItem.menuType) {
            BottomNavContextMenuType.SETTINGS -> {
                navigator.showSettingsScreen(true)
            }
            else -> {}
        }
    }

    private fun handleMainContextMenu(type: BottomNavContextMenuType) {
        when (type) {
            BottomNavContextMenuType.CLUB_FEED -> selectClubFeedMode(ClubFeedTabs.MAIN)
            BottomNavContextMenuType.POSTS -> selectClubFeedMode(ClubFeedTabs.POSTS)
            BottomNavContextMenuType.FOOTBALL_NEWS -> selectClubFeedMode(ClubFeedTabs.NEWS)
            else -> {}
        }
    }

    private fun handleMatchesContextMenu(type: BottomNavContextMenuType) {
        // Match center sends only a sub-tab event. Calendar, results and table go through
        // selectClubMatchesMode, which first switches the sub tab and then sets the mode.
        if (type == BottomNavContextMenuType.MATCH_CENTER) {
            selectMatchCenterSubTab()
        } else {
            when (type) {
                BottomNavContextMenuType.CALENDAR -> selectClubMatchesMode(ClubMatchesMode.CALENDAR)
                BottomNavContextMenuType.RESULTS -> selectClubMatchesMode(ClubMatchesMode.RESULTS)
                BottomNavContextMenuType.TABLE -> selectClubMatchesMode(ClubMatchesMode.TABLE)
                else -> {}
            }
        }
    }

    private fun handleTeamContextMenu(type: BottomNavContextMenuType) {
        when (type) {
            BottomNavContextMenuType.LINE_UP -> selectTeamTab(ClubAppTeamTabType.LINE_UP)
            BottomNavContextMenuType.TRANSFERS -> selectTeamTab(ClubAppTeamTabType.TRANSFERS)
            BottomNavContextMenuType.STATISTICS -> selectTeamTab(ClubAppTeamTabType.STATISTICS)
            else -> {}
        }
    }

    fun selectClubFeedMode(
        type: ClubFeedTabs,
        delayMs: Long = 0L
    ) = intent {
        // A zero or negative delay skips the wait, so the event is sent at once.
        if (delayMs > 0L) delay(delayMs)
        eventMediator.emit(DomainEvent("select_club_feed_screen_mode", type))
    }

    fun selectClubMatchesMode(
        tab: ClubMatchesMode,
        modeDelayMs: Long = 100L
    ) = intent {
        eventMediator.emit(NamedEvent("show_club_matches_sub_tab"))
        // Waits modeDelayMs after asking for the sub tab before sending the mode. With the
        // default, the mode event follows about 100 ms later.
        delay(modeDelayMs)
        eventMediator.emit(DomainEvent("select_club_matches_screen_mode", tab))
    }

    private fun selectMatchCenterSubTab() = intent {
        eventMediator.emit(NamedEvent("show_match_center_sub_tab"))
    }

    fun selectTeamTab(
        tab: ClubAppTeamTabType,
        subTab: String? = null,
        delayMs: Long = 0L
    ) = intent {
        if (delayMs > 0L) delay(delayMs)
        // Tab and optional sub tab are sent together as one Pair payload; the second value is null
        // when no sub tab is given.
        eventMediator.emit(DomainEvent("select_club_app_team_tab", tab to subTab))
    }
}
