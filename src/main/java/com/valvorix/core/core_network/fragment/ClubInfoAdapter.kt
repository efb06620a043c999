/*
 * Reads and writes MatchFragment.Tag as a JSON object with id, logo, title and extra, and each
 * field is decoded by its own adapter. fromJson collects the four values in whatever order they
 * arrive, then checks that the required ones are present. toJson writes all four names in a fixed
 * order, so the output always has the same shape.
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

object ClubInfoAdapter : Adapter<MatchFragment.Tag> {

    private val RESPONSE_NAMES = listOf(
        "id",
        "logo",
        "title",
        "extra"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFragment.Tag {
        var id: String? = null
        var logo: MatchFragment.WebpImage? = null
        var title: MatchFragment.Title? = null
        var extra: MatchFragment.Extra? = null
        // Loops until selectName returns an index outside RESPONSE_NAMES, and a key seen twice
        // simply overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logo = WebpImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> title = DefaultValueDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object before TagPersonExtraAdapter parses it.
                3 -> extra = TagPersonExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only logo may be absent or null, and a missing id, title or extra makes missingField
        // raise an error.
        return MatchFragment.Tag(
            id = id ?: missingField(reader, "id"),
            logo = logo,
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchFragment.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("logo")
        // A null logo is written as a JSON null rather than left out.
        WebpImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("title")
        DefaultValueDataAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagPersonExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
