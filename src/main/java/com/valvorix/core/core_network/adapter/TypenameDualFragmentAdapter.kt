/*
 * Builds the HomeTeam object of GetMatchStatisticsTabDataQuery from one JSON object that carries
 * __typename plus the fields of two fragments. fromJson first scans for __typename. It then
 * rewinds so TeamAdapter can read MatchTeamInfoFragment, and rewinds again so LastFiveAdapter can
 * read TeamLastMatchesFragment. All three reads share one reader and must run in this order.
 * toJson writes __typename and then the fields of both fragments into the same open object, with
 * no nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
import com.valvorix.core.core_network.fragment.LastFiveAdapter
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.TeamLastMatchesFragment

object TypenameDualFragmentAdapter : Adapter<GetMatchStatisticsTabDataQuery.HomeTeam> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsTabDataQuery.HomeTeam {
        var typename: String? = null
        // Despite their names, __typename and __typename1 hold the two parsed fragments; the type
        // name itself is kept in typename.
        var __typename: MatchTeamInfoFragment? = null
        var __typename1: TeamLastMatchesFragment? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each fragment reads its fields from the same object again
        reader.rewind()
        __typename = TeamAdapter.fromJson(reader, customScalarAdapters)
        // This second rewind is needed because TeamAdapter has already moved the reader onward
        // through the object. Without it, LastFiveAdapter would not start from the object's first
        // field.
        reader.rewind()
        __typename1 = LastFiveAdapter.fromJson(reader, customScalarAdapters)
        return GetMatchStatisticsTabDataQuery.HomeTeam(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamInfoFragment = __typename,
            teamLastMatchesFragment = __typename1
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsTabDataQuery.HomeTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
        LastFiveAdapter.toJson(writer, customScalarAdapters, value.teamLastMatchesFragment)
    }
}
