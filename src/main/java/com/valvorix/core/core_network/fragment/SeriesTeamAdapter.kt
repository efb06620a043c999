/*
 * Reads and writes MatchLiteTeaserDataFragment.AwayTeam in two passes over one JSON object.
 * fromJson first picks out only __typename. It then rewinds the reader so TeamFragmentAdapter4 can
 * parse the same object into the nested fragment. toJson writes __typename and then lets
 * TeamFragmentAdapter4 add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

@Suppress("NAME_SHADOWING")
object SeriesTeamAdapter : Adapter<MatchLiteTeaserDataFragment.AwayTeam> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchLiteTeaserDataFragment.AwayTeam {
        var typename: String? = null

        // The loop ends once selectName returns anything other than 0, leaving every other key for
        // TeamFragmentAdapter4.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val matchTeamLiteDataFragment = TeamFragmentAdapter4.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the nested fragment has been parsed, but a missing
        // value still fails through missingField.
        return MatchLiteTeaserDataFragment.AwayTeam(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamLiteDataFragment = matchTeamLiteDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchLiteTeaserDataFragment.AwayTeam,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TeamFragmentAdapter4.toJson(writer, customScalarAdapters, value.matchTeamLiteDataFragment)
    }
}
