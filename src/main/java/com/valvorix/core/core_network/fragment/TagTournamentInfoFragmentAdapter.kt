/*
 * Converts TagTournamentInfoFragment and its seven fields between JSON and Kotlin. fromJson fills
 * one local per listed key, each through its own adapter, and then builds the fragment. It fails
 * through missingField when id, hru, title or extra is absent, but leaves logo, tabs and
 * statObject null instead. toJson writes all seven keys in list order, writing nullable ones as
 * JSON null when empty.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagTournamentInfoFragmentAdapter : Adapter<TagTournamentInfoFragment> {
    /**
     * The positions in this list match the when branches below, from 0 for id to 6 for extra, so
     * adding a key means appending a branch with the matching number.
     */
    private val RESPONSE_NAMES = listOf("id", "hru", "title", "logo", "tabs", "statObject", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment {
        var id: String? = null
        var hru: String? = null
        var title: TagTournamentInfoFragment.Title? = null
        var logo: TagTournamentInfoFragment.Logo? = null
        var tabs: List<Any>? = null
        var statObject: TagTournamentInfoFragment.StatObject? = null
        var extra: TagTournamentInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = DefaultValueInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> logo = UrlAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                // tabs are read with AnyAdapter, so each entry keeps its raw JSON form (map, list,
                // string, number or boolean) rather than a typed model.
                4 -> tabs = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> statObject = StatTournamentFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> extra = TagTournamentExtraAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: a response with id, hru, title and extra but no logo gives a fragment with
        // logo, tabs and statObject null; dropping hru instead makes missingField fail the read.
        return TagTournamentInfoFragment(
            id = id ?: missingField(reader, "id"),
            hru = hru ?: missingField(reader, "hru"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            tabs = tabs,
            statObject = statObject,
            extra = extra ?: missingField(reader, "extra"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)
        writer.name("title")
        DefaultValueInfoAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        UrlAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tabs")
        AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
        writer.name("statObject")
        StatTournamentFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
        writer.name("extra")
        TagTournamentExtraAdapter2.obj().toJson(writer, customScalarAdapters, value.extra)
    }
}
