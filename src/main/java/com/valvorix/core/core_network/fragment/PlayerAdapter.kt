/*
 * Maps a JSON object with required strings "id" and "name" and an optional nested "tag" object to
 * and from PlayerCareerPeriodFragment.Tournament. fromJson gathers the three fields in any order
 * and checks the required ones only after the loop, and toJson writes them in the list's order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerAdapter: Adapter<PlayerCareerPeriodFragment.Tournament> {
    /**
     * Order matters: selectName's result 0, 1 or 2 picks the matching when branch.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "tag"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Tournament {
        var id: String? = null
        var name: String? = null
        var tag: PlayerCareerPeriodFragment.Tag? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The tag object is read by TitleExtraAdapter without buffering, and nullable()
                // turns a JSON null into null.
                2 -> tag = TitleExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run id first, so an object lacking both id and name reports "id"; a missing
        // tag is allowed.
        return PlayerCareerPeriodFragment.Tournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerCareerPeriodFragment.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TitleExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
