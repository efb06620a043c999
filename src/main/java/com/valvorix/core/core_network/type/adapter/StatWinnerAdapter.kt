/*
 * Reads a StatWinner through StatWinner.find on the JSON string and writes it as its rawValue, so
 * the value is always one string token.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWinner

object StatWinnerAdapter : Adapter<StatWinner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWinner {
        // A JSON null makes the !! throw a NullPointerException.
        return StatWinner.find(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWinner) {
        writer.value(value.rawValue)
    }
}
