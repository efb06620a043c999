/*
 * Maps a tournament tour between JSON and its model using three required fields: an integer number
 * and two date strings. Reading accepts the fields in any order and fails if any of them is
 * absent. Writing always emits them as number, startDate, endDate.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object SeasonAdapter4 : Adapter<GetTagTournamentHeaderDataByIdQuery.Tour> {
    private val RESPONSE_NAMES = listOf("number", "startDate", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Tour {
        var _number: Int? = null
        var _startDate: String? = null
        var _endDate: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // number is read as a JSON integer through IntAdapter. Both dates stay plain
                // strings, and no date parsing happens here.
                0 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. If endDate is absent, for example, the loop ends with
        // _endDate still null and missingField throws, so no partly filled Tour is ever returned.
        if (_number == null) {
            missingField(reader, "number")
        }
        if (_startDate == null) {
            missingField(reader, "startDate")
        }
        if (_endDate == null) {
            missingField(reader, "endDate")
        }
        return GetTagTournamentHeaderDataByIdQuery.Tour(
            number = _number,
            startDate = _startDate,
            endDate = _endDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Tour
    ) {
        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
