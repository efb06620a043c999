/*
 * Reads and writes the TagQueries wrapper of the team header query. Its one required field,
 * teamData, is parsed by CardAdapter inside obj(), which supplies the braces of that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

/**
 * Reads and writes [GetTagTeamHeaderDataByIdQuery.TagQueries].
 */
object TeamDataWrapperAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.TagQueries {
        var teamData: GetTagTeamHeaderDataByIdQuery.TeamData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is called here without the buffered flag, so CardAdapter reads teamData
                // directly from the incoming reader. The object is not copied into memory first.
                0 -> teamData = CardAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without teamData fails through missingField.
        return GetTagTeamHeaderDataByIdQuery.TagQueries(
            teamData = teamData ?: missingField(reader, "teamData")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.TagQueries) {
        writer.name("teamData")
        CardAdapter.obj().toJson(writer, customScalarAdapters, value.teamData)
    }
}
