/*
 * Holds the whole state of the tag table screen, for either a team or a tournament, in one data
 * class. It carries loading and error flags, the stage list and current stage, season and
 * tournament sources for the filters, the chosen filters, ranking stats, teaser matches and ad
 * header data. TableContentCreator reads all of these to build the render list. Loading is the
 * only var field, so it can change without copy.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

data class TableScreenState(
    val tagObjectId: String,
    val type: Type,
    var loading: Boolean = false,
    val renderItems: List<FeedItem> = emptyList(),
    val refreshEnabled: Boolean = true,
    val error: Throwable? = null,
    val currentStage: TableModel? = null,
    val tournamentSeasons: List<SeasonOption>? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonOfTournamentShortModel>>? = null,
    val teamHomeSeasonOrFirst: String? = null,
    val teamHomeTournamentOrFirst: SeasonOfTournamentShortModel? = null,
    val tournamentPlayersRankingStatsData: PlayerRankingStats? = null,
    val table: List<TableModel> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
    val teaserMatches: List<TeaserMatchModel> = emptyList(),
    val favoriteMatchesIds: Set<String> = emptySet(),
    val expandedPlayoffDuelsIds: List<String> = emptyList(),
    val widgetsTournamentId: String? = null,
    val widgetsTournamentTagId: String? = null,
    val selectedSeasonIsNotFinished: Boolean = false
) {

    /**
     * Decides which default season isTeamSelectionMatched compares the selected season against.
     */
    enum class Type {
        TEAM,
        TOURNAMENT
    }
}
