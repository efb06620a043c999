/*
 * Converts between the tournament-transfers screen and GetTagTournamentTransfersQuery.
 * buildTransfersRequest turns a TournamentsTransfersIntent into the query and its filter input,
 * and mapTransfersPage turns the returned tournament stat into TransfersData. The private
 * extensions translate enums and nested player and team objects. A page is first filtered to
 * entries that have a player, a team and a transfer-like type, and that filter is what lets the
 * later non-null assertions and the throwing type conversion succeed.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersTeam
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.FilterTransfersInput
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.TransferType
import javax.inject.Inject
import com.valvorix.common.common_models.domain.transfers.TransferType as DomainTransferType

internal class TransfersMapper2 @Inject constructor(
    private val localeMapper: LanguageMapper,
    private val commonMapper: CommonMapper,
) {
    /**
     * A list entry passes only with a non-null player, a non-null team and a type that
     * isTransferLike accepts.
     */
    private fun GetTagTournamentTransfersQuery.List.isValidTransfer(): Boolean {
        return this.player != null && this.team != null && this.transferType.isTransferLike()
    }

    private fun TransferType.isTransferLike(): Boolean =
        when (this) {
            TransferType.TRANSFER, TransferType.FREE_TRANSFER, TransferType.FREE_AGENT, TransferType.PLAYER_SWAP -> true
            TransferType.LOAN, TransferType.BACK_FROM_LOAN -> true
            else -> false
        }

    /**
     * Maps the screen's direction one-to-one onto the query's in/out filter.
     */
    private fun TransfersDirection.toStatInOut(): StatInOut =
        when (this) {
            TransfersDirection.ALL -> StatInOut.ALL
            TransfersDirection.IN -> StatInOut.IN
            TransfersDirection.OUT -> StatInOut.OUT
        }

    /**
     * occupation is read from the career entry, not the player, and CommonMapper turns it into a
     * job title; missing tag data becomes empty strings, and the first nationality supplies the
     * country icon.
     */
    private fun GetTagTournamentTransfersQuery.Player.toTransfersPlayer(occupation: String): TransfersPlayer {
        return TransfersPlayer(
            id = this.id,
            tagId = this.tag?.id.orEmpty(),
            name = this.tag?.title?.defaultValue.orEmpty(),
            birthDate = this.dateOfBirth,
            deathDate = this.tag?.extra?.onTagPersonExtra?.dateDeath.toStringOrEmpty(),
            logo = this.tag?.logo?.url.toStringOrEmpty(),
            countryLogo = this.nationality?.firstOrNull()?.picture?.main.orEmpty(),
            position = commonMapper.toPlayersPosition(this.fieldPosition),
            careerJobTitle = commonMapper.toCareerJobTitle(occupation),
        )
    }

    private fun TournamentsTransfersIntent.toStatTransferSort(): StatTransferSort {
        return when (this.order) {
            TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
            TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
        }
    }

    private fun GetTagTournamentTransfersQuery.Team.toTransfersTeam(): TransfersTeam {
        return TransfersTeam(
            id = this.id,
            tagId = this.tag?.id.orEmpty(),
            name = this.tag?.title?.defaultValue.orEmpty(),
            countryIcon = this.country.picture.main,
        )
    }

    /**
     * Builds the same fields as toTransfersTeam but for the optional outgoing team, and a null
     * receiver yields null instead of failing.
     */
    private fun GetTagTournamentTransfersQuery.TeamOut?.toTransfersTeamOrNull(): TransfersTeam? {
        return this?.let {
            TransfersTeam(
                id = it.id,
                tagId = it.tag?.id.orEmpty(),
                name = it.tag?.title?.defaultValue.orEmpty(),
                countryIcon = it.country.picture.main,
            )
        }
    }

    /**
     * Collapses the four plain transfer kinds into TRANSFER; any type not listed throws, which the
     * isValidTransfer filter prevents for page items.
     */
    private fun TransferType.toDomainTransferType(): DomainTransferType {
        return when (this) {
            TransferType.TRANSFER, TransferType.FREE_TRANSFER, TransferType.FREE_AGENT, TransferType.PLAYER_SWAP ->
                DomainTransferType.TRANSFER
            TransferType.LOAN -> DomainTransferType.LOAN
            TransferType.BACK_FROM_LOAN -> DomainTransferType.BACK_FROM_LOAN
            TransferType.UNKNOWN -> DomainTransferType.UNKNOWN
            else -> throw UnsupportedOperationException("Unacceptable transferType type: ${this.name}")
        }
    }

    private fun TournamentsTransfersIntent.makeStatWindowTransfers(): StatWindowTransfers {
        return when (window) {
            TransferWindowType.SUMMER -> StatWindowTransfers.SUMMER
            TransferWindowType.WINTER -> StatWindowTransfers.WINTER
        }
    }

    /**
     * The selected-team filter is passed by position and only when non-empty, so an empty
     * selection is sent as an absent Optional rather than an empty list.
     */
    fun buildTransfersRequest(intent: TournamentsTransfersIntent, localeCode: String): GetTagTournamentTransfersQuery {
        return GetTagTournamentTransfersQuery(
            id = intent.tournamentId,
            input =
                FilterTransfersInput(
                    year = intent.year,
                    window = intent.makeStatWindowTransfers(),
                    Optional.presentIfNotNull(intent.selectedTeams.takeIf { it.isNotEmpty() }),
                    transfersType = intent.direction.toStatInOut(),
                    currentPage = intent.targetPage,
                    sort = intent.toStatTransferSort(),
                    pagesize = intent.pageSize,
                ),
        )
    }

    fun mapTransfersPage(
        pageSize: Int,
        data: GetTagTournamentTransfersQuery.Stat_tournament,
    ): TransfersData {
        val tagHru = data.tag?.hru.orEmpty()
        // items keeps the unfiltered list because the page-size check below counts every returned
        // entry, not just valid transfers.
        val items = data.careers.list
        val transfers =
            items.filter { it.isValidTransfer() }
                .map {
                    // A transferValue that is not a whole number becomes 0, e.g. "1500000" gives
                    // 1500000 while "1.5M" gives 0.
                    CommonTransferModel(
                        player = it.player!!.toTransfersPlayer(occupation = it.occupation),
                        teamIn = it.team!!.toTransfersTeam(),
                        teamOut = it.teamOut.toTransfersTeamOrNull(),
                        startDate = it.startDate.orEmpty(),
                        endDate = it.endDate.orEmpty(),
                        price = it.transferValue.toLongOrNull() ?: 0L,
                        transferCurrency = it.transferCurrency,
                        transferType = it.transferType.toDomainTransferType(),
                    )
                }
        // hasMore is true when at least pageSize raw entries came back, e.g. 20 entries with
        // pageSize 20, counted before filtering; hideTransferBlock is always false here.
        return TransfersData(
            tagHRU = tagHru,
            transfers = transfers,
            hideTransferBlock = false,
            hasMore = items.size >= pageSize,
        )
    }
}
