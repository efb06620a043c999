/*
 * Loads league tables from the network source, either for one team in a given season and
 * tournament or for a whole tournament, adding the locale code read from local settings. Each
 * request runs inside resultHandler.handle, and any failure is passed to Logger.logError before
 * the result goes back to the caller.
 */
package com.valvorix.common.common_bl.table.data

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TableSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class TableRepositoryImpl(
    private val tableNetworkSource: TableSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : TableRepository {

    override suspend fun loadTeamTable(
        teamId: String,
        season: String,
        tournamentId: String
    ) =
        resultHandler.handle {
            with(tableNetworkSource) {
                // The locale code is fetched on every call rather than stored, so a change in
                // settings takes effect on the next load.
                loadTableByIds(teamId, settingsLocalSource.getLocaleCode(), season, tournamentId)
            }
        }.onFailure { Logger.logError(it) }

    override suspend fun loadTournamentTable(tournamentId: String) =
        resultHandler.handle {
            with(tableNetworkSource) {
                // This takes no team or season; the tournament id and locale alone select the
                // table.
                loadTableByTournamentId(tournamentId, settingsLocalSource.getLocaleCode())
            }
        }.onFailure { Logger.logError(it) }
}
