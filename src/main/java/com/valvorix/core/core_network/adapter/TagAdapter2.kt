/*
 * Maps the Champion object of GetTagTournamentHeaderDataByIdQuery to and from JSON. The "id"
 * string is required, while "tag" may be absent or null and is decoded as an object by
 * TitleEntryAdapter. fromJson fills locals in whatever order the keys arrive and checks the
 * required one afterwards. toJson writes "id" and then "tag".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object TagAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Champion> {
    private val RESPONSE_NAMES = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Champion {
        // Holds the JSON "id"; the model exposes it as id, which toJson reads back.
        var championId: String? = null
        var tag: GetTagTournamentHeaderDataByIdQuery.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> championId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.nullable turns a JSON null into a null tag before TitleEntryAdapter is
                // reached.
                1 -> tag = Adapters.nullable(Adapters.obj(TitleEntryAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only "id" is checked, so a Champion without a tag is still built.
        if (championId == null) {
            missingField(reader, "id")
        }
        return GetTagTournamentHeaderDataByIdQuery.Champion(
            championId,
            tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Champion) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        Adapters.nullable(Adapters.obj(TitleEntryAdapter)).toJson(writer, customScalarAdapters, value.tag)
    }
}
