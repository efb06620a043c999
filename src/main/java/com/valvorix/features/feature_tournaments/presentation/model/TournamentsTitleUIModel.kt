/*
 * Title row for a block. The mapper gives group titles a null renderType with padding 0, and the
 * recommended title TOP_ROUNDED with padding 8.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal data class TournamentsTitleUIModel(
    override val id: String,
    val title: String,
    val renderType: BackgroundMainType?,
    val horizontalPadding: Int
) : FeedItem(id = id)
