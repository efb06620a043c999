/*
 * Maps GetTagTeamTransfersQuery.Data by reading its stat object through TeamTransfersStatAdapter.
 * This is the first step of the path from the root to stat and then to football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

/**
 * Reads and writes the required "stat" field at the root of the team transfers query data.
 */
object StatDataAdapter7 : Adapter<GetTagTeamTransfersQuery.Data> {

    /**
     * selectName gives 0 for "stat", which is the only name looked for.
     */
    private val responseNames = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Data {
        var _stat: GetTagTeamTransfersQuery.Stat? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() makes TeamTransfersStatAdapter read within the nested stat object.
                0 -> _stat =
                    TeamTransfersStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response root without stat makes missingField throw.
        return GetTagTeamTransfersQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Data
    ) {
        writer.name("stat")
        // The same wrapped adapter writes stat, so fromJson can read back what toJson writes.
        TeamTransfersStatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
