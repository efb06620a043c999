/*
 * Turns the club main feed state into its next state for each event; every method returns a copy
 * and never changes the state it is given. feedItems holds the loaded data and renderItems the
 * list the screen shows; every method except setLoading ends by having MainFeedUIMapper rebuild
 * renderItems from the already-updated copy, so flags, posts, ads and banners are always mapped
 * together. Paging runs through pageNumber: refreshFeed sets it to 1, and each appendPage call
 * replaces or extends feedItems and moves it on by one. The roles in currentUserRoles are stamped
 * onto posts by applyUserRoles and appendPage.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper

class ClubFeedMainStateReducer(
    private val mainFeedUIMapper: MainFeedUIMapper,
) {

    /**
     * Starts again from the first page. With no items yet this is an initial load and the loader
     * replaces the list; otherwise (a pull-to-refresh) the list stays until the new page arrives.
     */
    fun refreshFeed(state: ClubFeedMainState): ClubFeedMainState {
        // The copy is made first and passed to the mapper, so feed is built from the updated
        // flags.
        return state.copy(loading = state.feedItems.isEmpty(), error = false, feedItemsError = false, pageNumber = 1,
            adPosition = ClubFeedMainState().adPosition).let {
            // adPosition returns to the value of a fresh ClubFeedMainState, so a position from the
            // previous load is not carried into the refreshed feed.
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * Stores the widgets as given, null included, and maps them into renderItems in the same step.
     */
    fun setWidgets(state: ClubFeedMainState, widgets: List<Any>?): ClubFeedMainState {
        return state.copy(adsBookmakersWidget = widgets).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * Stores the header banner as given, null included; renderItems is rebuilt so the rendered
     * list matches the new banner.
     */
    fun setAds(state: ClubFeedMainState, adsHeader: AdsHeader?): ClubFeedMainState {
        return state.copy(adsHeaderBannerModel = adsHeader).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    fun setRateUsBanner(state: ClubFeedMainState, show: Boolean): ClubFeedMainState {
        return state.copy(showRateUsBanner = show).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * The rating is edited in feedItems and renderItems is rebuilt from them.
     */
    fun applyVote(state: ClubFeedMainState, data: VoteData): ClubFeedMainState {
        return state.copy(
            feedItems = state.feedItems.map { item ->
                if (item is PostFeed && item.id == data.id) {
                    val post = item.identity<PostFeed>()
                    val currentRating = post.voteRatingModel.voteRating
                    // Rating 10 with amount 3 gives 13 on VOTE_UP and 7 on VOTE_DOWN; any other
                    // result leaves it unchanged.
                    val newRating = when (data.voteResult) {
                        VoteResult.VOTE_UP -> currentRating + data.totalVotesCount
                        VoteResult.VOTE_DOWN -> currentRating - data.totalVotesCount
                        else -> currentRating
                    }
                    // Only voteRating changes; the rest of the vote model and of the post is kept.
                    // Every post with a matching id is updated, not just the first.
                    post.copy(voteRatingModel = post.voteRatingModel.copy(voteRating = newRating))
                } else {
                    // Non-matching items, including items that are not posts, are kept as the same
                    // objects.
                    item
                }
            },
        ).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * renderItems is not rebuilt here, unlike clearFlags.
     */
    fun setLoading(state: ClubFeedMainState, enabled: Boolean): ClubFeedMainState {
        return state.copy(loading = enabled)
    }

    /**
     * Replaces the roles on posts already loaded; later pages take them in appendPage.
     */
    fun applyUserRoles(state: ClubFeedMainState, userRoles: Set<UserRole>): ClubFeedMainState {
        return state.copy(
            currentUserRoles = userRoles,
            feedItems = state.feedItems.map { item ->
                if (item is PostFeed) {
                    item.identity<PostFeed>().copy(currentUserRoles = userRoles)
                } else {
                    item
                }
            }
        ).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * Removes from feedItems and rebuilds renderItems. An unknown id leaves the feed
     * unchanged.
     */
    fun removePost(state: ClubFeedMainState, id: String): ClubFeedMainState {
        // filterNot drops every post with that id, not just the first; items that are not PostFeed
        // are never removed.
        return state.copy(feedItems = state.feedItems.filterNot { item -> item is PostFeed && item.id == id }).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * A failed first page shows the screen error; a failed later page only the paging error.
     */
    fun showError(state: ClubFeedMainState): ClubFeedMainState {
        // Both loading flags are cleared whatever the case, so no loader remains after a failure.
        return state.copy(
            loading = false,
            error = state.feedItems.isEmpty(),
            feedItemsLoading = false,
            feedItemsError = state.feedItems.isNotEmpty(),
        ).let { it.copy(renderItems = mainFeedUIMapper.toItems(it)) }
    }

    /**
     * Starts a page load: any earlier paging error is cleared so the error and the loader are not
     * both set; the full-screen loading flag is left alone.
     */
    fun showProgress(state: ClubFeedMainState): ClubFeedMainState {
        return state.copy(feedItemsLoading = true, feedItemsError = false).let { it.copy(renderItems = mainFeedUIMapper.toItems(it)) }
    }

    /**
     * Clears only loading; error, feedItemsLoading and feedItemsError keep their values.
     */
    fun clearFlags(state: ClubFeedMainState): ClubFeedMainState {
        return state.copy(
            loading = false,
        ).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }

    /**
     * Every post in the new page gets the current roles so it matches posts already stamped by
     * applyUserRoles. The first page replaces the list (a refresh), later ones are appended;
     * pageNumber then names the next page to load. adPosition is replaced only when a value is
     * given.
     */
    fun appendPage(state: ClubFeedMainState, hasMore: Boolean, feedItems: List<FeedItem>, adPosition: Int?): ClubFeedMainState {
        val newPage = feedItems.map { item ->
            if (item is PostFeed) {
                item.copy(
                    currentUserRoles = state.currentUserRoles
                )
            } else {
                item
            }
        }
        // Example: after refreshFeed pageNumber is 1, so the page replaces the list and pageNumber
        // becomes 2; the next call sees 2, appends and leaves 3. A pageNumber of 0 or below also
        // replaces. Every loading and error flag is cleared on success.
        return state.copy(
            feedItems = if (state.pageNumber <= 1) newPage else state.feedItems + newPage,
            loading = false,
            feedItemsLoading = false,
            error = false,
            feedItemsError = false,
            pageNumber = state.pageNumber + 1,
            adPosition = adPosition ?: state.adPosition,
            hasMore = hasMore,
        ).let {
            it.copy(renderItems = mainFeedUIMapper.toItems(it))
        }
    }
}
