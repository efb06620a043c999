/*
 * Converts a player's career query result into domain career periods for club, national-team and
 * coach histories. Each list of period fragments is filtered, mapped to CareerPeriod items, split
 * into runs at the same team, then into year-contiguous groups that are merged. Each period then
 * gets season and period stats summed from tournaments with appearances. CommonMapper resolves
 * enums and display names, and DateParser parses dates for years and for the future-date check.
 * The mapper keeps no state between calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerDataDomain
import com.valvorix.common.common_models.domain.career.CareerPeriod
import com.valvorix.common.common_models.domain.career.CareerPeriodTeam
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.career.CareerTeamSeason
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonTournament
import com.valvorix.common.common_models.domain.career.CareerTeamTrophy
import com.valvorix.common.common_models.domain.career.CareerTransfer
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.fragment.PlayerCareerPeriodFragment
import com.valvorix.core.core_network.type.TransferType
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class CareerMapper(
    private val commonMapper: CommonMapper,
    private val dateFormat: DateParser,
) {
    /**
     * Builds the three period lists independently through the same pipeline. A missing
     * careersGroup or list yields an empty list, and an unmapped field position falls back to
     * FORWARD.
     */
    fun toCareerStats(statPlayer: GetPlayersCareerQuery.Stat_player): CareerDataDomain {
        val position =
            commonMapper.toPlayersPosition(statPlayer.fieldPosition) ?: PlayersPosition.FORWARD
        val careersGroup = statPlayer.careersGroup
        // Null list elements become null here and are dropped later by filterTransfers.
        val clubItems = careersGroup?.club?.map { it?.playerCareerPeriodFragment }
        val club = buildCareerBlocks(clubItems)
        val nationalItems = careersGroup?.national?.map { it?.playerCareerPeriodFragment }
        val national = buildCareerBlocks(nationalItems)
        val coachItems = careersGroup?.coach?.map { it?.playerCareerPeriodFragment }
        val coach = buildCareerBlocks(coachItems)
        return CareerDataDomain(
            position = position,
            careerPeriodsClub = club,
            careerPeriodsNational = national,
            careerPeriodsCoach = coach,
        )
    }

    /**
     * Runs in this order: filter, map, split by team, merge, then compute stats. Stats come last
     * so the sums cover the merged seasons.
     */
    private fun buildCareerBlocks(
        careerItems: List<PlayerCareerPeriodFragment?>?,
    ): List<CareerPeriod> {
        val filteredItems = filterTransfers(careerItems).map { toCareerItem(it) }
        // Split into runs of consecutive periods at the same team
        val runs = mutableListOf<List<CareerPeriod>>()
        var currentRun = mutableListOf<CareerPeriod>()
        for (item in filteredItems) {
            // A team change closes the current run. For example, team ids X, X, Y, X give runs
            // [X,X], [Y], [X], so a return to an earlier team stays a separate run.
            if (currentRun.isNotEmpty() && item.team.id != currentRun.last().team.id) {
                runs.add(currentRun)
                currentRun = mutableListOf(item)
                continue
            }
            currentRun.add(item)
        }
        // Flushes the last run, which the loop never closes. With no items nothing is added.
        if (currentRun.isNotEmpty()) {
            runs.add(currentRun)
        }
        // Each run is split into year-contiguous groups and each group collapses to one period.
        // reduce cannot fail here because groupConsecutiveByTeam never emits an empty group.
        val merged = runs.flatMap { run -> groupConsecutiveByTeam(run) }
            .map { runBlock -> runBlock.reduce(::mergeCareerBlocks) }
        return reduceTransferGroups(merged)
    }

    // Starts a new group whenever a block's end year differs from the previous block's start year
    private fun groupConsecutiveByTeam(
        blocks: List<CareerPeriod>,
    ): List<List<CareerPeriod>> {
        val groups = mutableListOf<List<CareerPeriod>>()
        var currentGroup = mutableListOf<CareerPeriod>()
        // -1 means there is no previous block yet, so the first block always joins the first
        // group.
        var previousYear = -1
        for (block in blocks) {
            // Matches end year to the previous start year, which joins a list ordered latest
            // first. A 2018–2020 then B 2015–2018 stay together (2018 == 2018) and merge into
            // 2015–2020, while a B ending in 2016 starts a new group. A null yearEnd never equals
            // previousYear, so an open-ended block after the first always starts a group.
            if (previousYear != -1 && previousYear != block.yearEnd) {
                if (currentGroup.isNotEmpty()) {
                    groups.add(currentGroup)
                    currentGroup = mutableListOf()
                }
                currentGroup.add(block)
            } else {
                currentGroup.add(block)
            }
            previousYear = block.yearStart
        }
        if (currentGroup.isNotEmpty()) {
            groups.add(currentGroup)
        }
        return groups
    }

    /**
     * Keeps current's team, role and stats. Years widen to cover both parts, and transfers and
     * trophies are concatenated.
     */
    private fun mergeCareerBlocks(current: CareerPeriod, next: CareerPeriod): CareerPeriod {
        val currentSeasonsMap = current.seasons.associateByTo(mutableMapOf()) { it.name }
        val nextSeasonsMap = next.seasons.associateByTo(mutableMapOf()) { it.name }
        // Walks current's seasons, then next's. The first time a name appears, the fold emits the
        // merged entry (or whichever side has it) and removes the name from both maps. Later
        // entries with that name reach the else branch and are skipped. The result has one season
        // per name, in first-appearance order. Within a single list, associateByTo keeps the last
        // season for a repeated name.
        val seasons = (current.seasons + next.seasons).fold(
            mutableListOf<CareerTeamSeason>(),
        ) { acc, s ->
            val fromCurrent = currentSeasonsMap[s.name]
            val fromNext = nextSeasonsMap[s.name]
            currentSeasonsMap.remove(s.name)
            nextSeasonsMap.remove(s.name)
            acc += when {
                fromNext != null && fromCurrent != null -> mergeSeasonEntries(fromCurrent, fromNext)
                fromCurrent != null -> fromCurrent
                fromNext != null -> fromNext
                else -> return@fold acc
            }
            acc
        }
        return current.copy(
            yearStart = min(current.yearStart, next.yearStart),
            yearEnd = maxNullable(current.yearEnd, next.yearEnd),
            seasons = seasons,
            transfers = current.transfers + next.transfers,
            trophies = current.trophies + next.trophies,
        )
    }

    private fun mergeSeasonEntries(
        a: CareerTeamSeason,
        b: CareerTeamSeason,
    ): CareerTeamSeason {
        // Drops duplicate tournaments, compared by equality, keeping first-seen order; all other
        // fields come from a.
        val combined = (a.tournaments + b.tournaments).toSet().toList()
        return a.copy(tournaments = combined)
    }

    /**
     * stats starts empty and is filled by reduceTransferGroups after merging. An unparseable end
     * date gives a null yearEnd.
     */
    private fun toCareerItem(data: PlayerCareerPeriodFragment): CareerPeriod =
        CareerPeriod(
            yearStart = parseYearOrZero(data.startDate),
            yearEnd = parseOptionalYear(data.endDate),
            stats = CareerStats(),
            team = mapTeamInfo(data),
            careerRoleTitle = commonMapper.toCareerRoleTitle(data.role),
            seasons = mapSeasons(data),
            transfers = mapPlayerTransfers(data),
            trophies = mapTransferPersons(data),
        )

    /**
     * Nulls are removed before indexing, so isLast refers to the last non-null entry, even if that
     * entry is then rejected for having no team.
     */
    private fun filterTransfers(
        transfers: List<PlayerCareerPeriodFragment?>?,
    ): List<PlayerCareerPeriodFragment> =
        transfers?.filterNotNull()?.let { items ->
            items.filterIndexed { index, transfer ->
                isEligibleEntry(transfer, isLast = index == items.lastIndex)
            }
        } ?: emptyList()

    private fun isEligibleEntry(
        transfer: PlayerCareerPeriodFragment,
        isLast: Boolean,
    ) = transfer.team != null && isNotFutureLoanReturn(transfer, isLast = isLast)

    /**
     * Rejects an entry only when all three hold: it is last, it is BACK_FROM_LOAN, and its start
     * date lies in the future.
     */
    private fun isNotFutureLoanReturn(
        transfer: PlayerCareerPeriodFragment,
        isLast: Boolean,
    ): Boolean = !isLast ||
        transfer.transferType != com.valvorix.core.core_network.type.TransferType.BACK_FROM_LOAN ||
        !isFutureDate(transfer.startDate)

    /**
     * A date that fails to parse gives a null time and counts as not in the future, so the entry
     * is kept.
     */
    private fun isFutureDate(startDate: String?): Boolean {
        val timeMs = dateFormat.parseToTimeMs(startDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ssX")
        return timeMs != null && timeMs > System.currentTimeMillis()
    }

    /**
     * Replaces each period's seasons with those that have appearances and sets the period stats to
     * their sum. A period with none keeps empty stats and an empty season list instead of being
     * removed.
     */
    private fun reduceTransferGroups(transferGroups: List<CareerPeriod>): List<CareerPeriod> =
        if (transferGroups.isEmpty()) {
            transferGroups
        } else {
            transferGroups.map { group ->
                val trophies = buildSeasonStats(group)
                if (trophies.isEmpty()) {
                    group.copy(stats = CareerStats(), seasons = trophies)
                } else {
                    group.copy(
                        stats = trophies.map { it.stats }.reduce { acc, item -> item.sumWith(acc) },
                        seasons = trophies,
                    )
                }
            }
        }

    /**
     * For example, a season with tournaments of 10 and 0 matches keeps only the first and gets
     * stats of 10 matches. A season whose tournaments all have zero player and coach matches ends
     * with empty stats and is filtered out.
     */
    private fun buildSeasonStats(group: CareerPeriod): List<CareerTeamSeason> =
        group.seasons.map { season ->
            val filteredTournaments = season.tournaments.filter { it.stats.hasAppearances() }
            if (filteredTournaments.isEmpty()) {
                season.copy(stats = CareerStats(), tournaments = filteredTournaments)
            } else {
                season.copy(
                    stats = filteredTournaments.map { it.stats }
                        .reduce { acc, item -> item.sumWith(acc) },
                    tournaments = filteredTournaments,
                )
            }
        }.filter { it.stats.hasAppearances() }

    /**
     * Counts as an appearance if the person played or coached at least one match.
     */
    private fun CareerStats.hasAppearances(): Boolean =
        matchPlayed > 0 || couchMatchCount > 0

    /**
     * Adds all nine counters field by field, so the order of operands does not change the result.
     */
    private fun CareerStats.sumWith(other: CareerStats): CareerStats = CareerStats(
        matchPlayed = matchPlayed + other.matchPlayed,
        goalsScored = goalsScored + other.goalsScored,
        assists = assists + other.assists,
        goalsConceded = goalsConceded + other.goalsConceded,
        cleanSheet = cleanSheet + other.cleanSheet,
        couchWon = couchWon + other.couchWon,
        couchLost = couchLost + other.couchLost,
        couchDraw = couchDraw + other.couchDraw,
        couchMatchCount = couchMatchCount + other.couchMatchCount,
    )

    /**
     * requireNotNull throws IllegalArgumentException on a null team; entries reaching here passed
     * the team != null check in isEligibleEntry. A missing tag id or logo becomes an empty string.
     * The name is resolved from the tag, with the raw team name passed as override.
     */
    private fun mapTeamInfo(data: PlayerCareerPeriodFragment?): CareerPeriodTeam =
        requireNotNull(data?.team).run {
            CareerPeriodTeam(
                id = id,
                tagId = tag?.tagTeamInfoFragment?.id.orEmpty(),
                name = commonMapper.resolveMatchDetailsName(
                    tag?.tagTeamInfoFragment,
                    override = name,
                ),
                type = commonMapper.toTeamType(type),
                classType = commonMapper.toTeamClassType(teamType),
                icon = tag?.tagTeamInfoFragment?.logo?.url?.toString().orEmpty(),
            )
        }

    /**
     * A missing or unparseable start date gives 0, which min() in mergeCareerBlocks then treats as
     * the earliest year.
     */
    private fun parseYearOrZero(date: String?): Int = parseOptionalYear(date) ?: 0

    private fun parseOptionalYear(date: String?): Int? = date.orEmpty().parseYear()

    /**
     * Null wins over any number, so a merged period stays open-ended if either part is.
     */
    private fun maxNullable(a: Int?, b: Int?): Int? = if (a != null && b != null) max(a, b) else null

    /**
     * Lists exactly the types toCareerTransferType handles. mapPlayerTransfers checks this first,
     * so its call to toCareerTransferType never reaches the throwing branch.
     */
    private fun TransferType.isTransferType(): Boolean = when (this) {
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP,
        TransferType.BACK_FROM_LOAN,
        TransferType.UNKNOWN,
        TransferType.LOAN,
        -> true
        else -> false
    }

    /**
     * Four transfer kinds collapse into TRANSFER, while LOAN, BACK_FROM_LOAN and UNKNOWN map one
     * to one.
     */
    private fun TransferType.toCareerTransferType(): CareerTransferType = when (this) {
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP,
        -> CareerTransferType.TRANSFER
        TransferType.BACK_FROM_LOAN -> CareerTransferType.BACK_FROM_LOAN
        TransferType.UNKNOWN -> CareerTransferType.UNKNOWN
        TransferType.LOAN -> CareerTransferType.LOAN
        else -> throw UnsupportedOperationException("Unacceptable transferType type: $name")
    }

    /**
     * Produces at most one transfer, and only for a PLAYER role at a CLUB team of DEFAULT class
     * with a transfer type. Every other case yields an empty list. A missing or non-numeric
     * transferValue gives a price of 0.
     */
    private fun mapPlayerTransfers(data: PlayerCareerPeriodFragment): List<CareerTransfer> =
        if (!data.transferType.isTransferType() ||
            commonMapper.toCareerRoleTitle(data.role) != CareerRoleTitle.PLAYER
        ) {
            emptyList()
        } else if (commonMapper.toTeamType(data.team?.type) == TeamType.CLUB &&
            commonMapper.toTeamClassType(data.team?.teamType) == TeamClassType.DEFAULT
        ) {
            listOf(
                CareerTransfer(
                    id = buildTransferKey(data),
                    startDate = data.startDate.orEmpty(),
                    endDate = data.endDate.orEmpty(),
                    price = data.transferValue?.toLongOrNull() ?: 0L,
                    transferCurrency = data.transferCurrency,
                    transferType = data.transferType.toCareerTransferType(),
                ),
            )
        } else {
            emptyList()
        }

    /**
     * Joins start date, end date and team id with dashes, writing missing parts as empty strings.
     * For example, a missing end date leaves two adjacent dashes.
     */
    private fun buildTransferKey(data: PlayerCareerPeriodFragment): String =
        data.startDate.orEmpty() + "-" + data.endDate.orEmpty() + "-" + (data.team?.id ?: "")

    /**
     * Reverses the season order from the response before mapping, then merges same-named seasons.
     * Each season repeats the period's team.
     */
    private fun mapSeasons(d: PlayerCareerPeriodFragment): List<CareerTeamSeason> =
        d.statInCareerPeriodBySeasonName.orEmpty().filterNotNull().reversed().map { s ->
            CareerTeamSeason(
                name = s.seasonName,
                stats = CareerStats(),
                team = mapTeamInfo(d),
                tournaments = mapTournamentStats(s),
            )
        }.mergeByTeam()

    /**
     * Groups seasons by name and emits one merged entry per name at the position of its first
     * occurrence. The reduce passes the newer item first, so [s1, s2, s3] keeps s3's fields, with
     * tournaments in the order s3, s2, s1.
     */
    private fun List<CareerTeamSeason>.mergeByTeam(): List<CareerTeamSeason> {
        val grouped = groupBy { it.name }.toMutableMap()
        val result = ArrayList<CareerTeamSeason>(grouped.size)
        for (season in this) {
            val sameName = grouped[season.name]
            if (!sameName.isNullOrEmpty()) {
                result += sameName.reduce { acc, item -> mergeSeasonEntries(item, acc) }
                grouped.remove(season.name)
            }
        }
        return result
    }

    /**
     * Makes one tournament entry per non-null stat row. A missing tag id, season id or logo
     * becomes an empty string. Null coach counters become 0, while player counters are copied
     * directly.
     */
    private fun mapTournamentStats(
        data: PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName,
    ): List<CareerTeamSeasonTournament> =
        data.statPlayerCareer.orEmpty().filterNotNull().map { i ->
            val season = i.statSeason
            CareerTeamSeasonTournament(
                id = season?.tournament?.tag?.tagTournamentInfoFragment?.id.orEmpty(),
                seasonId = season?.id.orEmpty(),
                icon = season?.tournament?.tag?.tagTournamentInfoFragment?.logo?.url?.toString().orEmpty(),
                name = commonMapper.resolveStadiumName(
                    tag = season?.tournament?.tag?.tagTournamentInfoFragment,
                    override = season?.tournament?.name,
                ),
                stats = CareerStats(
                    matchPlayed = i.matchesPlayed,
                    goalsScored = i.goalsScored,
                    assists = i.assists,
                    goalsConceded = i.goalsConceded,
                    cleanSheet = i.cleanSheet,
                    couchWon = i.totalGamesWonCoach ?: 0,
                    couchLost = i.totalGamesLostCoach ?: 0,
                    couchDraw = i.totalGamesDrawCoach ?: 0,
                    couchMatchCount = i.totalGamesCoach ?: 0,
                ),
            )
        }

    /**
     * Maps the fragment's trophies, stamping each with the period's team id, resolved name and
     * logo. The tournament name falls back from the extra interface title to the tag title, then
     * the raw tournament name, then an empty string.
     */
    private fun mapTransferPersons(data: PlayerCareerPeriodFragment): List<CareerTeamTrophy> =
        data.trophies.map { trophy ->
            CareerTeamTrophy(
                teamId = data.team?.id.orEmpty(),
                teamName = commonMapper.resolveMatchDetailsName(
                    team = data.team?.tag?.tagTeamInfoFragment,
                    override = data.team?.name,
                ),
                teamIcon = data.team?.tag?.tagTeamInfoFragment?.logo?.url?.toString().orEmpty(),
                seasonName = trophy.seasonShortName,
                tournamentName = trophy.tournament?.tag
                    ?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue
                    ?: trophy.tournament?.tag?.title?.defaultValue
                    ?: trophy.tournament?.name
                    ?: "",
                tournamentId = trophy.tournament?.id.orEmpty(),
            )
        }

    /**
     * Parses with the same pattern as isFutureDate and returns null on failure. The year is read
     * through Calendar.getInstance(), so it uses the default time zone.
     */
    private fun String.parseYear(): Int? {
        val date = dateFormat.parseToDate(this, "yyyy-MM-dd'T'HH:mm:ssX") ?: return null
        return Calendar.getInstance().run {
            time = date
            get(Calendar.YEAR)
        }
    }
}
