package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

data class TransferItemUiModel(
    override val id: String,
    val title: String,
    val mainIcon: String,
    val relatedIcon: String,
    val subtitle: String,
    val teamOutName: String,
    val teamOutIcon: String,
    val teamInName: String,
    val teamInIcon: String,
    val price: String,
    val type: String,
    val date: String,
    val playerId: String,
    val backgroundMainType: BackgroundMainType,
    val showBottomLine: Boolean
) : FeedItem(id = id) {
    /**
     * The log output uses the name TransferWidgetItemUIModel. Price, type and date stay plain
     * strings, so nothing is parsed or formatted in this model.
     */
    override fun toString(): String =
        "TransferWidgetItemUIModel(id=$id, title=$title, mainIcon=$mainIcon, relatedIcon=$relatedIcon" +
            ", subtitle=$subtitle, teamOutName=$teamOutName, teamOutIcon=$teamOutIcon, teamInName=$teamInName" +
            ", teamInIcon=$teamInIcon, price=$price, type=$type, date=$date, playerId=$playerId" +
            ", backgroundMainType=$backgroundMainType, showBottomLine=$showBottomLine)"
}
