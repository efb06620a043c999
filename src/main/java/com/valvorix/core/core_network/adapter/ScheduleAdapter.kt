/*
 * Converts one injury entry of the player injuries response between JSON and
 * GetPlayerInjuriesQuery.Injury. Four fields (type, days, startDate, games) are required and make
 * parsing fail if absent. endDate and team may be missing or null, and team is parsed as a nested
 * object by LogoAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object ScheduleAdapter : Adapter<GetPlayerInjuriesQuery.Injury> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Injury {
        var _type: String? = null
        var _days: Int? = null
        var _startDate: String? = null
        var _endDate: String? = null
        var _games: Int? = null
        var _team: GetPlayerInjuriesQuery.Team? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter and IntAdapter are the non-null scalar adapters, so a JSON null
                // for these fields fails inside the adapter before the missingField checks are
                // reached.
                0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _days = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // endDate accepts JSON null and has no required check below.
                3 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _games = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes "team": null through as null. Otherwise obj() reads the object
                // with LogoAdapter.
                5 -> _team = LogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in field order. When several required fields are absent, the error names
        // the earliest of type, days, startDate and games.
        if (_type == null) {
            missingField(reader, "type")
        }
        if (_days == null) {
            missingField(reader, "days")
        }
        if (_startDate == null) {
            missingField(reader, "startDate")
        }
        if (_games == null) {
            missingField(reader, "games")
        }

        return GetPlayerInjuriesQuery.Injury(
            type = _type,
            days = _days,
            startDate = _startDate,
            endDate = _endDate,
            games = _games,
            team = _team
        )
    }

    /**
     * Writes all six fields every time, including a null endDate or team, without enclosing
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Injury) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("days")
        IntAdapter.toJson(writer, customScalarAdapters, value.days)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("games")
        IntAdapter.toJson(writer, customScalarAdapters, value.games)
        writer.name("team")
        LogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }

    private val RESPONSE_NAMES = listOf("type", "days", "startDate", "endDate", "games", "team")
}
