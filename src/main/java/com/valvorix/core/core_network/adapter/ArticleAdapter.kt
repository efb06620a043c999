/*
 * Converts a person's header data between JSON and GetTagPersonHeaderDataByIdQuery.PersonData,
 * handing each nested object to its own adapter. fromJson collects the keys it recognises into
 * local variables and builds the result when no listed key remains. toJson writes the same six
 * keys back in a fixed order. Neither method opens or closes the enclosing object, so the caller
 * must already be positioned inside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object ArticleAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.PersonData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.PersonData {
        // Every field starts null so an absent key can be detected; if a key appears twice, the
        // later value wins.
        var personId: String? = null
        var title: GetTagPersonHeaderDataByIdQuery.Title? = null
        var subtitle: GetTagPersonHeaderDataByIdQuery.Subtitle? = null
        var logo: GetTagPersonHeaderDataByIdQuery.Logo? = null
        var extra: GetTagPersonHeaderDataByIdQuery.Extra? = null
        var statObject: GetTagPersonHeaderDataByIdQuery.StatObject? = null
        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so the branch numbers must
            // follow that list's order. When it reports no further listed key, the else branch
            // builds the result, and missingField throws if id, title or extra was never set.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> personId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter5.obj().fromJson(reader, customScalarAdapters)
                2 -> subtitle = DefaultValueAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> logo = UrlAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                // extra and statObject are wrapped with obj(true), which buffers the nested object
                // before the inner adapter reads it; toJson uses the same wrappers for both.
                4 -> extra = TagPersonAdapter2.obj(true).fromJson(reader, customScalarAdapters)

                5 -> statObject = StatUnionAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return GetTagPersonHeaderDataByIdQuery.PersonData(
                    id = personId ?: missingField(reader, "id"),
                    title = title ?: missingField(reader, "title"),
                    subtitle = subtitle,
                    logo = logo,
                    extra = extra ?: missingField(reader, "extra"),
                    statObject = statObject
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.PersonData
    ) {
        // subtitle, logo and statObject go through nullable wrappers, so a null value is still
        // written as its key with JSON null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter5.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        DefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("logo")
        UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagPersonAdapter2.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        StatUnionAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statObject)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "subtitle",
        "logo",
        "extra",
        "statObject"
    )
}
