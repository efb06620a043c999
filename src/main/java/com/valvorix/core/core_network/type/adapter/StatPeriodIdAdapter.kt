/*
 * Maps StatPeriodId to and from its raw GraphQL string. Reading resolves through safeValueOf, and
 * writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPeriodId

object StatPeriodIdAdapter : Adapter<StatPeriodId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPeriodId {
        // !! throws NullPointerException on a null string. Otherwise, unknown values are left to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return StatPeriodId.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPeriodId) {
        writer.value(value.rawValue)
    }
}
