/*
 * Produces TeamOut by reading the object twice. One pass takes "__typename"; then the reader is
 * rewound and TournamentFragmentAdapter builds the team full-info fragment from the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.TeamOut
import com.valvorix.core.core_network.fragment.TeamFullInfoFragment
import com.valvorix.core.core_network.fragment.TournamentFragmentAdapter
import java.io.IOException

object TypenameTeamFragmentAdapter : Adapter<TeamOut> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamOut {
        var typename: kotlin.String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is parsed from the same object, so start reading it again.
        reader.rewind()
        // If "__typename" is absent, the fragment is still parsed first, and only then does
        // missingField fail while TeamOut is being built.
        val teamFullInfoFragment: TeamFullInfoFragment = TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)
        return TeamOut(
            __typename = typename ?: missingField(reader, "__typename"),
            teamFullInfoFragment = teamFullInfoFragment
        )
    }

    /**
     * No nested object is opened here: the typename and the fragment's entries share one JSON
     * object, which the caller opens and closes around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamOut) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
    }
}
