/*
 * Reads a StatTypePlayer by handing the JSON string to StatTypePlayer.find and writes it back as
 * its rawValue string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTypePlayer

object StatTypePlayerAdapter : Adapter<StatTypePlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTypePlayer {
        // The lookup goes through find rather than fromRawValue, so what happens on an
        // unrecognised string depends on find. A JSON null fails at the !! first.
        return StatTypePlayer.find(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTypePlayer) {
        writer.value(value.rawValue)
    }
}
