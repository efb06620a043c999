/*
 * Turns tournaments and transfers into the flat list the transfers-by-tournament adapter renders:
 * one header, one row per transfer, then one footer, in that order. The header carries the
 * selected tournament's window text and one chip per tournament. mapTransferItem builds each row
 * and calls the private formatters for subtitle, price, transfer type and date. Text comes from
 * resourceManager, dates from dateFormat and amounts from priceFormatUIUtil. An unknown currency,
 * an UNKNOWN transfer type or an unlisted position each gives an empty string, not an error.
 */
package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.calculateAge
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.extension.capitalize
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The mapper implementation for composing and creating representation models from domain entities
 * for section of selected transfers by tournament list.
 *
 * @property resourceManager The manager to get string resources.
 * @property dateFormat The manager to format the date.
 * @property dateTimeUIUtils The manager for working with date and time.
 * @property priceFormatUIUtil The manager for amount representation.
 *
 * */
class TransfersByTournamentsWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter
) {

    /**
     * Creates the list of transfers with header and footer for adapter.
     *
     * @param selectedTournamentId The selected tournament.
     * @param tournaments The list of tournaments with transfer windows.
     * @param transfers The list of transfers.
     *
     * @return Returns the list of transfers with header and footer.
     * */
    fun map(
        selectedTournamentId: String,
        tournaments: List<TournamentIncludeTransferWindowsModel>,
        transfers: List<CommonTransferModel>
    ): List<Any> =
        buildList {
            // Only the selected tournament's first window is used. An empty window list or an
            // unmatched id yields null and an empty window
            // text.
            val transferWindow = tournaments
                .firstOrNull { it.id == selectedTournamentId }
                ?.transferWindows
                ?.firstOrNull()

            // The header is fully rounded when no rows follow it and only top-rounded when
            // transfer rows continue below it.
            add(
                TransfersByTournamentsHeaderUIModel(
                    id = HEADER_ID,
                    headerText = resourceManager.getString(
                        R.string.J9,
                        formatTransferWindow(transferWindow)
                    ),
                    tournaments = tournaments.map { tournament ->
                        TransfersByTournamentsHeaderUIModel.Tournament(
                            id = tournament.id,
                            name = tournament.name,
                            icon = tournament.icon,
                            isSelected = tournament.id == selectedTournamentId
                        )
                    },
                    backgroundType = if (transfers.isEmpty()) BackgroundMainType.ROUNDED else BackgroundMainType.TOP_ROUNDED
                )
            )
            // Only the final row gets showBottomLine false; with 3 transfers, positions 0 and 1
            // show a line and position 2 does not.
            addAll(transfers
                .mapIndexed { position, transfer ->
                    mapTransferItem(transfer, position == transfers.lastIndex)
                })
            // The footer is added even when transfers is empty, so the result always holds at
            // least the header and the footer.
            add(TransfersByTournamentsFooterUIModel(id = FOOTER_ID))
        }


    /**
     * The row id joins the player and incoming team tag ids, so two transfers of the same player
     * to the same team get the same id. A missing outgoing team gives an empty name and icon.
     */
    private fun mapTransferItem(transfer: CommonTransferModel, isLastItem: Boolean) =
        TransferItemUiModel(
            id = "transfers_by_tournament_${transfer.player.tagId}_${transfer.teamIn.tagId}_item_id",
            title = transfer.player.name,
            mainIcon = transfer.player.logo,
            relatedIcon = transfer.player.countryLogo,
            subtitle = buildTransferSubtitle(transfer),
            teamOutName = transfer.teamOut?.name ?: "",
            teamOutIcon = transfer.teamOut?.countryIcon ?: "",
            teamInName = transfer.teamIn.name,
            teamInIcon = transfer.teamIn.countryIcon,
            price = formatPriceWithSymbol(transfer.price, transfer.transferCurrency),
            type = getTransferTypeLabel(transfer.transferType),
            date = formatTransferDate(transfer.startDate),
            playerId = transfer.player.tagId,
            backgroundMainType = BackgroundMainType.FLAT,
            showBottomLine = !isLastItem
        )

    /**
     * The input must be an ISO-style timestamp with a zone designator such as Z or +02. It is
     * shown as day, abbreviated month and four-digit year.
     */
    private fun formatTransferDate(date: String): String =
        dateFormat.formatDate(date, "yyyy-MM-dd'T'HH:mm:ssX", "d MMM yyyy")

    /**
     * A zero amount or an unsupported currency gives an empty price, so a row never shows a bare
     * number or a zero with a symbol. For example, 1500 in EUR gives € followed by the formatted
     * count.
     */
    private fun formatPriceWithSymbol(price: Long, currency: String): String {
        val currencySymbol = getCurrencySymbol(currency)
        return when {
            price == 0L -> ""
            currencySymbol.isEmpty() -> ""
            else -> "$currencySymbol${formatPrice(price)}"
        }
    }

    /**
     * Hands the formatter a resource lookup so it can fetch whatever strings it needs while
     * formatting the count.
     */
    private fun formatPrice(price: Long): String =
        priceFormatUIUtil.formatCount(
            getString = { resourceManager.getString(it) },
            count = price
        )

    /**
     * Matching is exact, so only the upper-case codes EUR, GBP and USD get a symbol; a code such
     * as eur gives an empty symbol.
     */
    private fun getCurrencySymbol(currency: String): String = when (currency) {
        CURRENCY_EUR -> CURRENCY_EUR_SYMBOL
        CURRENCY_GBP -> CURRENCY_GBP_SYMBOL
        CURRENCY_USD -> CURRENCY_USD_SYMBOL
        else -> ""
    }

    /**
     * With no window found this returns an empty string, which leaves the window part of the
     * header text blank.
     */
    private fun formatTransferWindow(transferWindow: TransferWindowModel?): String {
        if (transferWindow == null) {
            return ""
        }

        // This when has no else branch, so any new TransferWindowType value needs its own branch
        // here before the code compiles.
        val transferWindowType = when (transferWindow.transferWindowType) {
            TransferWindowType.SUMMER -> resourceManager.getString(R.string.I9)
            TransferWindowType.WINTER -> resourceManager.getString(R.string.Za)
        }

        // The result is the capitalized season text, a space, then the window year.
        return "${transferWindowType.capitalize()} ${transferWindow.year}"
    }

    /**
     * UNKNOWN gives an empty label, which leaves the type blank on the row.
     */
    private fun getTransferTypeLabel(transferType: TransferType): String = when (transferType) {
        TransferType.TRANSFER -> resourceManager.getString(R.string.wa)
        TransferType.LOAN -> resourceManager.getString(R.string.N4)
        TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.a0)
        TransferType.UNKNOWN -> ""
    }

    /**
     * A manager gets the manager label whatever the position; positions other than the four listed
     * give an empty label.
     */
    private fun getPositionLabel(player: TransfersPlayer): String =
        if (player.careerJobTitle == CareerJobTitle.MANAGER) {
            resourceManager.getString(R.string.o1)
        } else {
            when (player.position) {
                PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.K3)
                PlayersPosition.DEFENDER -> resourceManager.getString(R.string.S1)
                PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.y5)
                PlayersPosition.FORWARD -> resourceManager.getString(R.string.o3)
                else -> ""
            }
        }

    /**
     * When calculateAge gives a non-numeric string, the subtitle is only the position label in its
     * own case. Otherwise it is the pluralized age text and the lowercased position, joined by the
     * default comma-and-space separator with empty parts dropped. For example, age 24 as a forward
     * gives the age text, a comma, a space and then the lowercase forward label.
     */
    private fun buildTransferSubtitle(transfer: CommonTransferModel): String {
        val age = calculateAge(transfer.player.birthDate, transfer.player.deathDate).toIntOrNull()
        return if (age != null) {
            // The age is passed both as the plural quantity and as the format argument, so the
            // chosen form also shows the number.
            val ageText = resourceManager.getQuantityString(R.plurals.f, age, age)
            val positionText = getPositionLabel(transfer.player).lowercase()
            listOf(ageText, positionText)
                .filter { it.isNotEmpty() }
                .joinToString()
        } else {
            getPositionLabel(transfer.player)
        }
    }

    companion object {
        private const val HEADER_ID = "transfers_by_tournament_header_widget_item_id"
        private const val FOOTER_ID = "transfers_by_tournament_footer_widget_item_id"
        private const val CURRENCY_EUR = "EUR"
        private const val CURRENCY_EUR_SYMBOL = "€"
        private const val CURRENCY_GBP = "GBP"
        private const val CURRENCY_GBP_SYMBOL = "£"
        private const val CURRENCY_USD = "USD"
        private const val CURRENCY_USD_SYMBOL = "$"
    }
}
