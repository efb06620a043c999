/*
 * Builds the main screen's five bottom-tab entries. Each entry pairs a BottomTabs type with a
 * newly created fragment, a title resolved through ResourceManager and a drawable icon. The main,
 * matches and team tabs receive teamTagId and teamStatId, while the chats and profile tabs take no
 * team arguments. Every call creates new fragment instances and new view ids, so results from
 * separate calls share neither.
 */
package com.valvorix.common.common_main.presentation

import android.view.View
import com.valvorix.common.common_main.presentation.model.MainInnerScreenItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment

/**
 * The resource manager is used only to resolve the localized tab titles.
 */
class InitialItemsCreator(private val resourceManager: ResourceManager) {

    /**
     * Returns exactly five items in the order main, matches, team, chats, profile.
     * View.generateViewId gives each item an id that is unique only within the running process, so
     * ids differ on every call and should not be stored or compared across calls. The profile tab
     * is created with showBackButton = false.
     */
    fun createTabs(teamTagId: String, teamStatId: String): List<MainInnerScreenItem> = listOf(
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.MAIN,
            fragment = ClubFeedContainerFragment.newInstance(teamTagId, teamStatId),
            title = resourceManager.getString(StringR.string.tab_main),
            iconId = R.drawable.ic_tab_main
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.MATCHES,
            fragment = ClubMatchesContainerFragment.newInstance(teamTagId, teamStatId),
            title = resourceManager.getString(StringR.string.tab_matches),
            iconId = R.drawable.ic_tab_matches
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.TEAM,
            title = resourceManager.getString(StringR.string.tab_team),
            fragment = ClubAppTeamFragment.newInstance(teamTagId, teamStatId),
            iconId = R.drawable.ic_tab_team,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.CHATS,
            title = resourceManager.getString(StringR.string.tab_chats),
            fragment = ChatFeedFragment.newInstance(),
            iconId = R.drawable.ic_tab_chats,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.PROFILE,
            title = resourceManager.getString(StringR.string.tab_profile),
            fragment = ProfileContainerFragment.newInstance(showBackButton = false),
            iconId = R.drawable.ic_tab_profile,
        ),
    )
}
