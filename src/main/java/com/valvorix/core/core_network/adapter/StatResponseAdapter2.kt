/*
 * Reads and writes the root Data of GetTagTournamentTransfersQuery. Its single required stat
 * object is delegated to FootballDataAdapter12 through an unbuffered obj() wrapper. The wrapper
 * has no nullable(), so a JSON null for stat is passed on to the object adapter instead of being
 * accepted as null. A missing stat key fails the check after the scan.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object StatResponseAdapter2 : Adapter<GetTagTournamentTransfersQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Data {
        var stat: GetTagTournamentTransfersQuery.Stat? = null

        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballDataAdapter12.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // This check ensures Data is only constructed with a non-null stat.
        check(stat != null) { missingField(reader, "stat") }

        return GetTagTournamentTransfersQuery.Data(
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Data) {
        writer.name("stat")
        FootballDataAdapter12.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
