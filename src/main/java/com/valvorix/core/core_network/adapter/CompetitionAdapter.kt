/*
 * Converts a tournament object from a paged season-matches response between JSON and its model, in
 * both directions. fromJson collects the four known fields in whatever order the server sends
 * them. It requires id, name and competitionFormat, and hands the optional tag object to
 * IdTitleAdapter2. toJson writes the same four fields back in a fixed order.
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
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object CompetitionAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.Tournament> {
    /**
     * Each name's position in this list is the index that selectName returns, so the when branches
     * below must follow the same order as the list.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchesBySeasonsIdPagedQuery.Tournament {
        var _id: String? = null
        var _name: String? = null
        var _competitionFormat: String? = null
        var _tag: GetMatchesBySeasonsIdPagedQuery.Tag? = null
        while (true) {
            // selectName gives the index of the next listed field, or -1 once the object has none
            // left, and -1 ends the loop. For
            // {"name":"Cup","id":"7","competitionFormat":"league","tag":null} it returns 1, 0, 2,
            // 3 and then -1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested tag object around IdTitleAdapter2, and
                // nullable() turns a JSON null into a Kotlin null.
                3 -> _tag = IdTitleAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws rather than returning. That rejects a response that lacks a required
        // field, and it lets the constructor call below treat the three values as non-null. Tag
        // has no such check and may stay null.
        if (_id == null) {
            missingField(reader, "id")
        }
        if (_name == null) {
            missingField(reader, "name")
        }
        if (_competitionFormat == null) {
            missingField(reader, "competitionFormat")
        }
        return GetMatchesBySeasonsIdPagedQuery.Tournament(
            id = _id,
            name = _name,
            competitionFormat = _competitionFormat,
            tag = _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesBySeasonsIdPagedQuery.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("tag")
        IdTitleAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
