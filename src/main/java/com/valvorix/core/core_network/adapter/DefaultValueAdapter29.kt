/*
 * Converts the TournamentTitle part of GetTournamentParticipantsQuery between JSON and its Kotlin
 * class, with a single nullable defaultValue string handled the same way in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object DefaultValueAdapter29 : Adapter<GetTournamentParticipantsQuery.TournamentTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.TournamentTitle {
        var defaultValue: String? = null
        // selectName yields 0 whenever the defaultValue key comes up, and any other result ends
        // the loop once no listed name is left in the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check here, so an absent key and an explicit JSON null both
        // produce defaultValue = null.
        return GetTournamentParticipantsQuery.TournamentTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.TournamentTitle
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
