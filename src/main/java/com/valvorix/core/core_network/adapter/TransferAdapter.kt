/*
 * Maps the Career object of GetTagPersonHeaderDataByIdQuery, which has optional team and teamOut
 * objects, a transfer type and a jersey number. Reading gathers the four fields in whatever order
 * they arrive and validates the two required ones at construction. Writing emits them in list
 * order. The team objects are buffered and delegated to TypenameFragmentAdapter5 and
 * TypenameTeamFragmentAdapter, and the transfer type goes through TransferTypeAdapter.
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
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Career
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Team
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.TeamOut
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

internal object TransferAdapter : Adapter<Career> {
    private val RESPONSE_NAMES = listOf("team", "teamOut", "transferType", "jerseyNumber")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Career {
        var team: Team? = null
        var teamOut: TeamOut? = null
        var transferType: TransferType? = null
        var jerseyNumber: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the whole team object into memory first, so the delegate
                // receives a complete object, and nullable() lets a JSON null through as null.
                // teamOut below is handled the same way.
                0 -> team = TypenameFragmentAdapter5.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> teamOut = TypenameTeamFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // transferType is read through TransferTypeAdapter rather than as a plain string,
                // which produces a TransferType value.
                2 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                3 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // team and teamOut may be null, but an object without transferType or jerseyNumber makes
        // missingField throw. For example, team null, teamOut null, a transfer type and
        // jerseyNumber 10 build a valid Career.
        return Career(
            team=team,
            teamOut=teamOut,
            transferType=transferType ?: missingField(reader, "transferType"),
            jerseyNumber=jerseyNumber ?: missingField(reader, "jerseyNumber"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Career) {
        writer.name("team")
        TypenameFragmentAdapter5.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.team)
        writer.name("teamOut")
        TypenameTeamFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.teamOut)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
    }
}
