/*
 * Maps StatPenaltyShootoutStatus to and from its raw GraphQL string. Reading goes through
 * safeValueOf, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

object StatPenaltyShootoutStatusAdapter : Adapter<StatPenaltyShootoutStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPenaltyShootoutStatus {
        // !! throws NullPointerException on a null string. Otherwise, what an unknown value
        // produces is decided by safeValueOf.
        val rawValue = reader.nextString()!!
        return StatPenaltyShootoutStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPenaltyShootoutStatus) {
        writer.value(value.rawValue)
    }
}
