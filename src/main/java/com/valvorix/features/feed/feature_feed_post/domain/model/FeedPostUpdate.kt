/*
 * Holds the sport list, an optional selected sport and a loading flag.
 */
package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.Sport

class FeedPostUpdate(val sports: List<Sport> = emptyList(), val selectedSport: Sport? = null, val isLoading: Boolean = false)
