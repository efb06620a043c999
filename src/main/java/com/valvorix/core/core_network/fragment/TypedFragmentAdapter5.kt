/*
 * Reads and writes BroadcastFragment.Message, whose JSON object holds __typename alongside the
 * broadcast message fragment's own fields. Reading makes two passes over that one object: first it
 * collects __typename, then, after rewind, BroadcastMessageAdapter2 parses the whole object.
 * Writing emits __typename and then lets the same adapter add its fields to the object already
 * open.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentAdapter5 : Adapter<BroadcastFragment.Message> {
    private val names = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment.Message {
        var _typename: String? = null
        // Only index 0, "__typename", keeps the loop running, and if the key repeats, the last
        // value read wins.
        while (reader.selectName(names) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read from the same object again, starting over
        reader.rewind()
        val broadcastMessageFragment = BroadcastMessageAdapter2.fromJson(reader, customScalarAdapters)
        // The required-field check comes after the fragment pass, so the whole object has been
        // consumed first. missingField throws, so the !! below only runs when the value is
        // non-null.
        if (_typename == null) {
            missingField(reader, "__typename")
        }
        return BroadcastFragment.Message(
            __typename = _typename!!,
            broadcastMessageFragment = broadcastMessageFragment
        )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastFragment.Message) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BroadcastMessageAdapter2.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
    }


}
