package com.valvorix.common.common_ui.presentation.ui_model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.FeedItem

/**
 * Items are untyped. layoutState is nullable and may hold no saved state.
 */
data class TransferWidgetContainerUIModel(
    override val id: String,
    val items: List<Any>,
    val layoutState: Parcelable?,
) : FeedItem(id = id)

/** The transfers widget as the delegates and reducers name it. */
typealias TransfersWidgetUiModel = TransferWidgetContainerUIModel
typealias TransfersWidgetUIModel = TransferWidgetContainerUIModel
