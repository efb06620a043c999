/*
 * Converts a GetMatchHeaderQuery.Tag between JSON and Kotlin. "id" is a plain string, "title" is a
 * nested object read by TitleAdapter2, and "extra" is a nested object read through a buffered
 * obj(true) wrapper around TagTournamentExtraAdapter. All three keys are required, so reading
 * fails if any of them is absent. toJson writes them in the same order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object IdTitleExtraAdapter2  : Adapter<GetMatchHeaderQuery.Tag> {
    /**
     * The position of each name here is what selectName returns and what the when branches below
     * match, so reordering this list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "extra")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Tag {
        var tagId: String? = null
        var title: GetMatchHeaderQuery.Title? = null
        var extra: GetMatchHeaderQuery.TagExtra? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tagId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = TitleAdapter2.obj()
                    .fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole extra object first, so TagTournamentExtraAdapter
                // gets a reader it can rewind; the plain obj() used for title does not give this.
                2 -> extra = TagTournamentExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run in argument order (id, then title, then extra), so the first of these
        // still null names the failure.
        return GetMatchHeaderQuery.Tag(id = tagId ?: missingField(reader, "id"), title = title ?: missingField(reader, "title"), extra = extra ?: missingField(reader, "extra"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TitleAdapter2.obj()
            .toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagTournamentExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }

}
