/*
 * Converts the JSON of a blog's short info to and from BlogShortInfoFragment. fromJson scans the
 * object's keys, sends each known key to the adapter for its type, and then checks that the four
 * required values arrived before building the fragment. toJson writes the same six keys back in a
 * fixed order. The nested avatar and founder objects go to RequiredUrlAdapter and IdNameAdapter2
 * wrapped by obj(), and the same customScalarAdapters is passed to every call.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelAdapter : Adapter<BlogShortInfoFragment> {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches puts values into the wrong fields.
     */
    private val fieldNames =
        listOf("id", "title", "avatar", "subscribersCount", "description", "founder")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BlogShortInfoFragment {
        var id: String? = null
        var title: String? = null
        var avatar: AvatarFragment.Avatar? = null
        var subscribersCount: Int? = null
        var description: String? = null
        var founder: BlogShortInfoFragment.Founder? = null

        // Loops until selectName returns an index outside 0..5, which ends the object.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

                // avatar may be JSON null, which nullable() turns into a Kotlin null; it and
                // description are the only fields left unchecked below.
                2 -> avatar = RequiredUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> subscribersCount = IntAdapter.fromJson(reader, customScalarAdapters)

                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                5 -> founder = IdNameAdapter2.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // missingField throws, so a key absent from the JSON stops parsing here; past these checks
        // the four required values are non-null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (subscribersCount == null) {
            missingField(reader, "subscribersCount")
        }
        if (founder == null) {
            missingField(reader, "founder")
        }

        return BlogShortInfoFragment(
            id = id,
            title = title,
            avatar = avatar,
            subscribersCount = subscribersCount,
            description = description,
            founder = founder
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BlogShortInfoFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("avatar")
        RequiredUrlAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.avatar)

        writer.name("subscribersCount")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.subscribersCount
        )

        writer.name("description")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.description
        )

        writer.name("founder")
        IdNameAdapter2.obj()
            .toJson(writer, customScalarAdapters, value.founder)
    }
}
