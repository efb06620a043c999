/*
 * Reads and writes the stat-team variant of the team header query. fromJson walks the object's
 * keys and sends each one to a scalar or nested object adapter based on its index in
 * RESPONSE_NAMES. It then enforces the three required fields before building OnStatTeam. toJson
 * writes all seven keys back in list order. There is no rewind or fragment step, so every field
 * comes from a single pass.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object TeamInfoAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.OnStatTeam> {
    /**
     * The index of each name drives the when below; for example, a "roster" key gives 3 and is
     * handled by RoleCareerAdapter3. The list and the branches must change together.
     */
    private val RESPONSE_NAMES = listOf("lastFive", "venue", "type", "roster", "city", "captain",
        "homeTournament")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.OnStatTeam {
        var lastFive: List<GetTagTeamHeaderDataByIdQuery.LastFive>? = null
        var venue: GetTagTeamHeaderDataByIdQuery.Venue? = null
        var type: String? = null
        var roster: List<GetTagTeamHeaderDataByIdQuery.Roster>? = null
        var city: String? = null
        var captain: GetTagTeamHeaderDataByIdQuery.Captain? = null
        var homeTournament: GetTagTeamHeaderDataByIdQuery.HomeTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself may be null, but its elements may not, because nullable() wraps
                // only the outer list adapter.
                0 -> lastFive = MatchResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> venue = VenueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> roster = RoleCareerAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> captain = PlayerInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> homeTournament = TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type, roster and city are required; lastFive, venue, captain and homeTournament may stay
        // null without error.
        if (type == null) {
            missingField(reader, "type")
        }
        if (roster == null) {
            missingField(reader, "roster")
        }
        if (city == null) {
            missingField(reader, "city")
        }
        return GetTagTeamHeaderDataByIdQuery.OnStatTeam(
            lastFive = lastFive,
            venue = venue,
            type = type,
            roster = roster,
            city = city,
            captain = captain,
            homeTournament = homeTournament
        )
    }
    /**
     * Every key is written even when its value is null; in that case the nullable wrappers emit a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.OnStatTeam) {
        writer.name("lastFive")
        MatchResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
        writer.name("venue")
        VenueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("roster")
        // roster has no nullable wrapper, which matches its required status in fromJson.
        RoleCareerAdapter3.obj().list().toJson(writer, customScalarAdapters, value.roster)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("captain")
        PlayerInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.captain)
        writer.name("homeTournament")
        TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }
}
