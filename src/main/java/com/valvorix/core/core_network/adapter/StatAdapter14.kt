/*
 * Reads and writes the data root of the match poll query, which must contain one stat object
 * handled by FootballAdapter23.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchPollQuery

object StatAdapter14 : Adapter<GetMatchPollQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchPollQuery.Data {

        var _stat: GetMatchPollQuery.Stat? = null

        // selectName skips names other than stat, and its -1 at the end of the object ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballAdapter23.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response with no stat key stops here with the exception from missingField, while one
        // with stat present yields Data with a non-null stat.
        if (_stat == null) {
            missingField(reader, "stat")
        }

        return GetMatchPollQuery.Data(
            stat = _stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchPollQuery.Data) {
        writer.name("stat")
        FootballAdapter23.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
