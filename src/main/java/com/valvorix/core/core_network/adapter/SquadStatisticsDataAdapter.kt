/*
 * Builds GetTeamSquadStatisticsQuery.Data from the response root by reading stat through
 * StatAdapter9, and writes it back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

/**
 * Reads and writes the required "stat" field at the root of the squad statistics query data.
 */
object SquadStatisticsDataAdapter : Adapter<GetTeamSquadStatisticsQuery.Data> {

    /**
     * Only "stat" is looked for, and selectName gives 0 for it.
     */
    private val responseNames = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamSquadStatisticsQuery.Data {
        var _stat: GetTeamSquadStatisticsQuery.Stat? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() has StatAdapter9 work inside the nested stat object rather than at the
                // root.
                0 -> _stat = StatAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // stat is required, so if the loop ends without it, missingField throws instead of
        // returning Data.
        return GetTeamSquadStatisticsQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Data
    ) {
        writer.name("stat")
        // Writing through the same wrapped adapter keeps the output of toJson readable by
        // fromJson.
        StatAdapter9.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
