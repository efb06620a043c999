/*
 * Maps TagTournamentInfoFragment to and from JSON. fromJson loops over seven keys and hands each
 * nested value to its own adapter: title, logo, statObject and extra go to object adapters, and
 * tabs to a list of TagSeoPageType values. id, hru, title and extra are required and checked when
 * the result is built, while logo, tabs and statObject may be absent or null. toJson writes all
 * seven keys in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter

object TagTournamentInfoAdapter : Adapter<TagTournamentInfoFragment> {
    /**
     * The when branches below use the positions in this list, from 0 for id to 6 for extra.
     */
    private val RESPONSE_KEYS = listOf("id", "hru", "title", "logo", "tabs", "statObject", "extra")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagTournamentInfoFragment {
        var id: String? = null
        var hru: String? = null
        var title: TagTournamentInfoFragment.Title? = null
        var logo: TagTournamentInfoFragment.Logo? = null
        var tabs: List<TagSeoPageType>? = null
        var statObject: TagTournamentInfoFragment.StatObject? = null
        var extra: TagTournamentInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title =
                        DefaultValueInfoAdapter.obj().fromJson(
                            reader,
                            customScalarAdapters
                        )
                3 -> logo =
                        UrlAdapter5.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                4 -> tabs =
                    TagSeoPageTypeAdapter.list().nullable()
                        .fromJson(reader, customScalarAdapters)
                // obj(true) buffers the statObject so StatTournamentFragmentAdapter may rewind
                // within it.
                5 -> statObject =
                    StatTournamentFragmentAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // Also buffered, but without nullable(), so extra is expected to be a JSON object.
                // If the key is absent, missingField throws below.
                6 -> extra =
                    TagTournamentExtraAdapter2.obj(true)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For a response with id, hru, title and extra but no logo, tabs or statObject, the result
        // has those three set to null. Without extra, missingField throws.
        return TagTournamentInfoFragment(
            id = id ?: missingField(reader, "id"),
            hru = hru ?: missingField(reader, "hru"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            tabs = tabs,
            statObject = statObject,
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)

        writer.name("title")
        DefaultValueInfoAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.title
        )

        writer.name("logo")
        UrlAdapter5.obj().nullable()
            .toJson(writer, customScalarAdapters, value.logo)

        writer.name("tabs")
        // A null tabs list is written as JSON null; a non-null list is written as an array through
        // TagSeoPageTypeAdapter.
        TagSeoPageTypeAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.tabs)

        writer.name("statObject")
        StatTournamentFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statObject)

        writer.name("extra")
        // extra is written through the same buffered wrapper used for reading, so both directions
        // handle it the same way.
        TagTournamentExtraAdapter2.obj(true)
            .toJson(writer, customScalarAdapters, value.extra)
    }
}
