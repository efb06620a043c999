/*
 * Converts the top-level Data of GetCurrentClubSeasonsNameAndTeamIdQuery, whose one required
 * field, stat, is a nested object handled by FootballAdapter8 through obj(). fromJson scans the
 * open object for stat, and toJson writes it back under the same name. The caller is left to write
 * the surrounding braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery

object StatWrapperAdapter : Adapter<GetCurrentClubSeasonsNameAndTeamIdQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubSeasonsNameAndTeamIdQuery.Data {
        var stat: GetCurrentClubSeasonsNameAndTeamIdQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter8.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // If the scan finishes without setting stat, missingField throws, so any Data that is
        // returned carries a stat.
        return GetCurrentClubSeasonsNameAndTeamIdQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery.Data
    ) {
        writer.name("stat")
        FootballAdapter8.obj().toJson(
            writer,
            customScalarAdapters,
            value.stat
        )
    }
}
