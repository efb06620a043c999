/*
 * Reads and writes the tournament-specific part of a tournament header,
 * GetTagTournamentHeaderDataByIdQuery.OnStatTournament. fromJson fills one local per recognised
 * key and returns once the object runs out of listed keys. toJson emits the six keys in the order
 * RESPONSE_NAMES gives them. Country, area, champion and the current season are each delegated to
 * their own adapter and may all be null.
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
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object CompetitionAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.OnStatTournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.OnStatTournament {
        // id and competitionFormat are required: if either is still null when reading ends,
        // missingField throws rather than returning a partial object. The other four simply stay
        // null when their keys are absent.
        var id: String? = null
        var competitionFormat: String? = null
        var country: GetTagTournamentHeaderDataByIdQuery.Country? = null
        var area: GetTagTournamentHeaderDataByIdQuery.Area? = null
        var champion: GetTagTournamentHeaderDataByIdQuery.Champion? = null
        var currentSeason: GetTagTournamentHeaderDataByIdQuery.CurrentSeason? = null
        while (true) {
            // The number from selectName indexes RESPONSE_NAMES; for example "area" yields 3 and
            // is read by NameAdapter. A repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> country = NameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> area = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> champion = TagAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> currentSeason = SeasonSummaryAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> return GetTagTournamentHeaderDataByIdQuery.OnStatTournament(
                    id = id ?: missingField(reader, "id"),
                    competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
                    country = country,
                    area = area,
                    champion = champion,
                    currentSeason = currentSeason
                )
            }
        }
    }

    /**
     * Every key is written, including null ones, which the nullable wrappers turn into JSON null;
     * the caller supplies the surrounding object braces.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.OnStatTournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("country")
        NameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        writer.name("area")
        NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("champion")
        TagAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.champion)
        writer.name("currentSeason")
        SeasonSummaryAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.currentSeason)
    }

    /**
     * Reordering this list changes which branch of fromJson each key reaches, so it must stay in
     * step with the when indices.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "competitionFormat",
        "country",
        "area",
        "champion",
        "currentSeason"
    )
}
