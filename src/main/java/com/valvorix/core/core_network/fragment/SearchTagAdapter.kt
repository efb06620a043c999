/*
 * Maps a JSON object with id, name and an optional tag to SeasonTeamRankingStatFragment.Team.
 * fromJson collects each field by its index in FIELD_NAMES, then checks the two required strings
 * before building the Team. toJson writes all three names in the same fixed order. tag is handled
 * by TypenameWrapperAdapter6, wrapped by obj(true) and nullable().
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

object SearchTagAdapter : Adapter<SeasonTeamRankingStatFragment.Team> {
    private val FIELD_NAMES = listOf("id", "name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonTeamRankingStatFragment.Team {
        var id: String? = null
        var name: String? = null
        var tag: SeasonTeamRankingStatFragment.Tag? = null

        // The indexes 0, 1 and 2 follow the order of FIELD_NAMES. Any other result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tag = TypenameWrapperAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name must both be present. For example, {"id":"7","tag":null} passes the id check
        // but stops at the name check. A missing tag just leaves it null.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return SeasonTeamRankingStatFragment.Team(
            id = id,
            name = name,
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTeamRankingStatFragment.Team
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypenameWrapperAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
