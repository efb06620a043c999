package com.valvorix.common.common_ui.presentation.mapper

import android.os.Parcelable
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransfersWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter,
) {
    /**
     * Input must match this pattern exactly, with the trailing X taking an ISO offset such as "Z"
     * or "+03"; output is day, short month and year.
     */
    private fun formatDate(date: String): String = dateFormat.formatDate(
        date = date,
        inputPattern = "yyyy-MM-dd'T'HH:mm:ssX",
        outputPattern = "d MMM yyyy",
    )

    private fun formatPrice(price: Long): String = priceFormatUIUtil.formatCount(
        getString = resourceManager::getString,
        count = price,
    )

    /**
     * Any currency outside these three yields an empty symbol, which hides the fee entirely.
     */
    private fun getCurrencySymbol(currency: String): String = when (currency) {
        "EUR" -> "\u20ac"
        "GBP" -> "\u00a3"
        "USD" -> "\$"
        else -> ""
    }

    private fun getPositionTitle(player: TransfersPlayer): String = when {
        // Checked before position, so a manager gets the manager title even when a position is
        // also set.
        player.careerJobTitle == CareerJobTitle.MANAGER -> resourceManager.getString(R.string.manager)
        player.position == PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.goalkeeper)

        player.position == PlayersPosition.DEFENDER -> resourceManager.getString(R.string.defender)

        player.position == PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.midfielder)

        player.position == PlayersPosition.FORWARD -> resourceManager.getString(R.string.forward)

        else -> ""
    }

    private fun formatTransferFee(price: Long, currency: String): String {
        val symbol = getCurrencySymbol(currency)
        // A zero price or an unrecognised currency shows no fee rather than a bare number without
        // a symbol.
        return if (price == 0L || symbol.isEmpty()) {
            ""
        } else {
            "$symbol${formatPrice(price)}"
        }
    }

    private fun formatCountAndPosition(item: CommonTransferModel): String {
        // The age comes back as text; when it does not parse as an integer, only the position is
        // shown.
        val count = dateTimeUIUtils.getYearsBetween(
            born = item.player.birthDate,
            death = item.player.deathDate,
        ).toIntOrNull()
        return if (count != null) {
            // Age and lowercased position are joined with the default ", " separator; an empty
            // part is dropped, so a missing position leaves just the age.
            listOf(
                resourceManager.getQuantityString(
                    R.plurals.years,
                    count,
                    count,
                ),
                getPositionTitle(item.player).lowercase(),
            )
                .filter { it.isNotEmpty() }
                .joinToString()
        } else {
            // Here the position keeps the capitalisation of the resource string.
            getPositionTitle(item.player)
        }
    }

    private fun mapTransfer(item: CommonTransferModel) = TransferItemUiModel(
        id = TransferItemUiModel::class.simpleName + item.player.tagId + item.teamIn.tagId,
        title = item.player.name,
        mainIcon = item.player.logo,
        relatedIcon = item.player.countryLogo,
        subtitle = formatCountAndPosition(item),
        teamInName = item.teamIn.name,
        teamOutName = item.teamOut?.name.orEmpty(),
        teamOutIcon = item.teamOut?.countryIcon.orEmpty(),
        teamInIcon = item.teamIn.countryIcon,
        price = formatTransferFee(
            price = item.price,
            currency = item.transferCurrency,
        ),
        type = getTransferTypeLabel(item.transferType),
        date = formatDate(item.startDate),
        playerId = item.player.tagId,
        backgroundMainType = BackgroundMainType.FLAT,
        showBottomLine = false,
    )

    private fun getTransferTypeLabel(type: TransferType): String = when (type) {
        TransferType.TRANSFER -> resourceManager.getString(R.string.transfer)
        TransferType.LOAN -> resourceManager.getString(R.string.loan)
        TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.back_from_loan)
        // Unknown transfer types get no label.
        TransferType.UNKNOWN -> ""
    }

    fun mapTransfers(
        transfers: List<CommonTransferModel>,
        lazyListState: Parcelable?,
    ) = TransferWidgetContainerUIModel(
        id = "transfers_widget_item_id",
        items = transfers.map(::mapTransfer).plus(HorizontalSpaceUIModel("last_item_horizontal_space_item_id", 8)),
        layoutState = lazyListState,
    )
}
