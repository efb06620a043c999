/*
 * Handles the top-level data of the match center query, which consists of one required stat object
 * that FootballResultAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchCenterQuery

object StatWrapperAdapter5 : Adapter<MatchCenterQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Data {
        var stat: MatchCenterQuery.Stat? = null
        loop@ while (true) {
            // Any selectName result other than 0 ends the loop, and a repeated stat key replaces
            // the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent stat makes missingField throw rather than return Data with a null.
        return MatchCenterQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Data) {
        // Only the stat name and its object are written, and the surrounding braces for Data are
        // left to the caller.
        writer.name("stat")
        FootballResultAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
