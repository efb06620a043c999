/*
 * Feed row for one transfer entry: preformatted strings, team ids, a background and a highlight
 * flag. It declares no equals, hashCode or toString of its own, so those come from FeedItem.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal class TransferUIModel(
    id: String,
    val teamName: String,
    val icon: String,
    val date: String,
    val price: String,
    val typeWithPeriod: String,
    val teamId: String,
    val teamTagId: String,
    val backgroundMainType: BackgroundMainType,
    val isHighlighted: Boolean,
) : FeedItem(id = id)
