/*
 * Converts GetTransfersWidgetTopTournamentsQuery.Stat_topLeague, whose JSON object carries a
 * "__typename" string plus fields that TeamAdapter6 turns into onStatTournament. Reading takes two
 * passes over one object. The loop first picks out __typename, then the reader is rewound and
 * TeamAdapter6 reads the same object again. Writing puts both into one flat object, with
 * __typename first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object TypenameAdapter5 : Adapter<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Stat_topLeague {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object, so the reader starts over
        reader.rewind()
        // TeamAdapter6 is called directly, without obj(), because the fragment's fields sit in
        // this same object rather than in a nested one.
        val onStatTournament = TeamAdapter6.fromJson(reader, customScalarAdapters)

        // A missing "__typename" is only reported here, after TeamAdapter6 has already read the
        // object.
        return GetTransfersWidgetTopTournamentsQuery.Stat_topLeague(
            __typename = typename ?: missingField(reader, "__typename"),
            onStatTournament = onStatTournament
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Stat_topLeague) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No key is written before this call, so whatever TeamAdapter6 writes lands in the same
        // object as "__typename" rather than under a key of its own.
        TeamAdapter6.toJson(writer, customScalarAdapters, value.onStatTournament)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
