/*
 * Converts RecordStatsFragment.Stat, four required integer counts named draw, loss, matches and
 * win, to and from the members of an already opened JSON object. fromJson matches keys by their
 * index in RESPONSE_NAMES, and writeRecord writes them back in that same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.RecordStatsFragment.Stat

object RecordStatsAdapter : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("draw", "loss", "matches", "win")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writeRecord(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    /**
     * If any of the four keys is left unset, missingField fails the read. The named arguments are
     * checked in order, so an object lacking both loss and win reports loss. The numbers are not
     * checked against each other, so draw 3, loss 1, matches 10, win 4 is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var draw: Int? = null
        var loss: Int? = null
        var matches: Int? = null
        var win: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> draw = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> loss = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> matches = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> win = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Stat(
            draw = draw ?: missingField(reader, "draw"),
            loss = loss ?: missingField(reader, "loss"),
            matches = matches ?: missingField(reader, "matches"),
            win = win ?: missingField(reader, "win"),
        )
    }

    /**
     * The Int fields cannot be null, so every key is always written with a number.
     */
    fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("draw")
        IntAdapter.toJson(writer, customScalarAdapters, value.draw)
        writer.name("loss")
        IntAdapter.toJson(writer, customScalarAdapters, value.loss)
        writer.name("matches")
        IntAdapter.toJson(writer, customScalarAdapters, value.matches)
        writer.name("win")
        IntAdapter.toJson(writer, customScalarAdapters, value.win)
    }
}
