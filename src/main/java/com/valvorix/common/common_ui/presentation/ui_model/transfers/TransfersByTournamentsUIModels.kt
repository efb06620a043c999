package com.valvorix.common.common_ui.presentation.ui_model.transfers

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The head of the transfers-by-tournament widget: its title (with the transfer window) and the
 * tournament tabs, one of them selected.
 */
data class TransfersByTournamentsHeaderUIModel(
    override val id: String,
    val headerText: String,
    val tournaments: List<Tournament>,
    val backgroundType: BackgroundMainType,
) : FeedItem(id) {
    val title: String get() = headerText
    val backgroundMainType: BackgroundMainType get() = backgroundType

    /** A tournament tab. */
    data class Tournament(
        val id: String,
        val name: String,
        val icon: String,
        val isSelected: Boolean,
    ) {
        val selected: Boolean get() = isSelected
        val logo: String get() = icon
    }
}

/** The "all transfers" row closing the widget. */
data class TransfersByTournamentsFooterUIModel(
    override val id: String,
) : FeedItem(id)
