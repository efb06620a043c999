/*
 * Builds the feed list for the team transfers screen from TagTeamTransfersState. The list holds a
 * top offset, then a top bar with the current window, the sort title and two sort options, then
 * one row per loaded transfer, then at most one footer pair. buildItems is the only public entry.
 * The other members turn each CommonTransferModel's player, teams, fee, type and date into display
 * strings through ResourceManager, DateParser, DateTimeUIUtils and CountFormatter. The rounding
 * rule in isLastItem and the footer choice in addFooterItems read the same three state flags, so
 * the two must be changed together.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransferItemUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersEmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersTopBarUIModel

class TeamTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter,
) {

    fun buildItems(state: TagTeamTransfersState): List<FeedItem> {
        // A hidden block produces no items at all, whatever the loading or error flags say.
        if (state.hideTransferBlock) return emptyList()
        // With no loaded transfers the list is only the top bar and the empty marker. It has no
        // top offset and no loading, error or show-more footer, even if those flags are set.
        if (state.loadedTransferItems.isEmpty()) {
            return listOf(buildWindowUiModel(state), TagTransfersEmptyItem.INSTANCE)
        }

        // The capacity is only a starting size; the list grows past it to fit the offset, the top
        // bar and the footer items.
        val items = ArrayList<FeedItem>(state.loadedTransferItems.size)
        items.add(OffsetItem(id = "top_panel_offset_item_id", sizeDp = 16))
        items.add(buildWindowUiModel(state))
        // Only the final loaded row gets BOTTOM_ROUNDED, and only when isLastItem finds that no
        // footer will follow. For example, 3 items with hasMoreTransfers true leave all three rows
        // FLAT.
        state.loadedTransferItems.forEachIndexed { index, item ->
            val positionType = if (index.isLastItem(state)) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }
            items.add(item.toItemUiModel(positionType = positionType))
        }
        addFooterItems(state, items)
        return items
    }

    /**
     * The top bar always reports showPeriodSelection false with no window periods. Its two sort
     * options come from buildSortOptions whatever the current sort is.
     */
    private fun buildWindowUiModel(state: TagTeamTransfersState): TagTransfersTopBarUIModel {
        return TagTransfersTopBarUIModel(
            windowTitle = windowTitle(state.year, state.window),
            sortTitle = sortTypeTitle(state.sort),
            showPeriodSelection = false,
            availableWindowPeriods = emptyList(),
            availableSorts = buildSortOptions(),
        )
    }

    private fun buildSortOptions(): List<TagTransfersSortUIModel> {
        return listOf(
            TagTransfersSortUIModel(sortTypeTitle(TransfersSortType.DESC_DATE), TransfersSortType.DESC_DATE),
            TagTransfersSortUIModel(sortTypeTitle(TransfersSortType.DESC_PRICE), TransfersSortType.DESC_PRICE),
        )
    }

    /**
     * The row id joins the class name, the player's tagId and the destination team's tagId. A
     * missing source team leaves teamOutName and teamOutIcon as empty strings.
     */
    private fun CommonTransferModel.toItemUiModel(positionType: BackgroundMainType): TagTransferItemUIModel {
        return TagTransferItemUIModel(
            id = "${TagTransferItemUIModel::class.simpleName}${this.player.tagId}${this.teamIn.tagId}",
            title = this.player.name,
            subtitle = transferCountLabel(),
            mainIcon = this.player.logo,
            relatedIcon = this.player.countryLogo,
            price = formatTransferFee(this.price, this.transferCurrency),
            type = transferTypeTitle(this.transferType),
            date = formatDate(this.startDate),
            teamOutName = this.teamOut?.name ?: EMPTY,
            teamOutIcon = this.teamOut?.countryIcon ?: EMPTY,
            teamInName = this.teamIn.name,
            teamInIcon = this.teamIn.countryIcon,
            playerId = this.player.tagId,
            backgroundMainType = positionType,
        )
    }

    /**
     * The subtitle starts from the years between the player's birth date and the transfer start
     * date. If that value parses as an Int, it is rendered with the R.plurals.f quantity string
     * and joined to the position title with a comma separator, dropping empty parts. A non-numeric
     * value falls back to the position title alone, which may itself be empty.
     */
    private fun CommonTransferModel.transferCountLabel(): String {
        val count = dateTimeUIUtils.getYearsBetween(this.player.birthDate, this.startDate)
        return count
            .toIntOrNull()
            ?.let { transferCount ->
                listOf(
                    resourceManager.getQuantityString(R.plurals.f, transferCount, transferCount),
                    positionTitle(this.player),
                ).filter { it.isNotEmpty() }
                    .joinToString()
            }
            ?: positionTitle(this.player)
    }

    /**
     * A MANAGER job title takes precedence over any playing position. Positions other than the
     * four listed map to an empty title.
     */
    private fun positionTitle(player: TransfersPlayer): String {
        if (player.careerJobTitle == CareerJobTitle.MANAGER) {
            return resourceManager.getString(R.string.o1).toLocalizedLowerCase()
        }

        val title = when (player.position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.K3)
            PlayersPosition.DEFENDER -> resourceManager.getString(R.string.S1)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.y5)
            PlayersPosition.FORWARD -> resourceManager.getString(R.string.o3)
            else -> EMPTY
        }
        return title.toLocalizedLowerCase()
    }

    /**
     * UNKNOWN yields an empty type label rather than a resource string.
     */
    private fun transferTypeTitle(type: TransferType): String {
        return when (type) {
            TransferType.TRANSFER -> resourceManager.getString(R.string.wa)
            TransferType.LOAN -> resourceManager.getString(R.string.N4)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.a0)
            TransferType.UNKNOWN -> EMPTY
        }
    }

    /**
     * This serves both the top bar's current sort title and each sort option's label, so the two
     * always match.
     */
    private fun sortTypeTitle(type: TransfersSortType): String {
        return when (type) {
            TransfersSortType.DESC_PRICE -> resourceManager.getString(R.string.c8)
            TransfersSortType.DESC_DATE -> resourceManager.getString(R.string.ka)
        }
    }

    /**
     * The format matches the period labels in TeamTransfersFilterUIMapper: the year, a space, then
     * the lowercased window title.
     */
    private fun windowTitle(year: Int, type: TransferWindowType): String {
        val typeTitle = when (type) {
            TransferWindowType.SUMMER -> resourceManager.getString(R.string.I9)
            TransferWindowType.WINTER -> resourceManager.getString(R.string.Za)
        }.lowercase()
        return "$year $typeTitle"
    }

    /**
     * At most one footer is added, checked in the order loading, error, has-more; if loading and
     * error are both true, only the loader shows. Each footer is followed by an 8dp offset with
     * its own id.
     */
    private fun addFooterItems(state: TagTeamTransfersState, items: MutableList<FeedItem>) {
        when {
            state.transferLoading -> {
                items.add(LoadingItem())
                items.add(OffsetItem(id = "bottom_loading_item_offset_item_id", sizeDp = 8))
            }

            state.transferError -> {
                items.add(ErrorItem(id = "transfers_bottom_retry_item_id"))
                items.add(OffsetItem(id = "bottom_loading_error_item_offset_item_id", sizeDp = 8))
            }

            state.hasMoreTransfers -> {
                items.add(TagTransfersShowMoreItem.INSTANCE)
                items.add(OffsetItem(id = "show_more_bottom_offset_item_id", sizeDp = 8))
            }
        }
    }

    /**
     * Delegates to CountFormatter and passes resourceManager::getString as its string lookup.
     */
    private fun formatPrice(price: Long): String = priceFormatUIUtil.formatCount(
        getString = resourceManager::getString,
        count = price,
    )

    /**
     * Passes DateParser a source pattern with a zone offset X and the display pattern d MMM yyyy.
     */
    private fun formatDate(date: String): String = dateFormat.formatDate(date, "yyyy-MM-dd'T'HH:mm:ssX", "d MMM yyyy")

    /**
     * A zero price or an unmapped currency gives an empty fee. Otherwise the symbol is prefixed,
     * so 5000000 with "GBP" gives "£" followed by formatCount's text for 5000000.
     */
    private fun formatTransferFee(price: Long, currency: String): String {
        val currencySymbol = currencySymbol(currency)
        return if (price == 0L || currencySymbol.isEmpty()) EMPTY else "$currencySymbol${formatPrice(price)}"
    }

    /**
     * Only the exact upper-case codes match; "usd" or any other value maps to empty, which hides
     * the fee.
     */
    private fun currencySymbol(currency: String): String {
        return when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            else -> EMPTY
        }
    }

    /**
     * True only for the last loaded index when no loading, error or show-more footer will be
     * added, mirroring the branches of addFooterItems.
     */
    private fun Int.isLastItem(state: TagTeamTransfersState): Boolean {
        return state.loadedTransferItems.lastIndex == this &&
            !state.hasMoreTransfers &&
            !state.transferLoading &&
            !state.transferError
    }

    /**
     * German text keeps its casing, and every other language is lowercased with the
     * locale-independent lowercase().
     */
    private fun String.toLocalizedLowerCase(): String {
        return if (LanguageManager.getCurrentLanguageValue() != LanguageValue.DE) lowercase() else this
    }

    /**
     * This empty string stands in for missing team names and icons, and for empty position, type
     * and fee text.
     */
    companion object {
        private const val EMPTY = ""
    }
}
