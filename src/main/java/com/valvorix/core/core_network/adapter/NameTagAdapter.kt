/*
 * Builds the CurrentClub object of GetTeamLineUpLoanPlayersQuery from a required string "name" and
 * an optional "tag" object handled by TypedFragmentDataAdapter. The read loop fills one local per
 * key in whatever order the keys arrive, and the required check runs only after the whole object
 * has been walked. toJson writes both keys in a fixed order, with tag as JSON null when it is
 * absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object NameTagAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.CurrentClub> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "tag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.CurrentClub {
        var name: kotlin.String? = null
        var tag: GetTeamLineUpLoanPlayersQuery.TeamTag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) passes the buffering flag to TypedFragmentDataAdapter, and nullable() turns a
                // JSON null into a null tag.
                1 -> tag = TypedFragmentDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only name is checked: a payload like {"tag":null} reaches missingField for "name" and
        // throws, while a missing tag just leaves the property null.
        return GetTeamLineUpLoanPlayersQuery.CurrentClub(
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    /**
     * The writer must already be inside an open object, as obj() arranges when it wraps an
     * adapter; this method emits names and values but no braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.CurrentClub) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypedFragmentDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
