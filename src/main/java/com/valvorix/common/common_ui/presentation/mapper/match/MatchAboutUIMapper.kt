package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.AboutMatchWidgetData
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.match_new.MatchStadiumShortModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchStatusUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class MatchAboutUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUIUtils: DateTimeUIUtils,
) {

    /**
     * Groups thousands with a space, e.g. 45000 becomes "45 000" and 999 stays "999".
     */
    private fun formatNumber(value: Int): String {
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
        }
        val formatter = DecimalFormat("###,###", symbols)
        return formatter.format(value)
    }

    /**
     * Builds the capacity line; a capacity of zero, or no stadium, yields an empty string so the
     * line is left blank.
     */
    private fun formatPenalties(stadium: MatchStadiumShortModel?): String {
        return stadium?.let { matchStadium ->
            if (matchStadium.capacity != 0) {
                resourceManager.getString(
                    R.string.stadium_capacity,
                    formatNumber(value = matchStadium.capacity.identity()),
                )
            } else ""
        }.orEmpty()
    }

    /**
     * Abandoned and delayed matches share one "interrupted" label; an unknown state gives no
     * title.
     */
    private fun mapStatus(state: MatchState): String =
        when (state) {
            MatchState.MATCH_NOT_STARTED -> resourceManager.getString(R.string.match_not_started)
            MatchState.MATCH_ENDED -> resourceManager.getString(R.string.match_ended)
            MatchState.MATCH_LIVE -> resourceManager.getString(R.string.match_live)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.match_postponed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.match_canceled)
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> resourceManager.getString(R.string.match_interrupted)
            MatchState.UNKNOWN -> ""
        }

    /**
     * Builds the stadium line from name, country and city in that order, skipping empty parts,
     * e.g. "<title>Name, City" when country is empty; with all empty or no stadium it returns "".
     */
    private fun formatReferees(stadium: MatchStadiumShortModel?): String {
        return stadium?.let { matchStadium ->
            listOf(
                matchStadium.name,
                matchStadium.countryName,
                matchStadium.cityName,
            ).filter { stadiumInfo ->
                stadiumInfo.isNotEmpty()
            }.takeIf { items ->
                items.isNotEmpty()
            }?.let { items ->
                "${resourceManager.getString(R.string.stadium_title)}${items.joinToString(", ")}"
            }
        } ?: ""
    }

    /**
     * Attendance of zero is treated as absent and gives an empty string.
     */
    private fun formatAttendance(stadium: MatchStadiumShortModel?): String {
        return stadium?.let { matchStadium ->
            if (matchStadium.attendance != 0) {
                resourceManager.getString(
                    resId = R.string.stadium_attendance,
                    matchStadium.attendance.formatNumber,
                )
            } else ""
        } ?: ""
    }

    /**
     * Only the first main and first fourth referee are used; assistants keep their list order.
     */
    private fun mapRefereeBlock(widget: AboutMatchWidgetData): AboutMatchRefereesUIModel? {
        val main = widget.referees.firstOrNull { it.type == MatchRefereeType.MAIN }?.let {
            AboutMatchRefereesUIModel.RefereeItem(
                icon = it.image,
                secondIcon = it.countryIcon,
                title = resourceManager.getString(R.string.main_referee, it.name),
                tagId = it.tagId,
            )
        }
        val reserve = widget.referees.firstOrNull { it.type == MatchRefereeType.FOURTH }?.let {
            AboutMatchRefereesUIModel.RefereeItem(
                icon = it.image,
                secondIcon = it.countryIcon,
                title = it.name,
                tagId = it.tagId,
            )
        }
        val assistants = widget.referees.filter { item ->
            item.type in listOf(
                MatchRefereeType.FIRST_ASSISTANT,
                MatchRefereeType.SECOND_ASSISTANT,
                MatchRefereeType.VAR_ASSISTANT,
                MatchRefereeType.VAR,
            )
        }.map {
            AboutMatchRefereesUIModel.RefereeItem(
                icon = it.image,
                secondIcon = it.countryIcon,
                title = when (it.type) {
                    // VAR roles get a labelled title; plain assistants show the name alone.
                    MatchRefereeType.VAR_ASSISTANT,
                    MatchRefereeType.VAR,
                    -> resourceManager.getString(R.string.var_referee, it.name)
                    else -> it.name
                },
                tagId = it.tagId,
            )
        }
        // With no referee of any listed type the whole referee block is left out.
        if (main == null && reserve == null && assistants.isEmpty()) return null
        return AboutMatchRefereesUIModel(
            main = main,
            assistants = assistants,
            reserve = reserve,
        )
    }

    /**
     * The timer is shown only before kickoff and when a start time exists.
     */
    private fun mapHeader(widget: AboutMatchWidgetData): AboutMatchStatusUIModel {
        return AboutMatchStatusUIModel(
            title = mapStatus(widget.matchState),
            showTimer = widget.matchState == MatchState.MATCH_NOT_STARTED && widget.startTime != null,
            startCountDown = widget.startTime.isSoon,
            startTime = widget.startTime,
            stadiumItem = formatReferees(widget.matchStadium),
            stadiumTagId = widget.matchStadium?.tagId.orEmpty(),
            stadiumVisitorsItem = formatAttendance(widget.matchStadium),
            stadiumCapacityItem = formatPenalties(widget.matchStadium),
        )
    }

    private val Number.formatNumber: String get() = formatNumber(value = this.toInt())
    /**
     * A null start time counts as not soon; otherwise soon means zero days remain until it.
     */
    private val Long?.isSoon
        get() = this?.let { time ->
            dateTimeUIUtils.daysUntil(timeDate = time) == 0L
        } ?: false

    /**
     * A null widget yields an empty list, so no spacer is shown without content.
     */
    fun map(widget: AboutMatchWidgetData?): List<FeedItem> {
        val widgetItem = widget?.let {
            AboutMatchWidgetUIModel(
                id = "about_match_widget_item_id",
                statusUIModel = mapHeader(widget),
                refereesUIModel = mapRefereeBlock(widget),
            )
        }
        return if (widgetItem != null) {
            // The 16-unit spacer sits above the widget so it is separated from the block before
            // it.
            buildList {
                add(
                    OffsetItem(id = "about_match_widget_top_space_item_id", sizeVertical = 16)
                )
                add(widgetItem)
            }
        } else {
            listOf()
        }
    }
}
