package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

/**
 * One-off events for the fragment, kept apart from the rendered state.
 */
sealed interface PostsContainerSideEffect {
    class SportsUpdated(val selectedSport: SportModel, val sports: List<SportModel>) : PostsContainerSideEffect
    class SportSelected(val selectedSport: SportModel) : PostsContainerSideEffect
    class LoadingChanged(val loading: Boolean) : PostsContainerSideEffect
}
