package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper

class ClubFeedMainState2(
    private val mainFeedUIMapper: MainFeedUIMapper,
) {

    /**
     * With no items yet this is an initial load, otherwise a pull-to-refresh; exactly one of
     * initLoading and refreshing is set.
     */
    fun refreshFeed(state: ClubFeedMainState): ClubFeedMainState {
        // The copy is made first and passed to the mapper, so feed is built from the updated
        // flags.
        return state.copy(initLoading = state.items.isEmpty(), progress = false, refreshing = state.items.isNotEmpty()).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }

    fun setWidgets(state: ClubFeedMainState, widgets: List<FeedItem>): ClubFeedMainState {
        return state.copy(widgets = widgets).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }

    fun setAds(state: ClubFeedMainState, adsHeader: AdsHeader?): ClubFeedMainState {
        return state.copy(ads = adsHeader).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }

    /**
     * Only feed is edited here; items keeps the old rating.
     */
    fun applyVote(state: ClubFeedMainState, data: VoteData): ClubFeedMainState {
        return state.copy(
            feed = state.feed.map { item ->
                if (item is PostFeed && item.id == data.postId) {
                    val post = item.identity()
                    val currentRating = post.voteRatingModel.rating
                    // Rating 10 with amount 3 gives 13 on VOTE_UP and 7 on VOTE_DOWN; any other
                    // result leaves it unchanged.
                    val newRating = when (data.result) {
                        VoteResult.VOTE_UP -> currentRating + data.amount
                        VoteResult.VOTE_DOWN -> currentRating - data.amount
                        else -> currentRating
                    }
                    post.copy(voteRatingModel = post.voteRatingModel.copy(rating = newRating))
                } else {
                    item
                }
            },
        )
    }

    /**
     * feed is not rebuilt here, unlike clearFlags.
     */
    fun setLoading(state: ClubFeedMainState, enabled: Boolean): ClubFeedMainState {
        return state.copy(loading = enabled)
    }

    /**
     * Replaces the roles on posts already loaded; later pages take them in appendPage.
     */
    fun applyUserRoles(state: ClubFeedMainState, userRoles: Set<UserRole>): ClubFeedMainState {
        return state.copy(
            userRoles = userRoles,
            items = state.items.map { item ->
                if (item is PostFeed) {
                    item.identity().copy(userRoles = userRoles)
                } else {
                    item
                }
            }
        ).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }

    /**
     * Removes only from feed; items is left as is. An unknown id leaves the feed unchanged.
     */
    fun removePost(state: ClubFeedMainState, id: String): ClubFeedMainState {
        return state.copy(feed = state.feed.filterNot { item -> item is PostFeed && item.id == id })
    }

    fun showError(state: ClubFeedMainState): ClubFeedMainState {
        return state.copy(refreshing = false, error = true).let { it.copy(feed = mainFeedUIMapper.map(it)) }
    }

    fun showProgress(state: ClubFeedMainState): ClubFeedMainState {
        return state.copy(progress = true).let { it.copy(feed = mainFeedUIMapper.map(it)) }
    }

    fun clearFlags(state: ClubFeedMainState): ClubFeedMainState {
        return state.copy(
            loading = false,
        ).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }

    /**
     * Every post in the new page gets the current userRoles so it matches posts already stamped by
     * applyUserRoles. page always goes up by one; pageSize is replaced only when a value is given,
     * e.g. pageSize 20 and page null keep 20.
     */
    fun appendPage(state: ClubFeedMainState, isLastPage: Boolean, feedItems: List<FeedItem>, page: Int?): ClubFeedMainState {
        val newPage = feedItems.map { item ->
            if (item is PostFeed) {
                item.copy(
                    userRoles = state.userRoles
                )
            } else {
                item
            }
        }
        return state.copy(
            items = state.items + newPage,
            initLoading = false,
            progress = false,
            refreshing = false,
            error = false,
            page = state.page + 1,
            pageSize = page ?: state.pageSize,
            isPagingEnd = isLastPage,
        ).let {
            it.copy(feed = mainFeedUIMapper.map(it))
        }
    }
}
