/*
 * Reads and writes StatObject of GetTagTournamentHeaderDataByIdQuery, a polymorphic object whose
 * onStatTournament part is filled only for a matching type. fromJson first reads __typename, then
 * uses it to decide whether to rewind and parse the object again with CompetitionAdapter2. toJson
 * mirrors this by writing the fragment's fields only when onStatTournament is non-null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.OnStatTournament
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.StatObject

internal object TypenameTournamentAdapter : Adapter<StatObject> {
    private val TYPENAME_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatObject {
        var typename: String? = null
        var onStatTournament: OnStatTournament? = null

        while (true) {
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename the type condition cannot be evaluated, so parsing stops with an
        // IllegalStateException.
        if (typename == null) throw IllegalStateException("__typename was not found")

        var __typename = typename

        // The "statTournament" fields are read again from the start of the same object
        if (possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // evaluate is true when __typename is statTournament, taking the false variables and
            // deferred fragment identifiers into account. For any other type onStatTournament
            // stays null; for example, a __typename naming another type yields
            // StatObject(typename, null).
            reader.rewind()
            onStatTournament = CompetitionAdapter2.fromJson(reader, customScalarAdapters)
        }

        return StatObject(__typename, onStatTournament)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null onStatTournament writes only __typename, the same shape that fromJson produces
        // for a non-matching type.
        value.onStatTournament?.let { CompetitionAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
