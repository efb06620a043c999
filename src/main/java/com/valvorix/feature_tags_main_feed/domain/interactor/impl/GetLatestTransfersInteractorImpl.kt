/*
 * Fetches the first page of latest transfers for a football team or tournament, but only during
 * transfer-window months. loadTags checks the current month first and then picks a path by tag
 * category. Each path chains result-returning loaders with flatMapSuspend, so the first failure is
 * returned and later calls are skipped. Both paths ask for page 1 with 10 items, sorted by
 * descending date, in all directions. When no transfer window comes back, they use transfersUtil's
 * current year and window type instead.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsInteractor
import java.util.Calendar

class GetLatestTransfersInteractorImpl(
    private val getTeamTransfersInteractor: TransferSaver,
    private val getTournamentTransfersInteractor: TransferUpdater,
    private val getTournamentParticipantsInteractor: TournamentDetailsLoader,
    private val getTournamentTransferWindowsInteractor: TransferRemover,
    private val getTeamTransferWindowsInteractor: TransferLoader,
    private val transfersUtil: TransfersUtil,
) : MainFeedTagsInteractor {
    companion object {
        // Zero-based Calendar months
        private val summerTransferWindow = 6..8
        /**
         * 0..1 covers January and February, and 6..8 covers July through September.
         */
        private val winterTransferWindows = 0..1
    }

    /**
     * Reads the month in the default time zone, so the answer can change near a month boundary
     * depending on device settings; for example, month 9 (October) gives false.
     */
    private fun isWithinTransferWindow(): Boolean {
        val calendar =
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
        val month = calendar.get(Calendar.MONTH)
        return (month in summerTransferWindow) || (month in winterTransferWindows)
    }

    /**
     * Uses the first window from the loaded list, or the current year and window type when the
     * list is empty.
     */
    private suspend fun getTeamTransfers(statObjectId: String) =
        getTeamTransferWindowsInteractor
            .load(statObjectId)
            .flatMapSuspend { transferWindows ->
                val lastWindow = transferWindows.firstOrNull()
                getTeamTransfersInteractor.save(
                    TeamTransfersIntent(
                        teamId = statObjectId,
                        pageSize = 10,
                        targetPage = 1,
                        order = TransfersSortType.DESC_DATE,
                        year = lastWindow?.year ?: transfersUtil.currentYear(),
                        window =
                            lastWindow?.transferWindowType ?: transfersUtil.currentWindowType(),
                        direction = TransfersDirection.ALL,
                    ),
                )
            }

    /**
     * Runs three calls in order: tournament details, then transfer windows, then transfers. A
     * failure at any step is returned unchanged.
     */
    private suspend fun getTournamentTransfers(statObjectId: String) =
        getTournamentParticipantsInteractor
            .loadTournamentDetails(tournamentId = statObjectId)
            .flatMapSuspend { tournamentParticipants ->
                getTournamentTransferWindowsInteractor
                    .remove(
                        tournamentId = statObjectId,
                    ).flatMapSuspend { transferWindows ->
                        val lastWindow = transferWindows.firstOrNull()
                        // This year both goes into the request and is the key into teamIdsByYear
                        // below, so teams and transfers always refer to the same season.
                        val year = lastWindow?.year ?: transfersUtil.currentYear()
                        val window =
                            lastWindow?.transferWindowType ?: transfersUtil.currentWindowType()
                        // selectedTeams holds the participant team ids for the chosen year, or an
                        // empty list when that year has no entry.
                        getTournamentTransfersInteractor.update(
                            TournamentsTransfersIntent(
                                tournamentId = statObjectId,
                                pageSize = 10,
                                targetPage = 1,
                                order = TransfersSortType.DESC_DATE,
                                year = year,
                                window = window,
                                direction = TransfersDirection.ALL,
                                selectedTeams = (tournamentParticipants as TournamentParticipantsData).teamIdsByYear[year] ?: listOf(),
                            ),
                        )
                    }
            }

    /**
     * The date check runs before the category check, so outside the windows even unsupported
     * categories get a failure result rather than an exception.
     */
    override suspend fun loadTags(
        statObjectId: String,
        category: TagCategory,
    ) = if (!isWithinTransferWindow()) {
        failure(Exception("Latest transfers are unavailable for current date!"))
    } else {
        when (category) {
            TagCategory.FOOTBALL_TEAM -> getTeamTransfers(statObjectId)
            TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTransfers(statObjectId)
            else -> {
                // Unlike the out-of-window case, this throws instead of returning a failure, so
                // callers must handle both outcomes.
                throw IllegalArgumentException("Transfers can be provided for team and tournaments only!")
            }
        }
    }
}
