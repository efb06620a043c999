/*
 * Reads a Goalkeeper item by taking its __typename first and then handing the same JSON object to
 * StatRankingItemsAdapter for the rest of its fields. Writing mirrors this, putting __typename and
 * the fragment's fields into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PlayersStatRankingFragment.Goalkeeper

object TypenamedItemAdapter : Adapter<Goalkeeper> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Goalkeeper {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Rewinding needs a buffered reader, so this adapter has to be reached through obj(true).
        val playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment is parsed, so a parse error inside the
        // fragment is reported before a missing __typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Goalkeeper(
            __typename = typename,
            playersStatFragment = playersStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Goalkeeper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened here, so the fragment's fields are written into the same object
        // as __typename.
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
