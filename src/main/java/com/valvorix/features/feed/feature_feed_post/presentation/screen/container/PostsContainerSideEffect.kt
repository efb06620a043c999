/*
 * One-off events for the container screen, kept apart from the persistent state: a sports list
 * update, a single sport selection, or a loading toggle.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.Sport

sealed interface PostsContainerSideEffect {
    class SportsUpdated(val selectedSport: Sport, val sports: List<Sport>) : PostsContainerSideEffect
    class SportSelected(val selectedSport: Sport) : PostsContainerSideEffect
    class LoadingChanged(val loading: Boolean) : PostsContainerSideEffect
}
