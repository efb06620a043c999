/*
 * Converts an object whose only field, `bettingFactoid`, is an optional nested object, to and from
 * `BettingFactoidField`, with the nested value handled by `ListAdapter` wrapped in `obj()` and
 * `nullable()`. `fromJson` expects the reader to be inside the enclosing object already, and
 * `toJson` writes only the name/value pair, so the caller supplies the object braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Composite adapter with 1 member's converted by the sub adapter `BettingFactoidAdapters`
 */
object BettingFactoidFieldAdapter : Adapter<BettingFactoidField> {
    private val RESPONSE_NAMES = listOf("bettingFactoid")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidField {
        var bettingFactoid: BettingFactoidField.BettingFactoid? = null
        // `selectName` skips keys that are not in `RESPONSE_NAMES` and returns -1 at the end of
        // the object, which ends the loop. An absent key leaves `bettingFactoid` null, which is
        // accepted.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bettingFactoid = ListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BettingFactoidField(
            bettingFactoid = bettingFactoid
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingFactoidField) {
        writer.name("bettingFactoid")
        ListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bettingFactoid)
    }
}
