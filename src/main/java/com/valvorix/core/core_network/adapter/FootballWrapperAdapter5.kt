/*
 * Reads and writes GetMatchHeaderQuery.Stat, whose only field, "football", is parsed as a nested
 * object by StatMatchAdapter inside obj(). The same single-field read loop is used by the other
 * wrapper adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object FootballWrapperAdapter5 : Adapter<GetMatchHeaderQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Stat {
        var _football: GetMatchHeaderQuery.FootballStats? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatMatchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "football" is required. missingField throws when the key never appeared, and because it
        // returns Nothing the compiler treats _football as non-null below.
        if (_football == null) {
            missingField(reader, "football")
        }
        return GetMatchHeaderQuery.Stat(
            football = _football
        )
    }
    
    /**
     * Only the field name and its value are written. The enclosing object braces come from
     * whichever obj() wrapper calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Stat) {
        writer.name("football")
        StatMatchAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
    
    private val RESPONSE_NAMES = listOf("football")
}
