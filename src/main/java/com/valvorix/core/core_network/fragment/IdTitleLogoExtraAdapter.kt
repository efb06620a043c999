/*
 * Converts a Tag between JSON and its data class. It accepts the keys id, title, logo and extra in
 * any order and writes them back in that fixed order. Each nested object goes to its own adapter
 * wrapped by obj(), and logo is also wrapped by nullable().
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
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Extra
import com.valvorix.core.core_network.fragment.ImageLogoFragment.Logo
import com.valvorix.core.core_network.fragment.TagFragment.Tag
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Title

object IdTitleLogoExtraAdapter : Adapter<Tag> {
    /**
     * The position of each key here is the branch number used in fromJson's when, so reordering
     * the list means reordering the branches too.
     */
    private val RESPONSE_KEYS = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var id: String? = null
        var title: Title? = null
        var logo: Logo? = null
        var extra: Extra? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter18.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = ImageUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object before handing it over, which lets an adapter
                // that rewinds read it again. The same wrapper is used on write so both directions
                // match.
                3 -> extra = TagPersonExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, title and extra must have appeared, or missingField throws. logo may stay null,
        // whether its key was absent or held a JSON null.
        return Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            extra = extra ?: missingField(reader, "extra")
        )
    }

    /**
     * All four keys are always written, so a null logo goes out as an explicit null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueAdapter18.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        ImageUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagPersonExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
