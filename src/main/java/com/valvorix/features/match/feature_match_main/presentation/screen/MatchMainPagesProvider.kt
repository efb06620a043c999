/*
 * Maps a list of match tabs to page models for the match screen. Each model holds a localized
 * title, its tab, and a lambda that builds that tab's fragment for the given match id. getPages
 * keeps the input order and calls getPageModel once per entry. Duplicate tabs therefore yield
 * duplicate pages, and an empty list yields no pages.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchPageModel
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment

/**
 * Builds the pages of the match screen, one [MatchPageModel] per [MatchTab].
 */
class MatchMainPagesProvider(
    private val resourceManager: ResourceManager,
) {

    /**
     * The when is an expression with no else branch, so it must cover every MatchTab entry, and
     * adding an entry to the enum without a branch here stops compilation. Titles are resolved
     * immediately. Fragments are not created here: each provider lambda captures matchId and
     * builds a new fragment every time it is called.
     */
    private fun getPageModel(matchId: String, tab: MatchTab): MatchPageModel = when (tab) {
        MatchTab.MAIN -> MatchPageModel(
            fragmentProvider = {
                MatchHomeFragment.newInstance(matchId)
            },
            title = resourceManager.getString(StringsR.string.match_tab_main),
            tab = MatchTab.MAIN,
        )

        // Unlike the other pages, the chat fragment takes named arguments and is told not to show
        // its own top bar.
        MatchTab.CHAT -> MatchPageModel(
            fragmentProvider = {
                ChatFragment.newInstance(
                    matchId = matchId,
                    showTopBar = false,
                )
            },
            title = resourceManager.getString(StringsR.string.match_tab_chat),
            tab = MatchTab.CHAT,
        )


        MatchTab.STATISTICS -> MatchPageModel(
            fragmentProvider = {
                MatchStatisticsFragment.newInstance(matchId)
            },
            title = resourceManager.getString(StringsR.string.match_tab_statistics),
            tab = MatchTab.STATISTICS
        )

        MatchTab.SQUAD -> MatchPageModel(
            fragmentProvider = {
                MatchSquadFragment.newInstance(matchId)
            },
            title = resourceManager.getString(StringsR.string.match_tab_squad),
            tab = MatchTab.SQUAD
        )

        MatchTab.TABLE -> MatchPageModel(
            fragmentProvider = {
                MatchTableFragment.newInstance(matchId)
            },
            title = resourceManager.getString(StringsR.string.match_tab_table),
            tab = MatchTab.TABLE
        )

        MatchTab.BROADCAST -> MatchPageModel(
            fragmentProvider = {
                MatchBroadcastFragment.newInstance(matchId)
            },
            title = resourceManager.getString(StringsR.string.match_tab_broadcast),
            tab = MatchTab.BROADCAST
        )
    }

    /**
     * For example, tabs [MAIN, CHAT] with matchId "42" give two models titled from match_tab_main
     * and match_tab_chat, whose providers build a MatchHomeFragment and a ChatFragment for "42".
     */
    fun getPages(matchId: String, tabs: List<MatchTab>): List<MatchPageModel> =
        tabs.map { tab -> getPageModel(matchId, tab) }
}
