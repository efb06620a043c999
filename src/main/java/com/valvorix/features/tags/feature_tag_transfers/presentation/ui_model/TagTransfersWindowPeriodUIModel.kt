/*
 * Pairs a display title with the year and transfer window type that one selectable period stands
 * for.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowType

data class TagTransfersWindowPeriodUIModel(
    val title: String,
    val year: Int,
    val window: TransferWindowType,
)
