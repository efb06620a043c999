/*
 * Reads and writes GetTagTeamHeaderDataByIdQuery.HomeTournament, an object with required "id" and
 * "name" strings and an optional "tag" object handled by IdAdapter2. fromJson fills the three
 * locals in whatever order the keys arrive, checks the two required ones and then builds the
 * result. write emits id, tag and name in that fixed order.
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

public object TagAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.HomeTournament> {
    /**
     * Positions 0, 1 and 2 must line up with the branches of the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "tag", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagTeamHeaderDataByIdQuery.HomeTournament {
        var id: String? = null
        var tag: GetTagTeamHeaderDataByIdQuery.TagRef? = null
        var name: String? = null
        while (true) {
            // selectName returns the matched position, so {"name":"A","id":"7"} sets name and then
            // id, and tag stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = IdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field is checked on its own, with id before name, so the error names the
        // first missing field.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        return GetTagTeamHeaderDataByIdQuery.HomeTournament(id!!, tag, name!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetTagTeamHeaderDataByIdQuery.HomeTournament,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetTagTeamHeaderDataByIdQuery.HomeTournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // tag may be null; the nullable wrapper then writes a JSON null instead of leaving the key
        // out.
        IdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
