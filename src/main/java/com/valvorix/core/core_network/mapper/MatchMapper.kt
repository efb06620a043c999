/*
 * Builds the AboutMatchWidgetData model from raw match fields. DateParser turns the scheduled time
 * string into milliseconds, MatchNetworkMapper maps the status, and CommonMapper maps each referee
 * type. Stadium and referee fragments are copied field by field, with empty-string or zero
 * fallbacks.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.match_new.AboutMatchWidgetData
import com.valvorix.common.common_models.domain.match_new.MatchRefereeShortModel
import com.valvorix.common.common_models.domain.match_new.MatchStadiumShortModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.fragment.Stadium
import com.valvorix.core.core_network.fragment.RefereeStatFragment
import com.valvorix.core.core_network.type.MatchStatus

class MatchMapper(
    private val dateFormat: DateParser,
    private val matchHelperMapper: MatchNetworkMapper,
    private val commonMapper: CommonMapper,
) {
    fun mapMatch(
        scheduledAt: String,
        matchStatus: MatchStatus,
        spectatorsCount: Int,
        list: List<RefereeStatFragment>?,
        stadiumFragment: Stadium?,
    ): AboutMatchWidgetData {
        // A null stadiumFragment still yields a MatchStadiumShortModel, with empty strings and
        // capacity 0 but attendance taken from spectatorsCount. The stadium name falls back to the
        // tag title only when the name is an empty string; a null name, or an empty name with no
        // title, gives "". A null referee list becomes an empty list, and each referee's country
        // icon comes from the first citizenship picture.
        return AboutMatchWidgetData(
            startTime = dateFormat.parseToTimeMs(scheduledAt, "yyyy-MM-dd'T'HH:mm:ssX"),
            matchState = matchHelperMapper.mapMatchState(matchStatus),
            matchStadium =
                MatchStadiumShortModel(
                    tagId = stadiumFragment?.tag?.id ?: "",
                    name = stadiumFragment?.name?.ifEmpty { stadiumFragment.tag?.title?.defaultValue } ?: "",
                    capacity = stadiumFragment?.capacity ?: 0,
                    attendance = spectatorsCount,
                    cityName = stadiumFragment?.city ?: "",
                    countryName = stadiumFragment?.country?.name ?: "",
                ),
            referees =
                list?.map { referee ->
                    MatchRefereeShortModel(
                        tagId = referee.tag?.id ?: "",
                        name = referee.name.ifEmpty { referee.tag?.title?.defaultValue ?: "" },
                        image = referee.tag?.logo?.webp.toStringOrEmpty(),
                        countryIcon =
                            referee.tag
                                ?.extra
                                ?.onTagPersonExtra
                                ?.citizenship
                                ?.firstOrNull()
                                ?.picture
                                ?.main ?: "",
                        type = commonMapper.toMatchRefereeType(referee.type),
                    )
                } ?: emptyList(),
        )
    }
}
