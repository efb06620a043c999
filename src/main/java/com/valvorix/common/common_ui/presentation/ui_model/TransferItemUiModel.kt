/*
 * Feed row for one transfer, holding a player, two team names and logos, price, type, date and
 * player id, all as strings. It also holds a BackgroundMainType and a bottom-line flag. The
 * computed getters below add no state: each returns one constructor field under another name, so
 * equality and copy depend only on the constructor fields.
 */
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
    // The names the transfers-by-tournament rows read.
    val playerName: String get() = title
    val playerInfo: String get() = subtitle
    val logoFirst: String get() = mainIcon
    val logoSecond: String get() = relatedIcon
    val fromTeamName: String get() = teamOutName
    val fromTeamLogo: String get() = teamOutIcon
    val toTeamName: String get() = teamInName
    val toTeamLogo: String get() = teamInIcon
    val badgeText: String get() = type
    val showDivider: Boolean get() = showBottomLine

    /**
     * The printed text covers the fifteen constructor fields and none of the alias getters, since
     * those only repeat existing values.
     */
    override fun toString(): String =
        "TransferWidgetItemUIModel(id=$id, title=$title, mainIcon=$mainIcon, relatedIcon=$relatedIcon" +
            ", subtitle=$subtitle, teamOutName=$teamOutName, teamOutIcon=$teamOutIcon, teamInName=$teamInName" +
            ", teamInIcon=$teamInIcon, price=$price, type=$type, date=$date, playerId=$playerId" +
            ", backgroundMainType=$backgroundMainType, showBottomLine=$showBottomLine)"
}
