/*
 * Converts MatchContentDataFragment.Tag, made of an id, an optional logo and a title, to and from
 * the members of an open JSON object. The logo and title are nested objects, so they go to
 * WebpImageAdapter4 and DefaultValueFragmentAdapter wrapped in obj(), which supplies the braces
 * that those adapters neither read nor write.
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
import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Logo
import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Tag
import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Title

object TeamFragmentAdapter2 : Adapter<Tag> {
    private val RESPONSE_NAMES = listOf("id", "logo", "title")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writeTeam(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var _id: String? = null
        var _logo: Logo? = null
        var _title: Title? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null logo come back as null instead of reaching
                // WebpImageAdapter4, and an absent logo key also leaves _logo null.
                1 -> _logo = WebpImageAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _title = DefaultValueFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only id and title are required: a missing logo is allowed, while a missing id or title
        // makes missingField fail the read.
        return Tag(
            id = _id ?: missingField(reader, "id"),
            logo = _logo,
            title = _title ?: missingField(reader, "title"),
        )
    }

    fun writeTeam(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("logo")
        // A null logo is written as JSON null, so the logo key appears in every output.
        WebpImageAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("title")
        DefaultValueFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
