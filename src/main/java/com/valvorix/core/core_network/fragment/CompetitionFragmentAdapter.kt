/*
 * Maps a competition JSON object to MatchTournamentFragment and back. fromJson reads seven named
 * fields in whatever order they arrive and passes tag, logo and country to their own object
 * adapters. It then requires id, name, logo, competitionFormat and competitionType, while tag and
 * country may stay null. write emits the same seven fields in list order into an object the caller
 * opens and closes, and toJson just delegates to it.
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

object CompetitionFragmentAdapter : Adapter<MatchTournamentFragment> {
    /**
     * The when branches in fromJson match these positions by index. Reordering the list without
     * reordering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "name",
            "tag",
            "logo",
            "competitionFormat",
            "competitionType",
            "country",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTournamentFragment {
        var id: String? = null
        var name: String? = null
        var tag: MatchTournamentFragment.Tag? = null
        var logo: LogoDataFragment.Logo? = null
        var competitionFormat: String? = null
        var competitionType: String? = null
        var country: MatchTournamentFragment.Country? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag may be JSON null; otherwise obj(true) buffers it, giving
                // TypenameFragmentAdapter10 a rewindable copy.
                2 ->
                    tag =
                        TypenameFragmentAdapter10.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                // logo is read with neither buffering nor nullable(), so its value must be a JSON
                // object. It is still checked below in case the key never appears.
                3 ->
                    logo =
                        MainSrcDataAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                4 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
                // country, like tag, accepts JSON null and has no missing-field check, so an
                // absent key also yields null.
                6 ->
                    country = PictureAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only five fields are required. With {"id":"1","name":"Cup"} alone, parsing throws at
        // logo before competitionFormat or competitionType are looked at.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (logo == null) {
            missingField(reader, "logo")
        }
        if (competitionFormat == null) {
            missingField(reader, "competitionFormat")
        }
        if (competitionType == null) {
            missingField(reader, "competitionType")
        }
        return MatchTournamentFragment(
            id = id,
            name = name,
            tag = tag,
            logo = logo,
            competitionFormat = competitionFormat,
            competitionType = competitionType,
            country = country,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypenameFragmentAdapter10.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        MainSrcDataAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("competitionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
        writer.name("country")
        PictureAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
}
