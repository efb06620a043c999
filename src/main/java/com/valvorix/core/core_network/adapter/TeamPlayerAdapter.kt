/*
 * Converts one career entry of GetTeamSquadStatisticsQuery: two optional flags, a required jersey
 * number kept as a string, and optional teamLoanOut and player objects. fromJson fills a local per
 * recognised key and hands the nested objects to NodeIdAdapter2 and PlayerFragmentAdapter. It
 * checks the required field only after the whole object has been read. toJson writes all five keys
 * in list order, nulls included.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object TeamPlayerAdapter : Adapter<GetTeamSquadStatisticsQuery.Career> {
    private val RESPONSE_NAMES = listOf(
        "isNewThisSeason",
        "hasLeftThisSeason",
        "jerseyNumber",
        "teamLoanOut",
        "player",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Career {
        var isNewThisSeason: kotlin.Boolean? = null
        var hasLeftThisSeason: kotlin.Boolean? = null
        var jerseyNumber: kotlin.String? = null
        var teamLoanOut: GetTeamSquadStatisticsQuery.TeamLoanOut? = null
        var player: GetTeamSquadStatisticsQuery.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter turns a JSON null into a null flag, so the two season
                // flags can be absent or null without error.
                0 -> isNewThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasLeftThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> teamLoanOut = NodeIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // player uses the buffering obj(true) form while teamLoanOut uses plain obj(), and
                // toJson repeats the same pairing so both directions treat each object alike.
                4 -> player = PlayerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only jerseyNumber goes through missingField: {"jerseyNumber":"10"} alone yields a Career
        // with that number and every other property null, while an object without it throws.
        return GetTeamSquadStatisticsQuery.Career(
            isNewThisSeason = isNewThisSeason,
            hasLeftThisSeason = hasLeftThisSeason,
            jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
            teamLoanOut = teamLoanOut,
            player = player
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Career) {
        writer.name("isNewThisSeason")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewThisSeason)
        writer.name("hasLeftThisSeason")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeftThisSeason)
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("teamLoanOut")
        NodeIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.teamLoanOut)
        writer.name("player")
        PlayerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
