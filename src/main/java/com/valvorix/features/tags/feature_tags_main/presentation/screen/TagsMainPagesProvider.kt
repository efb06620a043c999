/*
 * Builds the pages for the tags main screen from a TagsMainState. pages walks state.tabs in order
 * and asks getPageByTab for each tab. That method either builds a TagPageUIModel directly or hands
 * off to a helper for calendar, statistics or transfers, and these helpers return null for
 * categories they do not handle. Each page's title is resolved through ResourceManager when pages
 * runs. Its fragment is built later by a lambda that reads the captured state. The provider keeps
 * nothing between calls except the resource manager.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagPageUIModel

/**
 * Has no mutable state, so the same instance can be called again with a new state to rebuild the
 * page list.
 */
class TagsMainPagesProvider(
    private val resourceManager: ResourceManager,
) {

    /**
     * Returns null only when a category-dependent helper returns null, so the result type is
     * nullable even though most branches always build a page.
     */
    private fun getPageByTab(tab: TagsTab, state: TagsMainState) = when (tab) {
        // Squad is the only page that receives state.initialTag.
        TagsTab.SQUAD -> TagPageUIModel(
            title = resourceManager.getString(R.string.squad),
            fragmentProvider = {
                SquadFragment.newInstance(state.tagId, state.tagObjectId, state.tagCategory, state.initialTag)
            },
            tab = tab,
        )

        TagsTab.TABLE -> TagPageUIModel(
            title = resourceManager.getString(R.string.table),
            fragmentProvider = {
                TableFragment.newInstance(state.tagId, state.tagObjectId, state.tagCategory)
            },
            tab = tab,
        )

        // The CALENDAR tab gets a page only for team and tournament categories.
        TagsTab.CALENDAR -> getTagMatchesScreen(state)

        // Career is the only page that is passed state.shareLink.
        TagsTab.CAREER -> TagPageUIModel(
            title = resourceManager.getString(R.string.career),
            fragmentProvider = {
                CareerFragment.newInstance(state.tagId, state.tagObjectId, state.tagCategory, state.shareLink)
            },
            tab = tab,
        )

        TagsTab.STATISTICS -> getTagStatisticsScreen(state)

        TagsTab.TRANSFERS -> getTransferPage(state)

        // The feed gets secondaryTagId as its object id and tertiaryTagId as its logo value. The
        // sports selector is turned off because the page sits inside the tags screen.
        TagsTab.POSTS -> TagPageUIModel(
            title = resourceManager.getString(R.string.posts),
            fragmentProvider = {
                PostsFeedFragment.create(
                    newsTag = state.tagId,
                    newsTagCategory = state.tagCategory,
                    tagObjectId = state.secondaryTagId,
                    tagObjectLogo = state.tertiaryTagId,
                    tagObjectName = state.tagName,
                    withSportsSelectorInToolbar = false,
                )
            },
            tab = tab,
        )

        // This uses the same tag mapping as POSTS, with tagId passed under the postsTag parameter.
        // withToolbar = false and innerScreen = true set this feed up to be embedded in the tags
        // screen.
        TagsTab.NEWS -> TagPageUIModel(
            title = resourceManager.getString(R.string.news),
            fragmentProvider = {
                NewsFeedFragment.create(
                    postsTag = state.tagId,
                    category = state.tagCategory,
                    tagObjectId = state.secondaryTagId,
                    tagObjectLogo = state.tertiaryTagId,
                    tagObjectName = state.tagName,
                    withToolbar = false,
                    innerScreen = true,
                )
            },
            tab = tab,
        )

        // Here secondaryTagId and tertiaryTagId are passed as tag1 and tag2, and tagName is passed
        // as the title.
        TagsTab.MAIN -> TagPageUIModel(
            title = resourceManager.getString(R.string.main),
            fragmentProvider = {
                MainFeedFragment.newInstance(
                    id = state.tagId,
                    category = state.tagCategory,
                    tag1 = state.secondaryTagId,
                    tag2 = state.tertiaryTagId,
                    title = state.tagName,
                )
            },
            tab = tab,
        )
    }

    /**
     * Both branches use the calendar title. A team gets state.timeMode and a tournament gets
     * state.tabIndex, so only those values reach the matches fragments.
     */
    private fun getTagMatchesScreen(state: TagsMainState) = when (state.tagCategory) {
        TagCategory.FOOTBALL_TEAM -> TagPageUIModel(
            title = resourceManager.getString(R.string.calendar),
            fragmentProvider = {
                TagTeamMatchesFragment.newInstance(state.tagId, state.tagObjectId, state.timeMode)
            },
            tab = TagsTab.CALENDAR,
        )

        TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
            title = resourceManager.getString(R.string.calendar),
            fragmentProvider = {
                TagTournamentMatchesFragment.newInstance(state.tagId, state.tagObjectId, state.tabIndex)
            },
            tab = TagsTab.CALENDAR,
        )

        else -> null
    }

    /**
     * Persons and tournaments each get their own statistics fragment built from tagId and
     * tagObjectId. Teams and all other categories get no statistics page.
     */
    private fun getTagStatisticsScreen(state: TagsMainState) = when (state.tagCategory) {
        TagCategory.FOOTBALL_PERSON -> TagPageUIModel(
            title = resourceManager.getString(R.string.statistics),
            fragmentProvider = {
                TagPersonStatisticsFragment.newInstance(state.tagId, state.tagObjectId)
            },
            tab = TagsTab.STATISTICS,
        )

        TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
            title = resourceManager.getString(R.string.statistics),
            fragmentProvider = {
                TagTournamentStatisticsFragment.newInstance(state.tagId, state.tagObjectId)
            },
            tab = TagsTab.STATISTICS,
        )

        else -> null
    }

    /**
     * Arguments are passed in a different order per branch. The tournament fragment receives
     * tagObjectId first and then tagId, while the team fragment receives tagId first. Keep this
     * order when changing either call.
     */
    private fun getTransferPage(state: TagsMainState): TagPageUIModel? {
        return when (state.tagCategory) {
            TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
                title = resourceManager.getString(R.string.transfers),
                fragmentProvider = {
                    TagTournamentTransfersFragment.newInstance(state.tagObjectId, state.tagId)
                },
                tab = TagsTab.TRANSFERS
            )

            TagCategory.FOOTBALL_TEAM -> TagPageUIModel(
                title = resourceManager.getString(R.string.transfers),
                fragmentProvider = {
                    TagTeamTransfersFragment.newInstance(
                        state.tagId,
                        state.tagObjectId
                    )
                },
                tab = TagsTab.TRANSFERS
            )

            else -> null
        }
    }

    /**
     * The order of state.tabs is kept, and a tab listed twice gives two pages. For example, tabs
     * [MAIN, CALENDAR, STATISTICS] with FOOTBALL_PERSON give two pages, MAIN and STATISTICS,
     * because calendar has no person branch.
     */
    fun pages(state: TagsMainState): List<TagPageUIModel> {
        // Tabs that have no page for the tag's category are skipped
        return state.tabs.mapNotNull { tab ->
            getPageByTab(tab, state)
        }
    }
}
