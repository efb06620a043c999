/*
 * Converts a news item object between Apollo JSON and NewsContentFragment. fromJson keeps one
 * nullable local per key and assigns whichever key selectName reports next. When no listed key
 * remains, it checks the nine required fields in a fixed order before building the result. Nested
 * values go to their own adapters: obj() for objects, list() for arrays and nullable() where the
 * field may be null. toJson writes all seventeen keys back in list order, optional ones as null,
 * inside an object its caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

object NewsItemFragmentAdapter : Adapter<NewsContentFragment> {
    /**
     * Each name's position is its branch number in fromJson, from 0 for id through 16 for url, so
     * reordering or inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "link",
        "hru",
        "title",
        "sports",
        "source",
        "publicationTime",
        "commentsCount",
        "isMain",
        "mainPhoto",
        "structuredBody",
        "structuredDescription",
        "author",
        "displayAuthor",
        "tags",
        "label",
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment {
        // Every local starts null so the final checks can tell which keys never appeared; a key
        // seen twice keeps its last value.
        var id: String? = null
        var link: String? = null
        var hru: String? = null
        var title: NewsContentFragment.Title? = null
        var sports: List<NewsContentFragment.Sport>? = null
        var source: NewsContentFragment.Source? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var isMain: Boolean? = null
        var mainPhoto: NewsContentFragment.MainPhoto? = null
        var structuredBody: NewsContentFragment.StructuredBody? = null
        var structuredDescription: NewsContentFragment.StructuredDescription? = null
        var author: NewsContentFragment.TypenameRef? = null
        var displayAuthor: List<TypenameWithNestedData>? = null
        var tags: List<NewsContentFragment.Tag>? = null
        var label: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // For link, and likewise for hru, source, publicationTime, mainPhoto,
                // displayAuthor, tags and label, an absent key and an explicit null both leave the
                // value null.
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hru = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() without true reads the title object straight from the stream with no
                // buffering, while the obj(true) calls below buffer their object first.
                3 -> title = DefaultValueFragmentAdapter2.obj().fromJson(
                    reader,
                    customScalarAdapters
                )

                // list() without nullable() requires a JSON array of non-null sport objects.
                4 -> sports =
                    NameFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)

                5 -> source = LinkAdapter2.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // publicationTime is read as untyped JSON (a string, number, map or list) rather
                // than a declared type, and it may be null.
                6 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // commentsCount and isMain use non-null adapters, and their absence is caught by
                // the final checks.
                7 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> mainPhoto = ImageSourceAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                10 -> structuredBody = TypenameFragmentAdapter8.obj(true).fromJson(
                    reader,
                    customScalarAdapters
                )

                11 -> structuredDescription = ReplyCommentFragmentAdapter.obj(true).fromJson(
                    reader,
                    customScalarAdapters
                )

                12 -> author = TypenameRefAdapter.obj(true).fromJson(
                    reader,
                    customScalarAdapters
                )

                // Here nullable() wraps list(), so the array as a whole may be null while each
                // element must be a non-null object.
                13 -> displayAuthor = TypenameWithNestedAdapter.obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                14 -> tags =
                    ObjectWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                15 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // url, unlike link, goes through StringAdapter and is required by the checks
                // below.
                16 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The checks run in this order and missingField never returns, so only the
                    // first gap is reported: an item lacking both title and url fails naming
                    // title. Past them, each required local is smart-cast to non-null.
                    if (id == null) missingField(reader, "id")
                    if (title == null) missingField(reader, "title")
                    if (sports == null) missingField(reader, "sports")
                    if (commentsCount == null) missingField(
                        reader,
                        "commentsCount"
                    )
                    if (isMain == null) missingField(reader, "isMain")
                    if (structuredBody == null) missingField(
                        reader,
                        "structuredBody"
                    )
                    if (structuredDescription == null) missingField(
                        reader,
                        "structuredDescription"
                    )
                    if (author == null) missingField(reader, "author")
                    if (url == null) missingField(reader, "url")
                    return NewsContentFragment(
                        id = id,
                        link = link,
                        hru = hru,
                        title = title,
                        sports = sports,
                        source = source,
                        publicationTime = publicationTime,
                        commentsCount = commentsCount,
                        isMain = isMain,
                        mainPhoto = mainPhoto,
                        structuredBody = structuredBody,
                        structuredDescription = structuredDescription,
                        author = author,
                        displayAuthor = displayAuthor,
                        tags = tags,
                        label = label,
                        url = url
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment
    ) {
        // Keys are written in the same order as RESPONSE_NAMES, each with the adapter its fromJson
        // branch uses, so reading and writing stay symmetric.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("hru")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hru)
        writer.name("title")
        DefaultValueFragmentAdapter2.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("sports")
        NameFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.sports)
        writer.name("source")
        LinkAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.source)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("isMain")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)
        writer.name("mainPhoto")
        ImageSourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("structuredBody")
        TypenameFragmentAdapter8.obj(true).toJson(writer, customScalarAdapters, value.structuredBody)
        writer.name("structuredDescription")
        ReplyCommentFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)
        writer.name("author")
        TypenameRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.author)
        writer.name("displayAuthor")
        // A null displayAuthor or tags list is written as JSON null, not as an empty array.
        TypenameWithNestedAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.displayAuthor)
        writer.name("tags")
        ObjectWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
