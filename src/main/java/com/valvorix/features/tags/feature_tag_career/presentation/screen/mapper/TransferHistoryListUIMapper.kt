/*
 * Maps the club careers in a CareerState to the transfer history list: a header followed by one
 * row per transfer, each showing the team of the career the transfer belongs to. Dates go through
 * DateParser, fees through CountFormatter with a currency symbol in front, and transfer types
 * through string resources.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerTransfer
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferHistoryHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferUIModel

class TransferHistoryListUIMapper(
    private val dateFormat: DateParser,
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: CountFormatter,
) {

    /**
     * Transfers are flattened career by career with each career's own list reversed, so rows keep
     * the career order from dataState. Example: careers A with [a1, a2] and B with [b1] give a2,
     * a1, b1.
     */
    fun getTransferHistoryItems(state: CareerState): List<FeedItem> {
        val transfers = state.dataState.clubCareers
            .flatMap { careerItem -> careerItem.transfers.reversed().map { transfer -> transfer to careerItem } }
        val res = transfers
            .mapIndexed { index, (transfer, careerItem) ->
                val backgroundForItem = if (index == transfers.lastIndex) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                }
                TransferUIModel(
                    id = transfer.id + TransferUIModel::class.simpleName,
                    teamTagId = careerItem.team.tagId,
                    icon = careerItem.team.icon,
                    date = formatDate(date = transfer.startDate),
                    price = formatTransferFee(
                        transferFee = transfer.price,
                        transferCurrency = transfer.transferCurrency,
                    ),
                    typeWithPeriod = getTransferTypeText(transfer = transfer),
                    teamId = careerItem.team.id,
                    teamName = careerItem.team.name,
                    backgroundMainType = backgroundForItem,
                    isHighlighted = index != transfers.lastIndex,
                )
            }
        // Fewer than two transfers yield an empty list, so a single transfer shows neither the
        // header nor its row.
        return if (res.size < MIN_ITEMS_COUNT) {
            emptyList()
        } else {
            listOf(TransferHistoryHeaderItem.instance).plus(res)
        }
    }

    /**
     * The fee is shown only when it is non-zero and the currency is EUR, USD or GBP; otherwise the
     * price is empty. Example: 0 EUR and 5000000 CHF both produce an empty price.
     */
    private fun formatTransferFee(transferFee: Long, transferCurrency: String): String {
        val currencySymbol = getCurrencySymbol(transferCurrency)
        val formatPrice = if (transferFee != 0L && currencySymbol.isNotEmpty()) {
            currencySymbol + formatPrice(transferFee)
        } else {
            EMPTY_STRING_VALUE
        }
        return formatPrice
    }

    private fun getTransferTypeText(transfer: CareerTransfer): String = getTransferTypeLabel(type = transfer.transferType)

    private fun getCurrencySymbol(transferCurrency: String): String = when (transferCurrency) {
        EUR -> EURO_SYMBOL
        USD -> DOLLAR_SYMBOL
        GBP -> STERLING_SYMBOL
        else -> EMPTY_STRING_VALUE
    }

    private fun getTransferTypeLabel(type: CareerTransferType): String = when (type) {
        CareerTransferType.TRANSFER -> resourceManager.getString(R.string.wa)
        CareerTransferType.LOAN -> resourceManager.getString(R.string.N4)
        CareerTransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.a0)
        // UNKNOWN transfers get no type label.
        CareerTransferType.UNKNOWN -> ""
    }

    /**
     * The input pattern is a timestamp with a zone offset; the output pattern is day, short month
     * name and four-digit year.
     */
    private fun formatDate(date: String): String = dateFormat.formatDate(
        date,
        PATTERN_INPUT_TIME,
        PATTERN_CUSTOM_TIME_LONG,
    )

    private fun formatPrice(price: Long): String =
        priceFormatUIUtil.formatCount(resourceManager::getString, price)

    private companion object {
        const val MIN_ITEMS_COUNT = 2

        const val EMPTY_STRING_VALUE = ""

        const val PATTERN_INPUT_TIME = "yyyy-MM-dd'T'HH:mm:ssX"

        const val PATTERN_CUSTOM_TIME_LONG = "d MMM yyyy"

        const val EUR = "EUR"

        const val USD = "USD"

        const val GBP = "GBP"

        const val EURO_SYMBOL = "€"

        const val DOLLAR_SYMBOL = "$"

        const val STERLING_SYMBOL = "£"
    }
}
