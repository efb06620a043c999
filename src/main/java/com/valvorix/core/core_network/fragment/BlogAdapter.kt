/*
 * Converts a blog object between JSON and PostContentFragment.Blog. fromJson reads the id, avatar
 * and title keys into locals, then builds the value, requiring id and title. toJson writes the
 * same three keys in that order into an object its caller has already opened.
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

object BlogAdapter : Adapter<PostContentFragment.Blog> {
    /**
     * The index of each name here is the when branch that handles it, so reordering this list
     * means renumbering the branches.
     */
    private val RESPONSE_KEYS = listOf("id", "avatar", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostContentFragment.Blog {
        var id: String? = null
        var avatar: PostContentFragment.Avatar? = null
        var title: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
        // result other than 0, 1 or 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatar =
                        BlogAvatarAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id":"7","title":"News"} the result is Blog("7", null, "News"). If title is
        // dropped, missingField throws instead.
        return PostContentFragment.Blog(
            id = id ?: missingField(reader, "id"),
            avatar = avatar,
            title = title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFragment.Blog
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("avatar")
        BlogAvatarAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.avatar)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
