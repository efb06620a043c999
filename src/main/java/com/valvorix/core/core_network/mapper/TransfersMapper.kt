/*
 * Translates between the team-transfers screen and GetTagTeamTransfersQuery. buildTransfersRequest
 * turns a TeamTransfersIntent into query variables by mapping each domain enum onto its schema
 * counterpart, and mapTransfers turns the response into TransfersData. Response entries are
 * filtered to those with a player, a team and a supported transfer type before they are mapped,
 * and position and job-title values come from CommonMapper. The pageSize given to mapTransfers
 * should match the one sent in the request, because paging is inferred from it.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersTeam
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.type.FilterTeamTransfersInput
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.TransferType

class TransfersMapper(
    private val localeMapper: LanguageMapper,
    private val commonMapper: CommonMapper
) {
    fun buildTransfersRequest(
        intent: TeamTransfersIntent,
        localeCode: String
    ): GetTagTeamTransfersQuery {
        val teamId = intent.teamId
        val year = intent.year
        val transfers = intent.window.toStatWindowTransfers()
        // Intent fields are copied one-to-one. The window, direction and sort enums are converted
        // by exhaustive when expressions below, so a new domain enum value breaks compilation here
        // rather than failing at runtime.
        val input = FilterTeamTransfersInput(
            year = year,
            window = transfers,
            transfersType = intent.direction.toStatInOut(),
            currentPage = intent.targetPage,
            sort = intent.toStatTransferSort(),
            pagesize = intent.pageSize
        )
        return GetTagTeamTransfersQuery(id = teamId, input = input)
    }

    fun mapTransfers(pageSize: Int, statTeam: GetTagTeamTransfersQuery.Stat_team): TransfersData {
        val entries = statTeam.careers.list
        // a full page means more entries may follow
        val hasMorePages = entries.size >= pageSize
        val entriesToProcess = entries.filter {
            it.player != null && it.team != null && it.transferType.isSupportedTransferType()
        }
        val mappedEntries = entriesToProcess.map { entry ->
            CommonTransferModel(
                player = entry.player!!.mapTransferItem(jobTitle = entry.occupation),
                teamIn = entry.team!!.mapSourceTeam(),
                teamOut = entry.teamOut.mapTargetTeam(),
                startDate = entry.startDate.orEmpty(),
                endDate = entry.endDate.orEmpty(),
                price = entry.transferValue?.toLongOrNull() ?: 0,
                transferCurrency = entry.transferCurrency,
                transferType = entry.transferType.toDomainTransferType()
            )
        }
        return TransfersData(
            tagHRU = statTeam.tag?.hru.orEmpty(),
            transfers = mappedEntries,
            hideTransferBlock = commonMapper.toTeamType(statTeam.type) == TeamType.NATIONAL_TEAM,
            hasMore = hasMorePages
        )
    }

    /**
     * TRANSFER, FREE_TRANSFER, FREE_AGENT and PLAYER_SWAP all collapse into the domain TRANSFER,
     * and any schema value not listed throws UnsupportedOperationException.
     */
    private fun TransferType.toDomainTransferType() = when (this) {
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP -> com.valvorix.common.common_models.domain.transfers.TransferType.TRANSFER

        TransferType.LOAN -> com.valvorix.common.common_models.domain.transfers.TransferType.LOAN
        TransferType.BACK_FROM_LOAN -> com.valvorix.common.common_models.domain.transfers.TransferType.BACK_FROM_LOAN
        TransferType.UNKNOWN -> com.valvorix.common.common_models.domain.transfers.TransferType.UNKNOWN
        else -> throw UnsupportedOperationException("Unacceptable transferType type: ${this.name}")
    }

    /**
     * The outgoing team is optional and maps to null when absent, unlike the incoming team, which
     * the filter guarantees is present.
     */
    private fun GetTagTeamTransfersQuery.TeamOut?.mapTargetTeam(): TransfersTeam? {
        if (this == null) return null
        return TransfersTeam(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.title?.defaultValue.orEmpty(),
            countryIcon = country.picture.main
        )
    }

    private fun GetTagTeamTransfersQuery.Team.mapSourceTeam(): TransfersTeam {
        return TransfersTeam(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.title?.defaultValue.orEmpty(),
            countryIcon = country.picture.main
        )
    }

    /**
     * Only the first nationality supplies the country icon, and the death date and logo are
     * converted to strings with empty fallbacks.
     */
    private fun GetTagTeamTransfersQuery.Player.mapTransferItem(jobTitle: String): TransfersPlayer {
        return TransfersPlayer(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.title?.defaultValue.orEmpty(),
            birthDate = dateOfBirth,
            deathDate = tag?.extra?.onTagPersonExtra?.dateDeath.toStringOrEmpty(),
            logo = tag?.logo?.url.toStringOrEmpty(),
            countryLogo = nationality?.firstOrNull()?.picture?.main.orEmpty(),
            position = commonMapper.toPlayersPosition(fieldPosition),
            careerJobTitle = commonMapper.toCareerJobTitle(jobTitle)
        )
    }

    private fun TransferWindowType.toStatWindowTransfers(): StatWindowTransfers {
        return when (this) {
            TransferWindowType.SUMMER -> StatWindowTransfers.SUMMER
            TransferWindowType.WINTER -> StatWindowTransfers.WINTER
        }
    }

    private fun TeamTransfersIntent.toStatTransferSort(): StatTransferSort {
        return when (this.order) {
            TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
            TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
        }
    }

    private fun TransfersDirection.toStatInOut(): StatInOut {
        return when (this) {
            TransfersDirection.ALL -> StatInOut.ALL
            TransfersDirection.IN -> StatInOut.IN
            TransfersDirection.OUT -> StatInOut.OUT
        }
    }

    /**
     * UNKNOWN and any other unlisted schema value return false, so those entries are dropped from
     * the result instead of being mapped.
     */
    private fun TransferType.isSupportedTransferType(): Boolean {
        return when (this) {
            TransferType.TRANSFER,
            TransferType.FREE_TRANSFER,
            TransferType.FREE_AGENT,
            TransferType.BACK_FROM_LOAN,
            TransferType.PLAYER_SWAP,
            TransferType.LOAN -> true

            else -> false
        }
    }

}
