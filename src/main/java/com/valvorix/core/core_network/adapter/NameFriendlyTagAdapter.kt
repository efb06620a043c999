/*
 * Maps GetTeamSeasonsQuery.TournamentDetails to and from JSON. name and isFriendly are required
 * strings read with StringAdapter, while tag is an optional nested object handled by
 * TitleExtraAdapter2 under obj() and nullable(). fromJson fills one local per key, then checks the
 * required ones when building the result.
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
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object NameFriendlyTagAdapter : Adapter<GetTeamSeasonsQuery.TournamentDetails> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSeasonsQuery.TournamentDetails {
        var name: String? = null
        var isFriendly: String? = null
        var tag: GetTeamSeasonsQuery.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // isFriendly is read as text with StringAdapter, so the JSON value is kept as a
                // String rather than a Boolean.
                1 -> isFriendly = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tag = TitleExtraAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is checked before isFriendly, so an object lacking both reports name as the missing
        // field. A missing tag is allowed and stays null.
        return GetTeamSeasonsQuery.TournamentDetails(
            name = name ?: missingField(reader, "name"),
            isFriendly = isFriendly ?: missingField(reader, "isFriendly"),
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.TournamentDetails,
    ) {
        // Keys are written in the order of RESPONSE_NAMES, and tag is written as JSON null when
        // absent.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isFriendly")
        StringAdapter.toJson(writer, customScalarAdapters, value.isFriendly)
        writer.name("tag")
        TitleExtraAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES = listOf("name", "isFriendly", "tag")
}
