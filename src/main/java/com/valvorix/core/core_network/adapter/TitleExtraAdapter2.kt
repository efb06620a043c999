/*
 * Converts GetTeamSeasonsQuery.Tag to and from a JSON object with two required nested objects,
 * "title" and "extra". title is handled by DefaultValueAdapter28 through a plain obj(). extra uses
 * TypedTournamentExtraAdapter through obj(true), the buffered form. That form reads the whole
 * nested object into memory first, so the inner adapter can go over it again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object TitleExtraAdapter2 : Adapter<GetTeamSeasonsQuery.Tag> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsQuery.Tag {
        var title: GetTeamSeasonsQuery.Title? = null
        var extra: GetTeamSeasonsQuery.Extra? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = DefaultValueAdapter28.obj().fromJson(reader, customScalarAdapters)
                1 -> extra = TypedTournamentExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are checked only after the loop, so the keys may arrive in either order. An
        // absent title is reported before an absent extra.
        return GetTeamSeasonsQuery.Tag(
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSeasonsQuery.Tag) {
        writer.name("title")
        DefaultValueAdapter28.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("extra")
        // The write side uses the same obj(true) wrapper as fromJson, so both directions go
        // through one adapter configuration.
        TypedTournamentExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }

    /**
     * The index of each name is what the when branches test: 0 for title and 1 for extra.
     */
    private val RESPONSE_NAMES = listOf(
        "title",
        "extra"
    )
}
