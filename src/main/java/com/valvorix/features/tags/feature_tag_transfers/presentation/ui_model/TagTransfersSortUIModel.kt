package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.transfers.TransfersSortType

/**
 * One option of the transfers sort selector: its label and the sort it applies.
 */
data class TagTransfersSortUIModel(
    val title: String,
    val sort: TransfersSortType,
)
