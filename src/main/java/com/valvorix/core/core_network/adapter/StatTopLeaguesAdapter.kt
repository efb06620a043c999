/*
 * Maps the Football object of GetTransfersWidgetTopTournamentsQuery. It holds an optional
 * stat_topLeagues list whose entries TypenameAdapter5 converts.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

internal object StatTopLeaguesAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_topLeagues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Football {
        var statTopLeagues: List<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each list element before TypenameAdapter5 reads it, so that
                // adapter can rewind within the element. The whole list may be null.
                0 -> statTopLeagues = TypenameAdapter5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no required-field check: a missing key leaves the list null, and the Football
        // model is built positionally.
        return GetTransfersWidgetTopTournamentsQuery.Football(statTopLeagues)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Football) {
        writer.name("stat_topLeagues")
        // Writes either null or an array whose elements go through the same buffered adapter chain
        // used for reading.
        TypenameAdapter5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stat_topLeagues)
    }
}
