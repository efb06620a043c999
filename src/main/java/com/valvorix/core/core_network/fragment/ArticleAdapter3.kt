/*
 * Converts a news feed article between JSON and NewsContentFeedFragment in both directions.
 * fromJson collects the object's fields into local variables, then builds the fragment, and
 * missingField throws when a required field never appeared. toJson writes the same ten keys in a
 * fixed order. Nested values go through TitleAliasAdapter, NameAdapter2 and WebpImageAdapter3,
 * wrapped by obj, list and nullable to match each field's nullability.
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

internal object ArticleAdapter3 : Adapter<NewsContentFeedFragment> {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * stay in the same order as this list.
     */
    private val responseNames = listOf(
        "id",
        "link",
        "titleAlias",
        "sports",
        "publicationTime",
        "commentsCount",
        "isMain",
        "isMainSection",
        "label",
        "mainPhoto"
    )

    /**
     * Reads the fields of an object the caller has already opened; it neither begins nor ends the
     * object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment {
        var id: String? = null
        var link: String? = null
        var titleAlias: TitleFragment.TitleAlias? = null
        var sports: List<NewsContentFeedFragment.Sport>? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var isMain: Boolean? = null
        var isMainSection: Boolean? = null
        var label: String? = null
        var mainPhoto: NewsContentFeedFragment.MainPhoto? = null

        // selectName skips keys not in responseNames and returns -1 when the object has no keys
        // left, which ends the loop; a repeated key overwrites the earlier value.
        conditional@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> titleAlias = TitleAliasAdapter.obj().fromJson(reader, customScalarAdapters)
                // Both the list and its items are non-null here, so a JSON null for sports or for
                // any entry makes the read fail.
                3 -> sports = NameAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                // publicationTime keeps whatever JSON value is present, including null, with no
                // conversion.
                4 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> mainPhoto = WebpImageAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@conditional
            }
        }

        // Fields still null are checked here: link, publicationTime, label and mainPhoto may stay
        // null, while a missing id, titleAlias, sports, commentsCount, isMain or isMainSection
        // raises an error naming that field.
        return NewsContentFeedFragment(
            id = id ?: missingField(reader, "id"),
            link = link,
            titleAlias = titleAlias ?: missingField(reader, "titleAlias"),
            sports = sports ?: missingField(reader, "sports"),
            publicationTime = publicationTime,
            commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
            isMain = isMain ?: missingField(reader, "isMain"),
            isMainSection = isMainSection ?: missingField(reader, "isMainSection"),
            label = label,
            mainPhoto = mainPhoto,
        )
    }

    /**
     * Writes the ten keys in responseNames order into an object the caller has opened; null
     * optional values are written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

        writer.name("titleAlias")
        TitleAliasAdapter.obj().toJson(writer, customScalarAdapters, value.titleAlias)

        writer.name("sports")
        NameAdapter2.obj().list().toJson(writer, customScalarAdapters, value.sports)

        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

        writer.name("isMain")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)

        writer.name("isMainSection")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainSection)

        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("mainPhoto")
        WebpImageAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
    }
}
