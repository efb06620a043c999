/*
 * Converts HomeTournamentAndSeasonFragment to and from JSON for Apollo. fromJson scans the current
 * object for its one field and hands the nested object to NameSeasonsAdapter. toJson writes the
 * field back through the same obj().nullable() wrapper, so both directions treat the value alike.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The single field is optional. A null or absent value yields a HomeTournamentAndSeasonFragment with a null
 * summary.
 */
object FragmentAdapter : Adapter<HomeTournamentAndSeasonFragment> {

    private val RESPONSE_NAMES: List<String> = listOf("homeTournamentTeamSeasonRaw")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HomeTournamentAndSeasonFragment {
        var homeTournamentTeamSeasonRaw: HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw? = null

        // selectName gives 0 for the one known name, and any other result ends the loop. If the
        // name repeats, the last value read wins.
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> homeTournamentTeamSeasonRaw =
                    NameSeasonsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@readLoop

            }
        }

        return HomeTournamentAndSeasonFragment(
            homeTournamentTeamSeasonRaw = homeTournamentTeamSeasonRaw
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeTournamentAndSeasonFragment
    ) {
        // The name is written even when the value is null, which gives
        // "homeTournamentTeamSeasonRaw": null.
        writer.name("homeTournamentTeamSeasonRaw")
        NameSeasonsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }
}
