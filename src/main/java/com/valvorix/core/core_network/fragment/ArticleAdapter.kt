/*
 * Converts one article-like GraphQL object between its JSON form and PostContentFragment, in both
 * directions. fromJson walks the object's keys through RESPONSE_NAMES_1 and hands each value to a
 * scalar adapter or a nested object adapter. It collects the results in local variables and, once
 * the object is exhausted, checks the required ones and builds the fragment. toJson writes the
 * same sixteen keys in list order, nullable ones included, and relies on the caller to open and
 * close the surrounding JSON object. The indices in both methods and in the list must stay in
 * step.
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

internal object ArticleAdapter : Adapter<PostContentFragment> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment {
        // Every slot starts as null so that the checks after the loop can tell an absent key from
        // a present one; because those checks come last, the order of keys inside the object does
        // not matter to them.
        var id: String? = null
        var link: String? = null
        var mainSport: PostContentFragment.MainSport? = null
        var author: List<PostContentFragment.Author>? = null
        var displayAuthor: List<PostContentFragment.DisplayAuthor>? = null
        var blog: PostContentFragment.Blog? = null
        var mainPhoto: PostContentFragment.MainPhoto? = null
        var reactions: PostContentFragment.Reactions? = null
        var title: PostContentFragment.Title? = null
        var structuredDescription: PostContentFragment.StructuredDescription? = null
        var structuredBody: PostContentFragment.StructuredBody? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var tags: List<PostContentFragment.Tag>? = null
        var label: String? = null
        var url: String? = null

        while (true) {
            // selectName matches the next key against RESPONSE_NAMES_1 and returns its index, so
            // "reactions" yields 7 and lands in reactions; a result with no case here breaks out
            // of the loop.
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested JSON object around the inner adapter's fields; there is
                // no nullable() wrapper here, so a JSON null for mainSport is not turned into a
                // Kotlin null the way blog or title are.
                2 -> mainSport = SportIdFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                // The outer nullable() maps a JSON null to a null list; otherwise list() reads an
                // array, and obj(true) reads each element as a buffered object so the element
                // adapter can read it more than once.
                3 -> author =
                    TypenameFragmentAdapter17.obj(true).list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                4 -> displayAuthor =
                    LocaleAdapter5.obj(true).list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                5 -> blog = BlogAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> mainPhoto = MainPhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Required like mainSport but buffered through obj(true); a missing key leaves
                // reactions null and fails the check after the loop.
                7 -> reactions = LocaleAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                8 -> title = DefaultValueAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> structuredDescription = TypenameFragmentAdapter6.obj(true).fromJson(reader, customScalarAdapters)
                10 -> structuredBody = TypedObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Kept as whatever JSON value arrives, with no conversion into a date or number
                // type.
                11 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> tags =
                    TypedFragmentAdapter3.obj(true).list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                14 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required keys are checked only after the whole object has been read, and missingField
        // does not return, which lets the compiler treat these variables as non-null in the
        // constructor call below; optional ones such as link, blog or tags stay null when absent,
        // the same as for an explicit JSON null.
        if (id == null) missingField(reader, "id")
        if (mainSport == null) missingField(reader, "mainSport")
        if (reactions == null) missingField(reader, "reactions")
        if (structuredDescription == null) missingField(reader, "structuredDescription")
        if (structuredBody == null) missingField(reader, "structuredBody")
        if (commentsCount == null) missingField(reader, "commentsCount")
        if (url == null) missingField(reader, "url")
        return PostContentFragment(
            id = id,
            link = link,
            mainSport = mainSport,
            author = author,
            displayAuthor = displayAuthor,
            blog = blog,
            mainPhoto = mainPhoto,
            reactions = reactions,
            title = title,
            structuredDescription = structuredDescription,
            structuredBody = structuredBody,
            publicationTime = publicationTime,
            commentsCount = commentsCount,
            tags = tags,
            label = label,
            url = url
        )
    }

    /**
     * Emits name/value pairs without beginObject or endObject, so it must run inside an object the
     * caller has opened; each field reuses the adapter chain of its matching fromJson case, which
     * keeps the two directions symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment) {
        writer.name(RESPONSE_NAMES_1[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES_1[1])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name(RESPONSE_NAMES_1[2])
        SportIdFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.mainSport)
        writer.name(RESPONSE_NAMES_1[3])
        TypenameFragmentAdapter17.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.author
        )
        writer.name(RESPONSE_NAMES_1[4])
        LocaleAdapter5.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.displayAuthor
        )
        writer.name(RESPONSE_NAMES_1[5])
        BlogAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name(RESPONSE_NAMES_1[6])
        MainPhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name(RESPONSE_NAMES_1[7])
        LocaleAdapter3.obj(true).toJson(writer, customScalarAdapters, value.reactions)
        writer.name(RESPONSE_NAMES_1[8])
        DefaultValueAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name(RESPONSE_NAMES_1[9])
        TypenameFragmentAdapter6.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)
        writer.name(RESPONSE_NAMES_1[10])
        TypedObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredBody)
        writer.name(RESPONSE_NAMES_1[11])
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name(RESPONSE_NAMES_1[12])
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name(RESPONSE_NAMES_1[13])
        TypedFragmentAdapter3.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.tags
        )
        writer.name(RESPONSE_NAMES_1[14])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(RESPONSE_NAMES_1[15])
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Position in this list is the contract: fromJson's case numbers and toJson's indices both
     * refer to it, so inserting or reordering a name means renumbering both methods.
     */
    private val RESPONSE_NAMES_1: List<String> = listOf(
        "id",
        "link",
        "mainSport",
        "author",
        "displayAuthor",
        "blog",
        "mainPhoto",
        "reactions",
        "title",
        "structuredDescription",
        "structuredBody",
        "publicationTime",
        "commentsCount",
        "tags",
        "label",
        "url"
    )
}
