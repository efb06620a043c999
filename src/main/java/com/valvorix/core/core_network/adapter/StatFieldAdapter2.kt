/*
 * Parses and writes the root Data of GetPlayerKeyStatisticsBySeasonQuery, which holds one required
 * object field, stat. The nested object is handled by FootballWrapperAdapter8 wrapped in obj(),
 * which opens and closes the stat object around that adapter's reading and writing of members.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery

object StatFieldAdapter2 : Adapter<GetPlayerKeyStatisticsBySeasonQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerKeyStatisticsBySeasonQuery.Data {
        // Stays null only when no stat key is read, and the check below turns that case into a
        // missingField error, so Data never receives a null stat.
        var stat: GetPlayerKeyStatisticsBySeasonQuery.Stat? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> stat = FootballWrapperAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(stat != null) {
            missingField(
                reader,
                "stat"
            )
        }
        return GetPlayerKeyStatisticsBySeasonQuery.Data(
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerKeyStatisticsBySeasonQuery.Data
    ) {
        writer.name("stat")
        FootballWrapperAdapter8.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
