/*
 * Converts the JSON object for a feed post into a PostContentFeedFragment and back. fromJson
 * gathers each recognised field into a local variable and hands nested objects and lists to other
 * adapters. It then builds the fragment, throwing through missingField if id, reactions,
 * structuredDescription or commentsCount never appeared. toJson writes all thirteen names in a
 * fixed order with the same adapter chains, so both directions share one shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.Author
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.Blog
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.DisplayAuthor
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.MainPhoto
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.Reactions
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.StructuredDescription
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.Title

object ArticleAdapter2 : Adapter<PostContentFeedFragment> {
    /**
     * selectName returns positions in this list, so the when branches in fromJson must follow this
     * order; inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "label",
        "link",
        "author",
        "displayAuthor",
        "mainPhoto",
        "reactions",
        "title",
        "blog",
        "structuredDescription",
        "publicationTime",
        "commentsCount",
        "modifiedTime"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostContentFeedFragment {
        // Every field starts as null so an absent key can be detected afterwards; if a key appears
        // twice, the later value overwrites the earlier one.
        var id: String? = null
        var label: String? = null
        var link: String? = null
        var author: List<Author>? = null
        var displayAuthor: List<DisplayAuthor>? = null
        var mainPhoto: MainPhoto? = null
        var reactions: Reactions? = null
        var title: TitleFragment.Title? = null
        var blog: Blog? = null
        var structuredDescription: StructuredDescription? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var modifiedTime: Any? = null

        // Keys are consumed in whatever order they arrive, and any selectName result outside 0 to
        // 12 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, like commentsCount, uses a non-nullable adapter, so a JSON null there cannot
                // come back as a Kotlin null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each author object so the wrapped adapter can rewind inside
                // it, and nullable() lets a JSON null leave the whole list null.
                3 -> author = PostContentAuthorAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> displayAuthor = ContentAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                5 -> mainPhoto = WebpAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                // reactions has no nullable() wrapper, so it must be an object; if the key is
                // absent, missingField catches it below.
                6 -> reactions = TypenameUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                7 -> title = FieldDefaultValueAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                8 -> blog = ParticipantTypenameAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // structuredDescription is required and buffered like reactions, whereas mainPhoto
                // and title use plain obj().
                9 -> structuredDescription = TypenameWithNestedAdapter2.obj(true)
                    .fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter keeps whatever JSON value arrives, untyped.
                10 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> modifiedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required fields are checked in argument order once the object has been read, so if
        // both id and commentsCount are absent, the error names "id"; a missing label only yields
        // null.
        return PostContentFeedFragment(
            id = id ?: missingField(reader, "id"),
            label = label,
            link = link,
            author = author,
            displayAuthor = displayAuthor,
            mainPhoto = mainPhoto,
            reactions = reactions ?: missingField(reader, "reactions"),
            title = title,
            blog = blog,
            structuredDescription = structuredDescription ?: missingField(reader, "structuredDescription"),
            publicationTime = publicationTime,
            commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
            modifiedTime = modifiedTime
        )
    }

    /**
     * Writes only name and value pairs, so the caller must already have opened the enclosing
     * object, as the obj() wrapper does; null optional fields are still written as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostContentFeedFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("author")
        PostContentAuthorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
            value.author)
        writer.name("displayAuthor")
        ContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.displayAuthor)
        writer.name("mainPhoto")
        WebpAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("reactions")
        TypenameUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.reactions)
        writer.name("title")
        FieldDefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.title)
        writer.name("blog")
        ParticipantTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.blog)
        writer.name("structuredDescription")
        TypenameWithNestedAdapter2.obj(true).toJson(writer, customScalarAdapters,
            value.structuredDescription)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("modifiedTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.modifiedTime)
    }
}
