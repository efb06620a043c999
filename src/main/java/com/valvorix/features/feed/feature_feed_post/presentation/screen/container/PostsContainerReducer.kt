/*
 * Pure transitions for the posts container screen state. Each method returns a modified copy and
 * leaves the passed state untouched, so callers must store the result.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_post.domain.model.FeedPostUpdate

class PostsContainerReducer {

    fun withSelectedSport(state: PostsContainerScreenState, selectedSport: Sport): PostsContainerScreenState {
        return state.copy(selectedSport = selectedSport)
    }

    /**
     * Starting a load also clears any earlier error flag.
     */
    fun withLoading(state: PostsContainerScreenState): PostsContainerScreenState {
        return state.copy(loading = true, hasError = false)
    }

    /**
     * Example: with preselectName "football" and sports named Football and Tennis, Football is
     * chosen; a null name or no case-insensitive match keeps data.selectedSport.
     */
    fun withData(state: PostsContainerScreenState, data: FeedPostUpdate, preselectName: String?): PostsContainerScreenState {
        // Prefer the sport matching the requested name, falling back to the data's selected sport
        val initialSport = preselectName?.let { name ->
            data.sports.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: data.selectedSport
        } ?: data.selectedSport

        // The sports list is replaced wholesale, and loading ends here.
        return state.copy(
            selectedSport = initialSport,
            sports = data.sports,
            loading = false,
            hasError = data.isLoading,
        )
    }
}
