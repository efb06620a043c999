/*
 * Parses the GetTeamIconQuery Data root, which holds one required object field, stat, and writes
 * it back. FootballInfoAdapter, wrapped with obj() but not nullable(), reads and writes the nested
 * object. fromJson calls missingField when the stat key never appeared, so a returned Data always
 * carries a Stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery.Data
import com.valvorix.core.core_network.GetTeamIconQuery.Stat

object StatInputAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null

        while (true) {
            when (reader.selectName(listOf("stat"))) {
                0 -> stat = FootballInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (stat == null) {
            missingField(reader, "stat")
        }

        return Data(
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        FootballInfoAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
