/*
 * Turns match domain models into short teaser UI models for match cards, deriving display flags,
 * split team names, score and minute text, a formatted date and device calendar info.
 * mapFromMatchModel reads LiteTeaserMatchModel, whose minute and penalty fields are nullable, and
 * mapFromMatchRecord reads ShortTeaserMatchModel, whose teams carry goals and penalties.
 * mapMatchesToTeasers and mapDataToTeaser group record lists into cards through buildCardModels
 * and mapRowsToTeasers, which pick each row's background from its position and from whether an ad
 * teaser closes the card. Private helpers derive status text and progress flags, reading strings
 * through the injected ResourceManager.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.LiteTeaserMatchModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds only the two injected values and no mutable state, so each call maps its input
 * independently.
 */
class MatchShortTeaserUIMapper(
    private val resourceManager: ResourceManager,
    private val dateUtil: DateTimeUIUtils,
) {

    /**
     * Returns null when matchModel is null, otherwise one teaser; the duel flags are always false
     * here, unlike in mapFromMatchRecord.
     */
    fun mapFromMatchModel(
        matchModel: LiteTeaserMatchModel?,
        backgroundMainType: BackgroundType,
        showTimeOnly: Boolean,
        idPrefix: String,
        matchPosition: Int,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>,
    ) =
        matchModel?.let {
            // Splitting with limit 2 keeps everything after the first space together, so a name
            // with one space, as "A B", gives "A" and "B", and a one-word name yields a single
            // part, whose empty second part turns the second-part flag off.
            val shortSplitHomeNames = it.homeTeamModel.name.split(" ", limit = 2)
            val shortSplitAwayNames = it.awayTeamModel.name.split(" ", limit = 2)
            val shortLastNameHome = shortSplitHomeNames.getOrNull(1).orEmpty()
            val shortLastNameAway = shortSplitAwayNames.getOrNull(1).orEmpty()
            // True at half-time or when the match is abandoned, canceled, postponed or delayed; it
            // hides the live minute even for a live match.
            val relevanceChanged = isScheduleChanged(it.matchState, it.matchStage)
            // The minute adds the added-time part to the main part, so 45 and 2 give 47 and the
            // text "47'"; a null main minute gives null and empty text even when the added time is
            // set.
            val minute = it.currentMinuteMain?.plus(it.currentMinuteOver ?: 0)
            val formattedMinute = if (minute != null) "$minute'" else ""
            // The live minute shows only for a live match whose schedule is unchanged and whose
            // minute is known.
            val inProgressLive = it.matchState == MatchState.MATCH_LIVE && !relevanceChanged && formattedMinute.isNotEmpty()
            val notStarted = it.matchState == MatchState.MATCH_NOT_STARTED
            val statusText = statusText(it.matchState, it.matchStage)
            val scoresText = "${it.homeScore}:${it.awayScore}"
            // The penalty part appears when either side has a penalty score, and a missing side
            // reads 0, so 1:1 with home 4 and away null gives "1:1 (4-0)".
            val fullScoresText = if (it.homePenaltyScore != null || it.awayPenaltyScore != null) {
                "$scoresText (${it.homePenaltyScore ?: 0}-${it.awayPenaltyScore ?: 0})"
            } else {
                scoresText
            }
            // Penalties also force the score to show even when the state is neither live nor
            // ended.
            val hasPenalties = it.homePenaltyScore != null || it.awayPenaltyScore != null
            MatchShortTeaserUIModel(
                itemId = "${idPrefix}${it.id}",
                matchId = it.id,
                isShowDate = notStarted,
                isShowPenaltyScore = hasPenalties,
                isShowScore = isInProgress(it.matchState) || hasPenalties,
                isShowLiveMinute = inProgressLive,
                isShowStatus = statusText.isNotEmpty(),
                isShowHomeWonDuel = false,
                isShowAwayWonDuel = false,
                isShowHomeNameSecondPart = shortLastNameHome.isNotEmpty(),
                isShowAwayNameSecondPart = shortLastNameAway.isNotEmpty(),
                date = when {
                    // onlyDate is checked before showTimeOnly, so a date-only match gets the
                    // labelled date even when only the time was asked for.
                    it.onlyDate -> DateTimeUIUtils.formatDateWithLabel(resourceManager::getString, it.startTime)
                    showTimeOnly -> DateTimeUIUtils.formatTime(it.startTime)
                    else -> DateTimeUIUtils.formatTimestamp(
                        getStringRes = { resId, formatArg ->
                            resourceManager.getString(resId, formatArg)
                        },
                        timeMillis = it.startTime,
                        isNewsScreen = false,
                    )
                },
                timeMs = it.startTime,
                startTime = it.startTime,
                onlyDate = it.onlyDate,
                statusText = statusText,
                fullHomeTeamName = it.homeTeamModel.name,
                fullAwayTeamName = it.awayTeamModel.name,
                homeTeamName = shortSplitHomeNames[0],
                homeTeamNameSecond = shortLastNameHome,
                awayTeamName = shortSplitAwayNames[0],
                awayTeamNameSecond = shortLastNameAway,
                homeTeamIcon = it.homeTeamModel.logo,
                awayTeamIcon = it.awayTeamModel.logo,
                score = if (hasPenalties) fullScoresText else scoresText,
                liveMinute = formattedMinute,
                backgroundType = backgroundMainType,
                horizontalMargin = 0,
                isFavorite = favoriteMatchesIds.contains(it.id),
                isSubscribed = subscribedMatchesIds.contains(it.id),
                isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(it.id),
                isShowSaveToDeviceCalendar = isNotInProgress(it.matchState),
                deviceCalendarMatchInfoUIModel = mapMatchInfo(it),
            )
        }

    /**
     * The defaulted parameters let mapRowsToTeasers pass just the record, background and
     * showTimeOnly; ids and membership sets then default to empty, so the favorite, subscribed and
     * saved flags come out false.
     */
    fun mapFromMatchRecord(
        matchRecord: ShortTeaserMatchModel?,
        backgroundMainType: BackgroundType,
        showTimeOnly: Boolean,
        idPrefix: String = "",
        matchPosition: Int = 0,
        favoriteMatchesIds: Set<String> = setOf(),
        subscribedMatchesIds: Set<String> = setOf(),
        matchesSavedToCalendarIds: Set<String> = setOf(),
    ) =
        matchRecord?.let {
            val shortSplitHomeNames = it.homeTeamModel.team.name.split(" ", limit = 2)
            val shortSplitAwayNames = it.awayTeamModel.team.name.split(" ", limit = 2)
            val shortLastNameHome = shortSplitHomeNames.getOrNull(1).orEmpty()
            val shortLastNameAway = shortSplitAwayNames.getOrNull(1).orEmpty()
            // No stage is passed, so the half-time label never appears for records; the status
            // comes from the state alone.
            val statusText = statusText(it.matchState)
            // Each duel flag compares duelWinnerTeamId with that team's id, so a winner id
            // matching neither team leaves both flags false; the live-minute flag here follows the
            // state alone.
            MatchShortTeaserUIModel(
                itemId = "${idPrefix}${it.id}",
                matchId = it.id,
                isShowDate = it.matchState == MatchState.MATCH_NOT_STARTED,
                isShowPenaltyScore = it.hadPenalties,
                isShowScore = isInProgress(it.matchState) || it.hadPenalties,
                isShowLiveMinute = it.matchState == MatchState.MATCH_LIVE,
                isShowStatus = statusText.isNotEmpty(),
                isShowHomeWonDuel = it.duelWinnerTeamId == it.homeTeamModel.team.id,
                isShowAwayWonDuel = it.duelWinnerTeamId == it.awayTeamModel.team.id,
                isShowHomeNameSecondPart = shortLastNameHome.isNotEmpty(),
                isShowAwayNameSecondPart = shortLastNameAway.isNotEmpty(),
                date = when {
                    // Same date rule as for lite models: onlyDate first, then time only, else the
                    // full timestamp.
                    it.onlyDate -> DateTimeUIUtils.formatDateWithLabel(resourceManager::getString, it.startTime)
                    showTimeOnly -> DateTimeUIUtils.formatTime(it.startTime)
                    else -> DateTimeUIUtils.formatTimestamp(
                        getStringRes = { resId, formatArg ->
                            resourceManager.getString(resId, formatArg)
                        },
                        timeMillis = it.startTime,
                        isNewsScreen = false,
                    )
                },
                timeMs = it.startTime,
                startTime = it.startTime,
                onlyDate = it.onlyDate,
                statusText = statusText,
                fullHomeTeamName = it.homeTeamModel.team.name,
                fullAwayTeamName = it.awayTeamModel.team.name,
                homeTeamName = shortSplitHomeNames[0],
                homeTeamNameSecond = shortLastNameHome,
                awayTeamName = shortSplitAwayNames[0],
                awayTeamNameSecond = shortLastNameAway,
                homeTeamIcon = it.homeTeamModel.team.logo,
                awayTeamIcon = it.awayTeamModel.team.logo,
                score = if (!it.hadPenalties) {
                    "${it.homeTeamModel.goals}:${it.awayTeamModel.goals}"
                } else {
                    "${it.homeTeamModel.goals}:${it.awayTeamModel.goals} " +
                        "(${it.homeTeamModel.penalties}-${it.awayTeamModel.penalties})"
                },
                liveMinute = "${it.currentMinute}'",
                backgroundType = backgroundMainType,
                horizontalMargin = 0,
                isFavorite = favoriteMatchesIds.contains(it.id),
                isSubscribed = subscribedMatchesIds.contains(it.id),
                isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(it.id),
                isShowSaveToDeviceCalendar = isNotInProgress(it.matchState),
                deviceCalendarMatchInfoUIModel = mapMatchInfoFromRecord(it),
            )
        }

    /**
     * Returns null when buildCardModels does, that is for null or empty input, and otherwise wraps
     * the cards in one container.
     */
    fun mapMatchesToTeasers(
        matches: List<List<ShortTeaserMatchModel>>?,
        adTeaserModel: AdTeaserModel? = null,
    ) = buildCardModels(matches, adTeaserModel)?.let { MatchShortTeaserContainerUIModel(it) }

    /** Teasers from the club header's data, one team's matches (last, current, next) as one card; null when there are none. */
    fun mapDataToTeaser(data: List<Any>?, adTeaserModel: AdTeaserModel? = null) =
        mapMatchesToTeasers(data?.filterIsInstance<ShortTeaserMatchModel>()?.takeIf { it.isNotEmpty() }?.let { listOf(it) }, adTeaserModel)

    // Builds at most three cards; the ad teaser, if any, is appended to each card.
    private fun buildCardModels(
        matches: List<List<ShortTeaserMatchModel>>?,
        adTeaserModel: AdTeaserModel?,
    ): List<MatchShortTeaserCardUIModel>? =
        if (matches.isNullOrEmpty()) {
            // Null or empty input gives no cards at all rather than an empty list.
            null
        } else {
            // Only the first three lists become cards, so five lists give three cards; an empty
            // inner list still gives a card holding only the ad teaser, if one is passed.
            matches.take(3).map { list ->
                val teasers = mapRowsToTeasers(list, hasLast = adTeaserModel == null)
                // With an ad the rows are built with hasLast false, since the ad follows them in
                // items and takes the closing position.
                MatchShortTeaserCardUIModel(
                    items = if (adTeaserModel != null) teasers + adTeaserModel else teasers,
                )
            }
        }

    /**
     * mapFromMatchRecord's result type is nullable because its parameter is, so filterNotNull
     * narrows the list to non-null teasers.
     */
    private fun mapRowsToTeasers(
        list: List<ShortTeaserMatchModel>,
        hasLast: Boolean,
    ): List<MatchShortTeaserUIModel> =
        list.mapIndexed { position, model ->
            model.let {
                // The position and list.lastIndex drive the row's background type; showTimeOnly is
                // false, so dates use the full timestamp unless the record is date-only.
                mapFromMatchRecord(
                    matchRecord = model,
                    backgroundMainType = resolveBackgroundType(
                        index = position,
                        lastIndex = list.lastIndex,
                        hasLast = hasLast,
                    ),
                    showTimeOnly = false,
                )
            }
        }.filterNotNull()

    // ---- Helpers ----

    private fun resolveBackgroundType(index: Int, lastIndex: Int, hasLast: Boolean): BackgroundType =
        when {
            // Index 0 is tested before the last index, so one row with an ad gets FIRST instead of
            // SINGLE; three rows give FIRST, MIDDLE, LAST without an ad and FIRST, MIDDLE, MIDDLE
            // with one.
            index == 0 && lastIndex == 0 && hasLast -> BackgroundType.SINGLE
            index == 0 -> BackgroundType.FIRST
            index == lastIndex && hasLast -> BackgroundType.LAST
            else -> BackgroundType.MIDDLE
        }

    /**
     * The half-time stage is checked first, so it overrides the label the state would give.
     */
    private fun statusText(state: MatchState, stage: MatchStage? = null): String =
        when {
            stage == MatchStage.HALF_TIME -> resourceManager.getString(R.string.matches_half_time)
            else -> when (state) {
                MatchState.MATCH_ENDED -> resourceManager.getString(R.string.full_time_label)
                MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.statuses_postponed)
                MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.statuses_canceled)
                // Abandoned and delayed matches share one label.
                MatchState.MATCH_ABANDONED, MatchState.MATCH_DELAYED -> resourceManager.getString(R.string.matches_late)
                // Not-started and live matches carry no status, so isShowStatus is false for them.
                MatchState.MATCH_NOT_STARTED, MatchState.MATCH_LIVE -> ""
                // An UNKNOWN state gets an empty string, so the teaser is built without a status
                // label; both mappers reach this through statusText.
                MatchState.UNKNOWN -> ""
            }
        }

    /**
     * The exact complement of isInProgress: the save-to-calendar option is offered for every state
     * other than live or ended, including unknown and canceled.
     */
    private fun isNotInProgress(state: MatchState): Boolean =
        state !in setOf(MatchState.MATCH_LIVE, MatchState.MATCH_ENDED)

    /**
     * Ended counts as in progress here, so a final score stays visible.
     */
    private fun isInProgress(state: MatchState): Boolean =
        state == MatchState.MATCH_LIVE || state == MatchState.MATCH_ENDED

    /**
     * Used only for lite models, where it suppresses the live minute; the stage is optional and
     * half-time counts as a change.
     */
    private fun isScheduleChanged(state: MatchState, stage: MatchStage? = null): Boolean =
        stage == MatchStage.HALF_TIME || state in setOf(
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_POSTPONED,
            MatchState.MATCH_DELAYED,
        )

    /**
     * Copies the id, start time and full team names into the calendar info for lite models.
     */
    private fun mapMatchInfo(
        matchModel: LiteTeaserMatchModel,
    ): DeviceCalendarMatchInfoUIModel =
        DeviceCalendarMatchInfoUIModel(
            id = matchModel.id,
            startTimeMs = matchModel.startTime,
            homeFullTeamName = matchModel.homeTeamModel.name,
            awayFullTeamName = matchModel.awayTeamModel.name,
        )

    /**
     * The same calendar info for records, taking names from the nested team models.
     */
    private fun mapMatchInfoFromRecord(
        matchRecord: ShortTeaserMatchModel,
    ): DeviceCalendarMatchInfoUIModel =
        DeviceCalendarMatchInfoUIModel(
            id = matchRecord.id,
            startTimeMs = matchRecord.startTime,
            homeFullTeamName = matchRecord.homeTeamModel.team.name,
            awayFullTeamName = matchRecord.awayTeamModel.team.name,
        )
}
