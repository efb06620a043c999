/*
 * Reads and writes the captain of the team header query. A captain has required id and lastName
 * strings plus an optional tag object read by TitleIdAdapter. Fields are collected in whatever
 * order the response gives them, and their presence is checked only when the Captain is built.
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
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

/**
 * Reads and writes [GetTagTeamHeaderDataByIdQuery.Captain].
 */
object PlayerInfoAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Captain> {
    private val RESPONSE_NAMES = listOf("id", "tag", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Captain {
        var id: String? = null
        var tag: GetTagTeamHeaderDataByIdQuery.TagWithTitle? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag may be missing or JSON null and still yield a Captain with tag = null. Only
                // id and lastName are mandatory.
                1 -> tag = TitleIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are evaluated in order, so a missing id makes missingField throw for "id"
        // before lastName is checked. A response lacking both fields therefore reports id.
        return GetTagTeamHeaderDataByIdQuery.Captain(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            lastName = lastName ?: missingField(reader, "lastName")
        )
    }

    /**
     * All three names are always written. When tag is null, nullable() emits a JSON null for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Captain) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tag")
        TitleIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
