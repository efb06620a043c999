/*
 * Turns a TagTournamentTransfersState into the feed rows of the tournament transfers screen: a top
 * bar header, one row per loaded transfer, and a footer that shows paging status. buildItems
 * drives the flow, calling createHeader for the window and sort pickers, toTransferItem for each
 * transfer, and addFooterItems last. The footer choice and the rounded bottom of the last row are
 * tied: the last transfer is rounded only when no loading, error or show-more footer follows it.
 * Labels come from ResourceManager, dates from DateParser, ages from DateTimeUIUtils and fees from
 * CountFormatter.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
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
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransferItemUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersEmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersTopBarUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel

class TournamentTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter
) {
    /**
     * Fixed ids for the spacer, loading, retry and show-more rows, so those rows keep the same
     * identity on every rebuild of the list.
     */
    companion object {
        private const val TOP_PANEL_OFFSET_ITEM_ID = "top_panel_offset_item_id"
        private const val BOTTOM_LOADING_ITEM_ID = "transfers_bottom_loading_item_id"
        private const val BOTTOM_LOADING_OFFSET_ITEM_ID = "bottom_loading_item_offset_item_id"
        private const val BOTTOM_RETRY_ITEM_ID = "transfers_bottom_retry_item_id"
        private const val BOTTOM_ERROR_OFFSET_ITEM_ID = "bottom_loading_error_item_offset_item_id"
        private const val SHOW_MORE_BOTTOM_ITEM_ID = "show_more_bottom_offset_item_id"
    }

    fun buildItems(state: TagTournamentTransfersState): List<FeedItem> {
        // With no loaded transfers, only the header and the empty item are returned, with no top
        // spacer and no footer, even while transferLoading or transferError is set.
        if (state.loadedTransferItems.isEmpty()) {
            return listOf(createHeader(state), TagTransfersEmptyItem.INSTANCE)
        }
        // The size passed to buildList is only an initial capacity; the list also holds the
        // spacer, header and footer rows.
        return buildList(state.loadedTransferItems.size) {
            add(OffsetItem(TOP_PANEL_OFFSET_ITEM_ID, 16))
            add(createHeader(state))

            // Each transfer row is FLAT except the last one when nothing follows it, which gets
            // BOTTOM_ROUNDED.
            state.loadedTransferItems.forEachIndexed { index, item ->
                add(
                    toTransferItem(
                        item = item,
                        type = if (isLastRoundedItem(state, index)) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                    ),
                )
            }
            addFooterItems(state, this)
        }
    }

    /**
     * True only for the last index when hasMoreTransfers, transferLoading and transferError are
     * all false, which is the same case in which addFooterItems adds nothing.
     */
    private fun isLastRoundedItem(
        state: TagTournamentTransfersState,
        index: Int,
    ): Boolean =
        state.loadedTransferItems.lastIndex == index &&
            !state.hasMoreTransfers &&
            !state.transferLoading &&
            !state.transferError

    private fun addFooterItems(
        state: TagTournamentTransfersState,
        list: MutableList<FeedItem>,
    ) {
        // Branches are checked in order, so loading wins over error and error wins over show-more.
        // At most one footer row and its 8-unit spacer are added, and none when all three flags
        // are false.
        when {
            state.transferLoading -> {
                list.add(LoadingItem(BOTTOM_LOADING_ITEM_ID))
                list.add(OffsetItem(BOTTOM_LOADING_OFFSET_ITEM_ID, 8))
            }

            state.transferError -> {
                list.add(ErrorItem(BOTTOM_RETRY_ITEM_ID))
                list.add(OffsetItem(BOTTOM_ERROR_OFFSET_ITEM_ID, 8))
            }

            state.hasMoreTransfers -> {
                list.add(TagTransfersShowMoreItem.INSTANCE)
                list.add(OffsetItem(SHOW_MORE_BOTTOM_ITEM_ID, 8))
            }
        }
    }

    /**
     * The row id joins the class simple name, the player tag id and the incoming team tag id. A
     * missing outgoing team gives an empty icon and name.
     */
    private fun toTransferItem(
        item: CommonTransferModel,
        type: BackgroundMainType,
    ): TagTransferItemUIModel =
        TagTransferItemUIModel(
            id = TagTransferItemUIModel::class.simpleName + item.player.tagId + item.teamIn.tagId,
            title = item.player.name,
            subtitle = buildSubtitle(item),
            mainIcon = item.player.logo,
            relatedIcon = item.player.countryLogo,
            teamOutIcon = item.teamOut?.countryIcon.orEmpty(),
            teamOutName = item.teamOut?.name.orEmpty(),
            teamInIcon = item.teamIn.countryIcon,
            teamInName = item.teamIn.name,
            price = formatFee(item.price, item.transferCurrency),
            type = getTransferTypeLabel(item.transferType),
            date = formatDate(item.startDate),
            playerId = item.player.tagId,
            backgroundMainType = type,
        )

    /**
     * The two patterns describe an ISO-8601 timestamp with a zone offset, as in
     * 2023-07-01T12:00:00Z, and a day, short month and year form, as in 1 Jul 2023.
     */
    private fun formatDate(date: String): String =
        dateFormat.formatDate(
            date,
            "yyyy-MM-dd'T'HH:mm:ssX",
            "d MMM yyyy",
        )

    private fun formatFee(
        price: Long,
        transferCurrency: String,
    ): String {
        // A zero price, or a currency other than USD, EUR or GBP, gives an empty fee. Otherwise
        // the symbol is put in front, so 5000000 in EUR becomes € followed by the CountFormatter
        // text for 5000000.
        val currencySymbol = currencySymbol(transferCurrency)
        if (price == 0L || currencySymbol.isEmpty()) return ""

        return "$currencySymbol${formatPrice(price)}"
    }

    private fun formatPrice(price: Long): String =
        priceFormatUIUtil.formatCount(
            getString = { resourceManager.getString(it) },
            count = price,
        )

    private fun currencySymbol(transferCurrency: String): String =
        when (transferCurrency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"

            else -> ""
        }

    /**
     * getYearsBetween returns text; if that text does not parse as an Int, the subtitle is just
     * the position text. Otherwise the plural age string (with the age as both count and argument)
     * and the position are joined with the default comma separator after empties are dropped. A
     * player with no known position therefore shows only the age.
     */
    private fun buildSubtitle(item: CommonTransferModel): String =
        dateTimeUIUtils
            .getYearsBetween(item.player.birthDate, item.startDate)
            .toIntOrNull()
            ?.let {
                val ageText = resourceManager.getQuantityString(R.plurals.f, it, it)
                listOf(ageText, getPositionText(item.player))
            }?.filter { it.isNotEmpty() }
            ?.joinToString()
            ?: getPositionText(item.player)

    private fun getPositionText(player: TransfersPlayer): String =
        normalizeText(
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
            },
        )

    /**
     * showPeriodSelection is always true, the window picker lists state.loadedTransferWindows in
     * their given order, and the sort picker always offers the same two sorts.
     */
    private fun createHeader(state: TagTournamentTransfersState): TagTransfersTopBarUIModel =
        TagTransfersTopBarUIModel(
            windowTitle = formatWindowTitle(state.year, state.window),
            sortTitle = getSortTypeLabel(state.sort),
            showPeriodSelection = true,
            availableWindowPeriods = mapTransfers(state.loadedTransferWindows),
            availableSorts = createSortOptions(),
        )

    /**
     * Offers DESC_DATE first, then DESC_PRICE. The header's sortTitle uses the same
     * getSortTypeLabel, so it matches one of these titles.
     */
    private fun createSortOptions(): List<TagTransfersSortUIModel> =
        listOf(
            TagTransfersSortUIModel(
                title = getSortTypeLabel(TransfersSortType.DESC_DATE),
                sort = TransfersSortType.DESC_DATE,
            ),
            TagTransfersSortUIModel(
                title = getSortTypeLabel(TransfersSortType.DESC_PRICE),
                sort = TransfersSortType.DESC_PRICE,
            ),
        )

    /**
     * The when has no else branch, so it must cover every TransfersSortType; adding a sort type
     * requires a label here.
     */
    private fun getSortTypeLabel(type: TransfersSortType): String =
        when (type) {
            TransfersSortType.DESC_PRICE -> resourceManager.getString(R.string.c8)
            TransfersSortType.DESC_DATE -> resourceManager.getString(R.string.ka)
        }

    private fun mapTransfers(list: List<TransferWindowModel>): List<TagTransfersWindowPeriodUIModel> =
        list.map {
            TagTransfersWindowPeriodUIModel(
                title = formatWindowTitle(it.year, it.transferWindowType),
                year = it.year,
                window = it.transferWindowType,
            )
        }

    /**
     * Produces the year, a space and the lowercased window label: 2024 with WINTER gives 2024
     * followed by the R.string.Za text in lower case. This lowercase() uses the invariant locale
     * and does not go through normalizeText, so it applies in German as well.
     */
    private fun formatWindowTitle(
        year: Int,
        type: TransferWindowType,
    ): String {
        val windowType =
            when (type) {
                TransferWindowType.SUMMER -> resourceManager.getString(R.string.I9)
                TransferWindowType.WINTER -> resourceManager.getString(R.string.Za)
            }.lowercase()
        return "$year $windowType"
    }

    /**
     * UNKNOWN maps to an empty label rather than a resource string.
     */
    private fun getTransferTypeLabel(type: TransferType): String =
        when (type) {
            TransferType.TRANSFER -> resourceManager.getString(R.string.wa)
            TransferType.LOAN -> resourceManager.getString(R.string.N4)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.a0)
            TransferType.UNKNOWN -> ""
        }

    // German keeps its capitalisation of nouns
    private fun normalizeText(text: String): String =
        if (LanguageManager.getCurrentLanguageValue() == LanguageValue.DE) text else text.lowercase()
}
