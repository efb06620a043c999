package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The single field is optional. A null or absent value yields a TournamentSeasons with a null
 * summary.
 */
object FragmentAdapter : Adapter<TournamentSeasons> {

    private val RESPONSE_NAMES: List<String> = listOf("homeTournamentTeamSeasonRaw")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TournamentSeasons {
        var homeTournamentTeamSeasonRaw: TournamentSeasons.SeasonSummary? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets an explicit JSON null through without throwing.
                0 -> homeTournamentTeamSeasonRaw =
                    SeasonSummaryAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@readLoop

            }
        }

        // No missingField check is made here, because the field's type allows null.
        return TournamentSeasons(
            homeTournamentTeamSeasonRaw = homeTournamentTeamSeasonRaw
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentSeasons
    ) {
        writer.name("homeTournamentTeamSeasonRaw")
        SeasonSummaryAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }
}
