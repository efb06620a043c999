/*
 * Reads and writes the tournament round of the match header query, an object with one required
 * integer, number.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery

object NumberAdapter : Adapter<GetMatchHeaderQuery.TournamentRound> {
    private val RESPONSE_NAMES = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.TournamentRound {

        // The value starts as null so that a response without number can be told apart from a
        // round whose number is 0.
        var _number: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when number never appeared, so the constructor always gets a real
        // Int; for example, {"number": 3} gives TournamentRound(number = 3).
        if (_number == null) {
            missingField(reader, "number")
        }

        return GetMatchHeaderQuery.TournamentRound(
            number = _number
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.TournamentRound) {
        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
