/*
 * Maps the Football object of MatchCenterQuery to and from JSON by handing its one field,
 * stat_matchesLiteByDate, to TypedFragmentWrapperAdapter2 wrapped as obj(true).nullable().
 * obj(true) buffers the nested object, so the reader passed down can be rewound over it.
 * nullable() turns a JSON null into a Kotlin null, and back again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.MatchCenterQuery.Football

/**
 * Adapter for Football, whose only field may be null.
 */
object StatMatchesLiteByDateAdapter : Adapter<MatchCenterQuery.Football> {

    private val fieldNames = listOf("stat_matchesLiteByDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statMatchesLiteByDate: MatchCenterQuery.StatMatchesLiteByDate? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> statMatchesLiteByDate = TypedFragmentWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made. If the name never appears, Football is built with null,
        // exactly as for an explicit null.
        return Football(
            stat_matchesLiteByDate = statMatchesLiteByDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Football) {
        writer.name("stat_matchesLiteByDate")
        TypedFragmentWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_matchesLiteByDate)
    }
}
