/*
 * Immutable screen state; the defaults describe an empty, idle screen with no selected sport and
 * no error.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.Sport

data class PostsContainerScreenState(
    val selectedSport: Sport? = null,
    val sports: List<Sport> = emptyList(),
    val loading: Boolean = false,
    val hasError: Boolean = false,
)
