/*
 * Holds a match factoid feed entry with its text, two logos, a background type and whether a
 * separator shows.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_models.domain.FeedItem

data class MatchFactoidUIModel(
    override val id: String,
    val text: String,
    val firstLogo: String,
    val secondLogo: String,
    val backgroundMainType: BackgroundMainType,
    val showSeparator: Boolean,
) : FeedItem(id = id)
