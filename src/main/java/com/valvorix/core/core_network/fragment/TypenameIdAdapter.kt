/*
 * Reads a JSON object as MatchTeamShortData.Tag: a first pass picks out __typename and id, then
 * the reader is rewound and TournamentInfoAdapter parses the same object into tagTeamInfo, so the
 * reader must be able to go back, as a buffered obj(true) wrapper allows. On writing, both strings
 * come first and TournamentInfoAdapter appends its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameIdAdapter : Adapter<MatchTeamShortData.Tag> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTeamShortData.Tag {
        // typename holds the value of the __typename key; the missingField call below reports it
        // under that JSON name.
        var typename: String? = null
        var id: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        val tagTeamInfo =
            TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        return MatchTeamShortData.Tag(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagTeamInfo = tagTeamInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamShortData.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before this call, so the nested adapter's fields land directly in
        // this object rather than under a key of their own.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfo)
    }
}
