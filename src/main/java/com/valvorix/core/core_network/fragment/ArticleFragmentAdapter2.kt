/*
 * Converts one article item between Apollo's JSON stream and the ArticleFragment.Item model, in
 * both directions. fromJson fills one local variable per field as names arrive in whatever order
 * the response uses, checks the five required fields, then builds the Item; toJson writes all
 * fourteen fields back in a fixed order. Nested objects go to other adapters in this package,
 * wrapped with obj, list and nullable so that those wrappers handle object brackets, arrays and
 * JSON null. Neither method opens or closes the enclosing object itself, so this adapter is used
 * through an obj wrapper.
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
import com.valvorix.core.core_network.fragment.PostsFeedFragment.DisplayAuthor as Author
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Blog
import com.valvorix.core.core_network.fragment.ArticleFragment.Item
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.MainPhoto
import com.valvorix.core.core_network.fragment.ReactionsContainerFragment.Reactions
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.StructuredDescription
import com.valvorix.core.core_network.fragment.TitledItemFragment.Title
import com.valvorix.core.core_network.fragment.AuthorHolderFragment.Author as TypenameItem
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

object ArticleFragmentAdapter2 : Adapter<Item> {
    /**
     * The position of each name in this list is the number matched by the when in fromJson, so
     * adding, removing or reordering a name means renumbering those branches to match.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "link", "label", "author", "displayAuthor", "mainPhoto", "title", "blog", "reactions",
        "structuredDescription", "publicationTime", "modifiedTime", "commentsCount", "status"
    )

    /**
     * Every field starts as null and is set only when its name is seen; a name that appears twice
     * keeps the last value read, and absent optional fields such as link or mainPhoto stay null in
     * the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var id: String? = null
        var link: String? = null
        var label: String? = null
        var author: List<TypenameItem>? = null
        var displayAuthor: List<Author>? = null
        var mainPhoto: MainPhoto? = null
        var title: Title? = null
        var blog: Blog? = null
        var reactions: ReactionsContainerFragment.Reactions? = null
        var structuredDescription: StructuredDescription? = null
        var publicationTime: Any? = null
        var modifiedTime: Any? = null
        var commentsCount: Int? = null
        var status: DocumentStatus? = null
        while (true) {
            // The else branch is the only exit from this loop; it is taken once selectName reports
            // no further name from the list.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each author object so an adapter inside it can rewind and read
                // that object a second time; list() then reads a JSON array of them, and
                // nullable() lets the whole array be null.
                3 -> author =
                    TypenameItemAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                4 -> displayAuthor = AuthorAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // obj() here does not buffer, so each of these nested objects is read from the
                // stream in a single pass.
                5 -> mainPhoto = WebpAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> title = DefaultValueAdapter17.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> blog = TypenameWithTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // reactions and structuredDescription have no nullable() wrapper, so a JSON null
                // is handed straight to the object adapter instead of becoming null; an absent key
                // is caught by the checks below.
                8 -> reactions = TypenameWrapperAdapter5.obj(true).fromJson(reader, customScalarAdapters)
                9 -> structuredDescription =
                    TypenameInterfaceAdapter.obj(true).fromJson(reader, customScalarAdapters)

                // NullableAnyAdapter keeps both timestamps as whatever JSON value arrives, with no
                // custom scalar conversion, so callers receive them untyped.
                10 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> modifiedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> status = DocumentStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so parsing stops when a required key never appeared; the checks run
        // in this order, so with both id and status absent the error names id.
        if (id == null) {
            missingField(reader, "id")
        }
        if (reactions == null) {
            missingField(reader, "reactions")
        }
        if (structuredDescription == null) {
            missingField(reader, "structuredDescription")
        }
        if (commentsCount == null) {
            missingField(reader, "commentsCount")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        return Item(
            id = id,
            link = link,
            label = label,
            author = author,
            displayAuthor = displayAuthor,
            mainPhoto = mainPhoto,
            title = title,
            blog = blog,
            reactions = reactions,
            structuredDescription = structuredDescription,
            publicationTime = publicationTime,
            modifiedTime = modifiedTime,
            commentsCount = commentsCount,
            status = status
        )
    }

    /**
     * Fields are written in the order of RESPONSE_NAMES, whatever order they were read in, and
     * nullable fields are written as explicit JSON null, so an input that omitted link is written
     * back with "link": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("author")
        TypenameItemAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name("displayAuthor")
        AuthorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.displayAuthor)
        writer.name("mainPhoto")
        WebpAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("title")
        DefaultValueAdapter17.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        TypenameWithTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name("reactions")
        TypenameWrapperAdapter5.obj(true).toJson(writer, customScalarAdapters, value.reactions)
        writer.name("structuredDescription")
        TypenameInterfaceAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("modifiedTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.modifiedTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("status")
        DocumentStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
