/*
 * Converts the Tag object of GetPlayerSeasonsForStatQuery, made of a required title and a required
 * extra, between JSON and its model. The title goes through DefaultValueAdapter2 and the extra
 * through TournamentTagAdapter, which is wrapped in obj(true) so its object is buffered before
 * being read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Extra
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Tag
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Title

object TitleExtraAdapter : Adapter<Tag> {

    private val fieldNames = listOf("title", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var title: Title? = null
        var extra: Extra? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = DefaultValueAdapter2.obj().fromJson(reader, customScalarAdapters)
                1 -> extra = TournamentTagAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are mandatory. If either key never appeared, missingField raises an error,
        // and title is checked first.
        return Tag(
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("title")
        DefaultValueAdapter2.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("extra")
        // The write side keeps the same obj(true) wrapping as the read side.
        TournamentTagAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }

}
