/*
 * Feed row showing a squad provider's text on the given background type, keyed by the id passed to
 * FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchSquadProviderUIModel(
    override val id: String,
    val text: String,
    val backgroundType: BackgroundMainType,
) : FeedItem(id = id)
