/*
 * Reads and writes a BracketFragment.Item, whose JSON object holds a __typename and also the
 * fields of a match fragment in that same object. fromJson scans for __typename, rewinds, and lets
 * MatchAdapter parse the whole object again. toJson writes __typename and then has MatchAdapter
 * add its fields to the same object, so the caller must already have opened it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ProfileFragmentAdapter : Adapter<BracketFragment.Item> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BracketFragment.Item {
        var __typename: String? = null
        // Only __typename is listed, so this pass picks out that one field and leaves the rest for
        // MatchAdapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from the start.
        reader.rewind()
        val bracketMatchFragment = MatchAdapter.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // __typename is checked only after the nested parse, so a missing __typename still fails
        // through missingField even though the match part was already read.
        return BracketFragment.Item(
            __typename = __typename ?: missingField(reader, "__typename"),
            bracketMatchFragment = bracketMatchFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.bracketMatchFragment
        )
    }
}
