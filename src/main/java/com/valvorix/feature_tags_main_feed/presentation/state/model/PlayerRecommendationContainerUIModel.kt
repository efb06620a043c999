/*
 * Feed entry that groups nested feed items under one id, carrying an optional Parcelable layout
 * state alongside them.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.FeedItem

data class PlayerRecommendationContainerUIModel(
    override val id: String,
    val items: List<FeedItem>,
    val layoutState: Parcelable?,
) : FeedItem(id = id)
